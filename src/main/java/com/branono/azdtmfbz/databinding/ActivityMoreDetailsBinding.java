/*
 * Binds activity_more_details by finding a back image, a save TextView and an image view under the
 * root LinearLayout, in that order. inflate builds the tree and passes it to bind. bind either
 * exits to a NullPointerException carrying the resource name of the first absent child or builds
 * the holder. The constructor takes two ImageView parameters, so swapping bntBack and thumbnail at
 * a call site compiles but binds the wrong views.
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

/**
 * Holds the views of activity_more_details; rootView and main reference one LinearLayout.
 */
public final class ActivityMoreDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID ivBack.
   */
  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final TextView bntSave;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds the view with ID iv_image.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * Parameter order differs from field order: image, thumbnail, root, main, text.
   */
  public ActivityMoreDetailsBinding(@NonNull ImageView bntBack, @NonNull ImageView thumbnail,
      @NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull TextView bntSave) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntSave = bntSave;
    this.main = main;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters while keeping the returned
    // view as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_more_details, parent, false);
    // With a true flag, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup sets id first, so the error path reports the right child; for example, if ivBack
    // and bntSave exist but iv_image does not, id is R.id.iv_image when the block exits.
    missingId: {
      id = R.id.ivBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bntSave;
      TextView bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      // The root cast comes before the iv_image lookup, so a root that is not a LinearLayout
      // throws ClassCastException before that child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // main is passed for both the root and the main parameter, so both fields end up
      // identical.
      return new ActivityMoreDetailsBinding(bntBack, thumbnail, main, main, bntSave);
    }
    // getResourceName converts the failing ID into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
