/*
 * Binds the emo_img_item layout, a LinearLayout root that must contain an ImageView with id
 * iv_image. inflate creates the view and delegates to bind, which confirms the image exists and
 * then wraps only the root.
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

public final class EmoImgItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmoImgItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params to the inflated root; the root is added to it only when
   * attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static EmoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emo_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoImgItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // If iv_image is absent, the break skips the return and the method throws a
    // NullPointerException naming that id.
    missingId: {
      id = R.id.iv_image;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element in the layout throws
      // ClassCastException.
      return new EmoImgItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
