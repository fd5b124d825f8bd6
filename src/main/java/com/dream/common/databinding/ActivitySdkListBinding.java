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
 * Holds the views of activity_sdk_list: the text read from raw/privacy_list.
 */
public final class ActivitySdkListBinding implements ViewBinding {
  /**
   * The layout's root; getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, under the id it has in the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvContent;

  /**
   * The same view as tvContent, under the name the text update reads.
   */
  @NonNull
  public final TextView contentText;

  /**
   * main and contentText are second names for rootView and tvContent, so each pair holds one view.
   */
  public ActivitySdkListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.main = rootView;
    this.tvContent = tvContent;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_sdk_list, parent, false);
    // attachToParent true needs a non-null parent; parent is otherwise used only for the root's
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only the child id is checked; a root that is not a LinearLayout fails this cast.
      return new ActivitySdkListBinding((LinearLayout) rootView, tvContent);
    }
    // getResourceName gives the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
