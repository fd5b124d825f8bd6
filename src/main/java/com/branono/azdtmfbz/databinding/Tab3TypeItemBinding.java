/*
 * Wraps tab3_type_item, verifying that a title TextView and an indicator view sit under the
 * LinearLayout root before returning the binding. Creation always ends in bind, whose labeled
 * block either returns early or breaks out with id set to the lookup that failed.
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

public final class Tab3TypeItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public Tab3TypeItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab3_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3TypeItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.title;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.indicator;
      // indicator is fetched as a plain View, so any view type passes; only its absence triggers
      // the exception.
      View wordFlag = ViewBindings.findChildViewById(rootView, id);
      if (wordFlag == null) {
        break missingId;
      }

      return new Tab3TypeItemBinding((LinearLayout) rootView);
    }
    // If title is missing, indicator is never looked up, id still equals R.id.title, and the
    // message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
