package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of activity_static_wallpaper; rootView and layoutView reference one
 * RelativeLayout.
 */
public final class ActivityStaticWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView thumbnail1;

  /**
   * Parameter order differs from field order; layoutView comes seventh, between thumbnail and
   * thumbnail1.
   */
  public ActivityStaticWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView thumbnail, @NonNull RelativeLayout layoutView,
      @NonNull ImageView thumbnail1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutView = layoutView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.thumbnail = thumbnail;
    this.thumbnail1 = thumbnail1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so bind() sees the inflated root.
    View root = inflater.inflate(R.layout.activity_static_wallpaper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Six children are checked in this order; the first missing one ends the search.
      id = 2131230860;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230858;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131230849;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131230866;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131231126;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // layoutView is the root cast, so a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = 2131232242;
      ImageView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      // layoutView fills both the root and layoutView slots.
      return new ActivityStaticWallpaperBinding(layoutView, imageView, layout,
          textView, linearLayout, thumbnail, layoutView, thumbnail1);
    }
    // id holds the failed lookup, giving the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
