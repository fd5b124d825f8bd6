package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_component: the help button, the category tabs and the style grid.
 */
public final class FragmentComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bntWenHao;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public FragmentComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView bntWenHao,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.bntWenHao = bntWenHao;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_component, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bntWenHao;
      ImageView bntWenHao = ViewBindings.findChildViewById(rootView, id);
      if (bntWenHao == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentComponentBinding((LinearLayout) rootView, bntWenHao, firstRecyclerView,
          secondRecyclerView);
    }
    // id still holds the view that failed, so the message names the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
