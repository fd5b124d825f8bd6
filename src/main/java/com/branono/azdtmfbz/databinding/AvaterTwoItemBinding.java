/*
 * Binds the avater_two_item layout, a LinearLayout root that must contain an ImageView with id
 * avatar_img. inflate creates the root and defers to bind, which confirms the image is present but
 * keeps only the root in the binding.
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

public final class AvaterTwoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AvaterTwoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaterTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by the inflater itself; when attachToParent is true it is added
   * through parent.addView, so a null parent in that case fails there.
   */
  @NonNull
  public static AvaterTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avater_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaterTwoItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // When the lookup fails, the break jumps here past the return, and id names the missing view
    // in the exception message.
    missingId: {
      id = R.id.avatar_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new AvaterTwoItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
