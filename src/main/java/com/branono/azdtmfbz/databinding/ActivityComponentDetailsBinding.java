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

/**
 * Binding with a title, two images, a text field and the root LinearLayout.
 */
public final class ActivityComponentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView jiantouImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView str;

  public ActivityComponentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appTitle, @NonNull ImageView jiantouImg, @NonNull ImageView icon,
      @NonNull LinearLayout containerLayout, @NonNull TextView str) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.jiantouImg = jiantouImg;
    this.icon = icon;
    this.containerLayout = containerLayout;
    this.str = str;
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
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(2131427378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing id is reported first.
    missingId: {
      id = 2131230838;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = 2131230840;
      ImageView jiantouImg = ViewBindings.findChildViewById(rootView, id);
      if (jiantouImg == null) {
        break missingId;
      }

      id = 2131231128;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // containerLayout is the root cast to LinearLayout, so it cannot be missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131232240;
      TextView str = ViewBindings.findChildViewById(rootView, id);
      if (str == null) {
        break missingId;
      }

      return new ActivityComponentDetailsBinding((LinearLayout) rootView, appTitle, jiantouImg,
          icon, containerLayout, str);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
