/*
 * Wraps the liji_share_item layout so callers get its RelativeLayout root, but only after checking
 * that the wechat and bntShare children exist. Both inflate overloads funnel into bind, which
 * either builds the binding or throws naming the missing child.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class LijiShareItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public LijiShareItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LijiShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LijiShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would return the parent rather than the
    // new view, and bind needs the inflated root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.liji_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LijiShareItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.bntShare;
      TextView wxmoments = ViewBindings.findChildViewById(rootView, id);
      if (wxmoments == null) {
        break missingId;
      }

      return new LijiShareItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
