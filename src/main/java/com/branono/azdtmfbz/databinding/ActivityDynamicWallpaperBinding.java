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

import com.branono.azdtmfbz.wallpaper.weight.FullScreenVideoView;

/**
 * Binding rooted at a RelativeLayout; all six children are required.
 */
public final class ActivityDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FullScreenVideoView videoView;

  public ActivityDynamicWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout topLayout, @NonNull TextView titleText,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView previewImage,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.previewImage = previewImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind() sees the layout's RelativeLayout root.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is found by id in turn; the first absent one is named in the exception.
    missingId: {
      id = 2131230860;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131230858;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131230849;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230866;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131231126;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131232025;
      // A view with this id that is not a FullScreenVideoView fails with ClassCastException, not
      // the missing-id error.
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityDynamicWallpaperBinding((RelativeLayout) rootView, backImage, topLayout,
          titleText, bottomLayout, previewImage, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
