/*
 * Binds activity_static_wallpaper by looking up a back image, two LinearLayouts, a TextView and
 * two more image views under a root RelativeLayout. inflate builds the tree and hands it to bind,
 * which walks the IDs in a fixed order. bind exits to a NullPointerException naming the first
 * child that is absent, and otherwise builds the holder. Several field names differ from their
 * IDs, so code that reads a field should check in bind which ID filled it.
 */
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
 * Holds the views of activity_static_wallpaper; rootView and main reference one
 * RelativeLayout.
 */
public final class ActivityStaticWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with ID ivBack.
   */
  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final LinearLayout bntCollection;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout bntShare;

  /**
   * Holds the view with ID bntNext.
   */
  @NonNull
  public final TextView textView;

  /**
   * The 下载/应用 button: the same TextView as textView, under the name the activity uses.
   */
  @NonNull
  public final TextView bntNext;

  /**
   * Holds the view with ID imgCollect.
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds the view with ID wallPaperImage.
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * Parameter order differs from field order; main comes seventh, between secondImageView and
   * previewImage.
   */
  public ActivityStaticWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bntBack, @NonNull LinearLayout bntCollection,
      @NonNull TextView textView, @NonNull LinearLayout bntShare,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout main,
      @NonNull ImageView previewImage) {
    // Three ImageView, two LinearLayout and two RelativeLayout parameters share types, so swapped
    // arguments compile without error and bind the wrong views; each assignment goes by parameter
    // name.
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntCollection = bntCollection;
    this.main = main;
    this.bntShare = bntShare;
    this.textView = textView;
    // Both fields take the single textView argument, so a change made to the view through either
    // field shows through the other.
    this.bntNext = textView;
    this.secondImageView = secondImageView;
    this.previewImage = previewImage;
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
    // Passing false lets a non-null parent supply layout parameters, while bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_static_wallpaper, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before every lookup, so after the block it names the first missing child; for
    // example, if ivBack, bntCollection and bntNext exist but bntShare does not, id is
    // R.id.bntShare.
    missingId: {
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
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.bntShare;
      LinearLayout bntShare = ViewBindings.findChildViewById(rootView, id);
      if (bntShare == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // main is the root cast, so a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      // This lookup runs only after the root cast succeeds, so a wrongly typed root is reported
      // before a missing wallPaperImage.
      id = R.id.wallPaperImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // main fills both the root and main slots.
      return new ActivityStaticWallpaperBinding(main, bntBack, bntCollection,
          textView, bntShare, secondImageView, main, previewImage);
    }
    // The failing ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
