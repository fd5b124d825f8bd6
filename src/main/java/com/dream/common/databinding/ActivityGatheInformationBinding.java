package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

/**
 * Holds the views of activity_gathe_information: one notice text.
 */
public final class ActivityGatheInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, under the id it has in the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noticeTextView;

  public ActivityGatheInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.main = rootView;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_gathe_information, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatheInformationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // id is recorded first so that the error below can name this view.
      id = R.id.notice_text_view;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGatheInformationBinding((LinearLayout) rootView, noticeTextView);
    }
    // This is reached only through the break above, when notice_text_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
