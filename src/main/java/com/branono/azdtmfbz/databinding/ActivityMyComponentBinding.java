/*
 * Binds activity_my_component, finding four TextViews, a back ImageView and a RecyclerView under a
 * root LinearLayout. inflate produces the tree and delegates to bind. bind checks the children in
 * a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * holder is built only after every lookup succeeds and the root cast passes.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class ActivityMyComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bnt2x2;

  @NonNull
  public final TextView zanwuLayout;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds the view with ID rvMyComponent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView bnt4x2;

  @NonNull
  public final TextView bnt4x4;

  /**
   * Constructor order places zanwuLayout last, after recyclerView, unlike the field order.
   */
  public ActivityMyComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bnt2x2, @NonNull TextView bnt4x2, @NonNull TextView bnt4x4,
      @NonNull ImageView bntBack, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView zanwuLayout) {
    // Four parameters share the TextView type, so a call that swaps any of them compiles but binds
    // the wrong views; assignments here go by parameter name.
    this.rootView = rootView;
    this.bnt2x2 = bnt2x2;
    this.bnt4x2 = bnt4x2;
    this.bnt4x4 = bnt4x4;
    this.bntBack = bntBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.zanwuLayout = zanwuLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters, while bind still receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_component, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComponentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup and read after the block, so the message names the failing
    // child; for example, if bnt2x2, bnt4x2 and bnt4x4 exist but bntBack does not, the block exits
    // with id equal to R.id.bntBack.
    missingId: {
      id = R.id.bnt2x2;
      TextView bnt2x2 = ViewBindings.findChildViewById(rootView, id);
      if (bnt2x2 == null) {
        break missingId;
      }

      id = R.id.bnt4x2;
      TextView bnt4x2 = ViewBindings.findChildViewById(rootView, id);
      if (bnt4x2 == null) {
        break missingId;
      }

      id = R.id.bnt4x4;
      TextView bnt4x4 = ViewBindings.findChildViewById(rootView, id);
      if (bnt4x4 == null) {
        break missingId;
      }

      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      // main is the root itself; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout main = (LinearLayout) rootView;

      // The lookups after the cast still run in order, so a missing rvMyComponent is reported
      // before zanwuLayout is checked.
      id = R.id.rvMyComponent;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zanwuLayout;
      TextView zanwuLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanwuLayout == null) {
        break missingId;
      }

      // rootView and main are the same object.
      return new ActivityMyComponentBinding((LinearLayout) rootView, bnt2x2, bnt4x2,
          bnt4x4, bntBack, main, recyclerView, zanwuLayout);
    }
    // The numeric ID is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
