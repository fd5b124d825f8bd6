/*
 * Binds the avater_one_item layout, whose root must be a LinearLayout holding an ImageView with id
 * avatar_img. Both inflate overloads inflate the layout and hand the root to bind, which checks
 * that the image exists and then wraps only the root, since the image is looked up but not kept as
 * a field.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class AvaterOneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AvaterOneItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaterOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params;
   * attaching is done by hand below, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AvaterOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avater_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaterOneItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.avatar_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AvaterOneItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
