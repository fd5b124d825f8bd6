/*
 * Binds the delete_item layout, whose root is a RelativeLayout holding two TextViews with ids
 * bntCancel and bntDelete. inflate produces the tree and hands it to bind, which requires both
 * views in that order and then keeps just the root.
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

public final class DeleteItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DeleteItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; the parent gets the view only through the
   * explicit addView when attachToParent is true.
   */
  @NonNull
  public static DeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // bntCancel is looked up before bntDelete, so with both absent the message names bntCancel.
    missingId: {
      id = R.id.bntCancel;
      TextView managerBtn = ViewBindings.findChildViewById(rootView, id);
      if (managerBtn == null) {
        break missingId;
      }

      id = R.id.bntDelete;
      TextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      // Unlike most of the item bindings, the root here is cast to RelativeLayout, so the layout's
      // top element must be one.
      return new DeleteItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
