package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_dynamic_wallpaper: a full-screen list inside a pull-to-refresh.
 */
public final class FragmentDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * The same view as srLayout, under the name the data observer reads.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentDynamicWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srLayout = srLayout;
    // Both fields refer to one view, so refresh state set through either field shows on both.
    this.swipeRefreshLayout = srLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_dynamic_wallpaper, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException.
      return new FragmentDynamicWallpaperBinding((FrameLayout) rootView, recyclerView, srLayout);
    }
    // id still holds the view that failed, so the message names the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
