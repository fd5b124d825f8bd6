/*
 * Binds the activity_component_details layout: an add label, a back image, a picture and a name
 * text view under a LinearLayout root. inflate builds the tree detached, optionally adds it to a
 * parent, and hands it to bind. bind looks each child up by ID, and any miss ends binding with a
 * NullPointerException naming that resource.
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

public final class ActivityComponentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bntAdd;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView descriptionText;

  /**
   * bind passes arguments in this order; the two ImageView and two TextView parameters would
   * accept each other's views silently if swapped.
   */
  public ActivityComponentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bntAdd, @NonNull ImageView bntBack, @NonNull ImageView secondImage,
      @NonNull LinearLayout main, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.bntBack = bntBack;
    this.secondImage = secondImage;
    this.main = main;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_component_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bntAdd, bntBack, avatar_img, tvComponentName; the first one not found is the
      // one reported.
      id = R.id.bntAdd;
      TextView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      // secondImage comes from ID avatar_img.
      id = R.id.avatar_img;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, so it cannot be missing.
      LinearLayout main = (LinearLayout) rootView;

      // descriptionText is read from ID tvComponentName.
      id = R.id.tvComponentName;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ActivityComponentDetailsBinding((LinearLayout) rootView, bntAdd, bntBack,
          secondImage, main, descriptionText);
    }
    // id still holds the failed lookup's ID here; getResourceName gives its package:type/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
