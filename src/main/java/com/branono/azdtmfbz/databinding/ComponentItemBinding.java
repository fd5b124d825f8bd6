/*
 * Binds the component_item layout, a LinearLayout root that must contain an ImageView avatar_img
 * and a TextView tvComponentName. inflate creates the tree and passes it to bind, which checks the
 * image first and then the name, and keeps only the root in the resulting binding.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class ComponentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ComponentItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only consulted for layout params during inflation; attaching happens in the next
   * step, so attachToParent true with a null parent throws there.
   */
  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // The image is checked before the name, so if both are missing only avatar_img is reported.
    missingId: {
      id = R.id.avatar_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tvComponentName;
      // The lookup is generic, so a view with this id that is not a TextView fails with
      // ClassCastException on this assignment instead of reaching the null check.
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ComponentItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the last lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
