package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

/**
 * Holds the views of activity_uninstall_retain: the reason choices and the two buttons.
 */
public final class ActivityUninstallRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, under the id it has in the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final TextView btnUninstall;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * main is set to rootView, so both fields hold the same LinearLayout.
   */
  public ActivityUninstallRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKeep,
      @NonNull TextView btnUninstall, @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.main = rootView;
    this.btnKeep = btnKeep;
    this.btnUninstall = btnUninstall;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_uninstall_retain, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation, with
    // parent used just for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallRetainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Checked in the order btn_keep, btn_uninstall, rg_reason; the first absent one is the id
      // named in the exception.
      id = R.id.btn_keep;
      TextView btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_uninstall;
      TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      // Only the child ids are checked; a root that is not a LinearLayout fails this cast.
      return new ActivityUninstallRetainBinding((LinearLayout) rootView, btnKeep, btnUninstall,
          rgReason);
    }
    // getResourceName gives the full "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
