/*
 * Binds the activity_dynamic_wallpaper layout: back, collect, next and share controls, a preview
 * image, a full-screen video view and a circular progress bar. inflate builds the tree detached,
 * optionally adds it to a parent, and passes it to bind. bind looks the seven children up in a
 * fixed order and throws a NullPointerException naming the first missing ID. The next button is
 * exposed under two field names, bntNext and textView, both pointing to one view.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;
import com.branono.azdtmfbz.wallpaper.weight.FullScreenVideoView;

/**
 * Binding rooted at a RelativeLayout; all seven children are required.
 */
public final class ActivityDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final LinearLayout bntCollection;

  @NonNull
  public final TextView bntNext;

  /**
   * The 下载/应用 label: the same TextView as bntNext, under the name the apply callbacks read.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout bntShare;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FullScreenVideoView playerView;

  /**
   * Spinner shown while a video is fetched for the live wallpaper.
   */
  @NonNull
  public final ProgressBar progressbarCircular;

  /**
   * Takes eight views yet fills nine fields, because textView has no parameter of its own and is
   * assigned the bntNext argument.
   */
  public ActivityDynamicWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bntBack, @NonNull LinearLayout bntCollection, @NonNull TextView bntNext,
      @NonNull LinearLayout bntShare, @NonNull ImageView previewImage,
      @NonNull FullScreenVideoView playerView, @NonNull ProgressBar progressbarCircular) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntCollection = bntCollection;
    this.bntNext = bntNext;
    this.textView = bntNext;
    this.bntShare = bntShare;
    this.previewImage = previewImage;
    this.playerView = playerView;
    this.progressbarCircular = progressbarCircular;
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
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // bntBack is read from ID ivBack; lookups run ivBack, bntCollection, bntNext, bntShare,
      // imgCollect, videoPlayer, progressbarCircular.
      id = R.id.ivBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bntCollection;
      LinearLayout bntCollection = ViewBindings.findChildViewById(rootView, id);
      if (bntCollection == null) {
        break missingId;
      }

      id = R.id.bntNext;
      TextView bntNext = ViewBindings.findChildViewById(rootView, id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.bntShare;
      LinearLayout bntShare = ViewBindings.findChildViewById(rootView, id);
      if (bntShare == null) {
        break missingId;
      }

      // previewImage is read from ID imgCollect.
      id = R.id.imgCollect;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The generic lookup returns a FullScreenVideoView here, so the view under videoPlayer must
      // be of that type.
      id = R.id.videoPlayer;
      FullScreenVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbarCircular;
      ProgressBar progressbarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCircular == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ActivityDynamicWallpaperBinding((RelativeLayout) rootView, bntBack, bntCollection,
          bntNext, bntShare, previewImage, playerView, progressbarCircular);
    }
    // Reached only through a break; getResourceName turns the missing ID into package:type/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
