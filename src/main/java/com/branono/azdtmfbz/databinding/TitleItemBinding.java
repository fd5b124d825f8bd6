/*
 * Wraps title_item and confirms that tvComponentName and indicator children exist under the
 * LinearLayout root, then returns a binding that carries only that root. inflate produces the
 * view, attaches it by hand when requested, and validates it through bind.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class TitleItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TitleItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that the inflated view, not the parent, is returned and
    // bound; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.tvComponentName;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Typed as a plain View, so indicator can be any widget; only a missing one fails.
      View wordFlag = ViewBindings.findChildViewById(rootView, id);
      if (wordFlag == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout.
      return new TitleItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
