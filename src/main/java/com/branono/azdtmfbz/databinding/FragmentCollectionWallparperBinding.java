package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_collection_wallparper; the same shape as the cache page, with the
 * select-all and delete buttons in a bottom bar shown in manage mode.
 */
public final class FragmentCollectionWallparperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bntAllSelect;

  @NonNull
  public final LinearLayout bntDelete;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView tvZanwu;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCollectionWallparperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bntAllSelect, @NonNull LinearLayout bntDelete,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView tvZanwu,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bntAllSelect = bntAllSelect;
    this.bntDelete = bntDelete;
    this.bottomLayout = bottomLayout;
    this.tvZanwu = tvZanwu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionWallparperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionWallparperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_collection_wallparper, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionWallparperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bntAllSelect;
      LinearLayout bntAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (bntAllSelect == null) {
        break missingId;
      }

      id = R.id.bntDelete;
      LinearLayout bntDelete = ViewBindings.findChildViewById(rootView, id);
      if (bntDelete == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvZanwu;
      ImageView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      // The recyclerView field binds the view whose id is mRecycle.
      id = R.id.mRecycle;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException.
      return new FragmentCollectionWallparperBinding((RelativeLayout) rootView, bntAllSelect,
          bntDelete, bottomLayout, tvZanwu, recyclerView);
    }
    // id still holds the view that failed, so the message names the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
