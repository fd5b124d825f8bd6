/*
 * Binds the emo_big_item layout, a LinearLayout root that must contain a TextView bgLayout, a
 * RecyclerView recycler_view, a RelativeLayout iv_more and a TextView tv_title. inflate creates
 * the tree and passes its root to bind, which checks the four children in that order and wraps
 * only the root.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class EmoBigItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmoBigItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; a true attachToParent adds it to the parent
   * explicitly, which requires a non-null parent.
   */
  @NonNull
  public static EmoBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emo_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoBigItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks here to the throw, carrying the id of that lookup; with bgLayout
    // and recycler_view present but iv_more absent, the message names iv_more.
    missingId: {
      id = R.id.bgLayout;
      // The view with id bgLayout must be a TextView; any other class fails with
      // ClassCastException at this assignment.
      TextView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView emoList = ViewBindings.findChildViewById(rootView, id);
      if (emoList == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // iv_more is expected to be a RelativeLayout despite its name, and the assignment enforces
      // that type.
      RelativeLayout selectBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // The four children are only checked for presence and type; the binding keeps just the
      // LinearLayout root.
      return new EmoBigItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
