/*
 * Wraps wallpaper_item, whose RelativeLayout root must contain nine children checked in order: dw,
 * dz, imgUse, imgUse1, bntShare, imgCollect, imgCached, videoPlayer and wallPaperImage. Each step
 * assigns the ID before searching, so a failed check leaves exactly that ID for the error message.
 * The inflate overloads build the view and always finish through bind.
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

import com.branono.azdtmfbz.wallpaper.weight.FullScreenVideoView;

import com.branono.azdtmfbz.R;

public final class WallpaperItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public WallpaperItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because LayoutInflater would otherwise return the parent instead of the
    // inflated root bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.dw;
      LinearLayout dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.dz;
      LinearLayout dz = ViewBindings.findChildViewById(rootView, id);
      if (dz == null) {
        break missingId;
      }

      id = R.id.imgUse;
      TextView imgUse = ViewBindings.findChildViewById(rootView, id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.imgUse1;
      TextView imgUse1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUse1 == null) {
        break missingId;
      }

      id = R.id.bntShare;
      LinearLayout imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imageDw = ViewBindings.findChildViewById(rootView, id);
      if (imageDw == null) {
        break missingId;
      }

      id = R.id.imgCached;
      ImageView imageDz = ViewBindings.findChildViewById(rootView, id);
      if (imageDz == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Assignment casts the found view to FullScreenVideoView, so a view of another type at
      // videoPlayer throws ClassCastException instead of the missing-view error.
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wallPaperImage;
      ImageView wordFlag = ViewBindings.findChildViewById(rootView, id);
      if (wordFlag == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root passed to bind to
      // be a RelativeLayout.
      return new WallpaperItemBinding((RelativeLayout) rootView);
    }
    // Example: with dz missing, id still holds R.id.dz, the seven later lookups never run, and the
    // message ends with id/dz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
