package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

/**
 * Holds the views of fragment_wallparper: one wallpaper grid.
 */
public final class FragmentWallparperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWallparperBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallparperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallparperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_wallparper, parent, false);
    // With attachToParent true, parent must be non-null; the root is added only after inflation,
    // since inflate was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallparperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A missing view breaks out of this labeled block, so the lines after it run only in that
    // case, with id naming the missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root of fragment_wallparper to be a FrameLayout.
      return new FragmentWallparperBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
