/*
 * Wraps wallpaper_list_item, checking that the selectedIcon and wallPaperImage image views exist
 * below the RelativeLayout root before returning a binding that holds just that root. Both inflate
 * overloads end in bind, so a layout lacking either child fails when the binding is created.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class WallpaperListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WallpaperListItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually afterward so root remains the inflated layout; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.selectedIcon;
      // selectedIcon is checked first, so when both children are missing the error names
      // selectedIcon.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.wallPaperImage;
      ImageView wordFlag = ViewBindings.findChildViewById(rootView, id);
      if (wordFlag == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new WallpaperListItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
