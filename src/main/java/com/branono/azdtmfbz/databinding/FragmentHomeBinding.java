package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_home: the shortcut row, the feed ad slot, and the static and
 * dynamic wallpaper rows with their "more" buttons.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView bntDynamic;

  @NonNull
  public final TextView bntStatic;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView bntDynamic,
      @NonNull TextView bntStatic, @NonNull RecyclerView firstRecyclerView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView) {
    this.rootView = rootView;
    this.bntDynamic = bntDynamic;
    this.bntStatic = bntStatic;
    this.firstRecyclerView = firstRecyclerView;
    this.frameLayout = frameLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, bntDynamic is reported
      // before the rest.
      id = R.id.bntDynamic;
      TextView bntDynamic = ViewBindings.findChildViewById(rootView, id);
      if (bntDynamic == null) {
        break missingId;
      }

      id = R.id.bntStatic;
      TextView bntStatic = ViewBindings.findChildViewById(rootView, id);
      if (bntStatic == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView; any other root type throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, bntDynamic, bntStatic,
          firstRecyclerView, frameLayout, secondRecyclerView, thirdRecyclerView);
    }
    // id still holds the view that failed, so the message names the first missing one in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
