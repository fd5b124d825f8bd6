package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_min: the id and version texts and the rows of the mine page.
 */
public final class FragmentMinBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bntBanben;

  @NonNull
  public final LinearLayout bntCache;

  @NonNull
  public final LinearLayout bntMyZuJian;

  @NonNull
  public final LinearLayout bntPhone;

  @NonNull
  public final LinearLayout bntShoucang;

  @NonNull
  public final LinearLayout bntYijian;

  @NonNull
  public final LinearLayout bntYinsi;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FragmentMinBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bntBanben,
      @NonNull LinearLayout bntCache, @NonNull LinearLayout bntMyZuJian,
      @NonNull LinearLayout bntPhone, @NonNull LinearLayout bntShoucang,
      @NonNull LinearLayout bntYijian, @NonNull LinearLayout bntYinsi,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.bntBanben = bntBanben;
    this.bntCache = bntCache;
    this.bntMyZuJian = bntMyZuJian;
    this.bntPhone = bntPhone;
    this.bntShoucang = bntShoucang;
    this.bntYijian = bntYijian;
    this.bntYinsi = bntYinsi;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_min, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, from bntBanben to secondTextView, and that order decides which
      // id is reported when several are missing.
      id = R.id.bntBanben;
      LinearLayout bntBanben = ViewBindings.findChildViewById(rootView, id);
      if (bntBanben == null) {
        break missingId;
      }

      id = R.id.bntCache;
      LinearLayout bntCache = ViewBindings.findChildViewById(rootView, id);
      if (bntCache == null) {
        break missingId;
      }

      id = R.id.bntMyZuJian;
      LinearLayout bntMyZuJian = ViewBindings.findChildViewById(rootView, id);
      if (bntMyZuJian == null) {
        break missingId;
      }

      id = R.id.bntPhone;
      LinearLayout bntPhone = ViewBindings.findChildViewById(rootView, id);
      if (bntPhone == null) {
        break missingId;
      }

      id = R.id.bntShoucang;
      LinearLayout bntShoucang = ViewBindings.findChildViewById(rootView, id);
      if (bntShoucang == null) {
        break missingId;
      }

      id = R.id.bntYijian;
      LinearLayout bntYijian = ViewBindings.findChildViewById(rootView, id);
      if (bntYijian == null) {
        break missingId;
      }

      id = R.id.bntYinsi;
      LinearLayout bntYinsi = ViewBindings.findChildViewById(rootView, id);
      if (bntYinsi == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView; any other root type throws ClassCastException.
      return new FragmentMinBinding((NestedScrollView) rootView, bntBanben, bntCache, bntMyZuJian,
          bntPhone, bntShoucang, bntYijian, bntYinsi, firstTextView, secondTextView);
    }
    // id still holds the view that failed, so the message names the first missing one in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
