/*
 * Binds the dialog_set_wallpaper layout, a LinearLayout root that must contain ten child views:
 * two ImageViews, three LinearLayouts and five TextViews. inflate builds the tree and passes the
 * root to bind, which looks each one up in a fixed sequence and stops at the first that is absent.
 * Only the root is kept in the binding.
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

public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogSetWallpaperBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the view joins it only when attachToParent
   * is true, and then the parent must not be null.
   */
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // The ten lookups run in the order written, and id is overwritten before each one, so it
    // always names the lookup that failed. For example, if everything through tv_cancel is present
    // but tv_sure is missing, id is R.id.tv_sure when the break lands on the throw.
    missingId: {
      id = R.id.iv_static_check;
      ImageView backIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (backIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_tow_check;
      ImageView backIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (backIcon3 == null) {
        break missingId;
      }

      id = R.id.backView;
      // Each lookup is typed by the variable it is assigned to, so a view with the right id but a
      // different class throws ClassCastException here rather than being reported as missing.
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.ll_static_wall;
      LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.ll_tow_wall;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView twoText2 = ViewBindings.findChildViewById(rootView, id);
      if (twoText2 == null) {
        break missingId;
      }

      id = R.id.zeroText;
      TextView zeroText = ViewBindings.findChildViewById(rootView, id);
      if (zeroText == null) {
        break missingId;
      }

      id = R.id.zeroText2;
      TextView zeroText2 = ViewBindings.findChildViewById(rootView, id);
      if (zeroText2 == null) {
        break missingId;
      }

      id = R.id.zeroView;
      // zeroView must be a TextView even though its id ends in View.
      TextView zeroView = ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // All ten checks passed; the cast requires the root to be a LinearLayout.
      return new DialogSetWallpaperBinding((LinearLayout) rootView);
    }
    // getResourceName gives the entry name for the failing id so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
