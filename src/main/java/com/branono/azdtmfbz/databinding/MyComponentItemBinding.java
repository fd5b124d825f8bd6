/*
 * Wraps my_component_item, checking five children in a fixed order (bntAdd, bntDelete,
 * ivComponent, ivEdit, tvComponentName) before returning a binding that holds only the
 * RelativeLayout root. The inflate overloads create the view and route through bind, so inflating
 * and binding fail the same way when the layout does not match.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class MyComponentItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public MyComponentItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root stays the inflated layout and not the parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComponentItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      // The check order decides which ID is reported: if both bntAdd and tvComponentName are
      // missing, the message names bntAdd because the first break ends the block.
      id = R.id.bntAdd;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.bntDelete;
      ImageView componentLogo = ViewBindings.findChildViewById(rootView, id);
      if (componentLogo == null) {
        break missingId;
      }

      id = R.id.ivComponent;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      // Assigning to a RelativeLayout local casts the found view, so an ivEdit of another type
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.tvComponentName;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new MyComponentItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
