package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

/**
 * Holds the views of activity_common_privacy_list: the policy rows, the personalised-ads switch
 * and the title, which doubles as the hidden log-upload button.
 */
public final class ActivityCommonPrivacyListBinding implements ViewBinding {
  /**
   * This is the view bind() was given, cast to LinearLayout; getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, under the id it has in the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView backLogButton;

  @NonNull
  public final TextView childInfoButton;

  @NonNull
  public final LinearLayout layoutPersonalization;

  @NonNull
  public final SwitchCompat personalizedSwitch;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView sdkListButton;

  @NonNull
  public final TextView userAgreementButton;

  /**
   * The fields are set once here and never change; bind() checks every view before calling this.
   */
  public ActivityCommonPrivacyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backLogButton, @NonNull TextView childInfoButton,
      @NonNull LinearLayout layoutPersonalization, @NonNull SwitchCompat personalizedSwitch,
      @NonNull TextView privacyPolicyButton, @NonNull TextView sdkListButton,
      @NonNull TextView userAgreementButton) {
    this.rootView = rootView;
    this.main = rootView;
    this.backLogButton = backLogButton;
    this.childInfoButton = childInfoButton;
    this.layoutPersonalization = layoutPersonalization;
    this.personalizedSwitch = personalizedSwitch;
    this.privacyPolicyButton = privacyPolicyButton;
    this.sdkListButton = sdkListButton;
    this.userAgreementButton = userAgreementButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params cannot be built, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_common_privacy_list, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the error below names the view that failed.
      id = R.id.back_log_button;
      TextView backLogButton = ViewBindings.findChildViewById(rootView, id);
      if (backLogButton == null) {
        break missingId;
      }

      id = R.id.child_info_button;
      TextView childInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (childInfoButton == null) {
        break missingId;
      }

      id = R.id.layout_personalization;
      LinearLayout layoutPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalization == null) {
        break missingId;
      }

      id = R.id.personalized_switch;
      SwitchCompat personalizedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalizedSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.sdk_list_button;
      TextView sdkListButton = ViewBindings.findChildViewById(rootView, id);
      if (sdkListButton == null) {
        break missingId;
      }

      id = R.id.user_agreement_button;
      TextView userAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommonPrivacyListBinding((LinearLayout) rootView, backLogButton,
          childInfoButton, layoutPersonalization, personalizedSwitch, privacyPolicyButton,
          sdkListButton, userAgreementButton);
    }
    // This is reached only through a break; it gives the full name in the form "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
