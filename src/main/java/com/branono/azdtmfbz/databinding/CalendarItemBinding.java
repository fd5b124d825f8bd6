/*
 * Binds the calendar_item layout, a LinearLayout root that must contain two TextViews, tvDayFirst
 * and tvDaySecond. inflate builds the view tree and passes its root to bind, which verifies both
 * text views in that order and then keeps only the root.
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

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CalendarItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; the view is added to the parent
   * afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // The id is reassigned before each lookup, so on failure it names the view that was missing:
    // if tvDayFirst is found but tvDaySecond is not, id is R.id.tvDaySecond and the message
    // reports that name.
    missingId: {
      id = R.id.tvDayFirst;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tvDaySecond;
      TextView itemWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemWeek == null) {
        break missingId;
      }

      return new CalendarItemBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
