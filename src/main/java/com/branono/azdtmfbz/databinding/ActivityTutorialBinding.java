/*
 * Binds activity_tutorial, requiring a back ImageView and a second ImageView under a root
 * LinearLayout. inflate builds the tree and calls bind. bind checks both IDs in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of activity_tutorial; main is the root itself.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final LinearLayout main;

  public ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bntBack, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.main = main;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters, while bind still gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id holds the ID of the lookup in progress; for example, if bntBack exists but avatar_img
    // does not, the block exits with id equal to R.id.avatar_img.
    missingId: {
      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      // avatar_img must be present for bind to succeed.
      id = R.id.avatar_img;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root that is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityTutorialBinding((LinearLayout) rootView, bntBack, main);
    }
    // getResourceName gives the failing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
