/*
 * Binds the activity_avater_details layout: inflate creates the tree detached, optionally adds it
 * to a parent, and bind fetches two images and a text view by ID. Any missing child stops binding
 * with a NullPointerException naming its resource ID. The root LinearLayout is stored twice, as
 * rootView and containerLayout.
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

public final class ActivityAvaterDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView secondImage;

  /**
   * Parameters come images first, then both layouts, then the text view; bind passes them in
   * exactly this order, and swapping two arguments of the same type would wire the wrong views
   * without any error.
   */
  public ActivityAvaterDetailsBinding(@NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.containerLayout = containerLayout;
    this.nameTv = nameTv;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvaterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avater_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvaterDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstImage is read from ID bntBack, and secondImage below from ID avatar_img.
      id = R.id.bntBack;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // No lookup is needed because containerLayout is the root; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ActivityAvaterDetailsBinding(firstImage, secondImage, (LinearLayout) rootView,
          containerLayout, nameTv);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
