/*
 * Binds the fragment_cache_wallparper layout, a RelativeLayout root that must contain three
 * LinearLayouts (bntAllSelect, bntDelete, bottomLayout), an ImageView tvZanwu and a RecyclerView
 * with id mRecycle. inflate creates the tree and passes the root to bind, which checks the
 * children in that order and builds the binding from them. Every child is kept as a public final
 * field.
 */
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

public final class FragmentCacheWallparperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bntAllSelect;

  @NonNull
  public final ImageView tvZanwu;

  /**
   * This field holds the view whose resource id is mRecycle, not one with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bntDelete;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The three LinearLayout parameters come first in the order bntAllSelect, bntDelete,
   * bottomLayout; since they share a type, a swapped argument still compiles but binds the wrong
   * view. bind passes them in this order.
   */
  public FragmentCacheWallparperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bntAllSelect, @NonNull LinearLayout bntDelete, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView tvZanwu, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bntAllSelect = bntAllSelect;
    this.tvZanwu = tvZanwu;
    this.recyclerView = recyclerView;
    this.bntDelete = bntDelete;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheWallparperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is attached afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCacheWallparperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cache_wallparper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheWallparperBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // The checks follow the constructor's parameter order. Each failure breaks out with id set to
    // the absent view: for example, with all three LinearLayouts present but tvZanwu missing, the
    // exception names tvZanwu.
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
      // tvZanwu is typed as an ImageView; a view of another class with this id throws
      // ClassCastException on assignment.
      ImageView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      // The lookup uses R.id.mRecycle, so renaming that id in the layout has to be mirrored here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and all five children have passed their
      // null checks by this point.
      return new FragmentCacheWallparperBinding((RelativeLayout) rootView, bntAllSelect, bntDelete, bottomLayout,
          tvZanwu, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
