/*
 * Binds the fragment_avatar_expression layout, a NestedScrollView root that must contain eight
 * named children: one ImageView, three TextViews and four RecyclerViews. inflate creates the tree
 * and passes the root to bind, which looks up the children in a fixed order, throws for the first
 * missing one, and otherwise passes them all to the constructor. The binding exposes every child
 * as a public final field.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class FragmentAvatarExpressionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView bntMoreEmo;

  @NonNull
  public final TextView bntOneAll;

  @NonNull
  public final RecyclerView firstGridList;

  @NonNull
  public final RecyclerView oneRly;

  @NonNull
  public final RecyclerView threeRly;

  @NonNull
  public final RecyclerView twoRly;

  @NonNull
  public final TextView bntThreeAll;

  @NonNull
  public final TextView bntTwoAll;

  /**
   * Parameters run rootView, bntMoreEmo, the three TextViews (one, three, two) and then the four
   * RecyclerViews (firstGridList, oneRly, threeRly, twoRly). Several share a type, so swapping two
   * of them in a call still compiles but binds the wrong views; bind passes them in exactly this
   * order.
   */
  public FragmentAvatarExpressionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bntMoreEmo, @NonNull TextView bntOneAll, @NonNull TextView bntThreeAll,
      @NonNull TextView bntTwoAll, @NonNull RecyclerView firstGridList,
      @NonNull RecyclerView oneRly, @NonNull RecyclerView threeRly,
      @NonNull RecyclerView twoRly) {
    // The fields are assigned by name, so their order here differs from the parameter order
    // without effect.
    this.rootView = rootView;
    this.bntMoreEmo = bntMoreEmo;
    this.bntOneAll = bntOneAll;
    this.firstGridList = firstGridList;
    this.oneRly = oneRly;
    this.threeRly = threeRly;
    this.twoRly = twoRly;
    this.bntThreeAll = bntThreeAll;
    this.bntTwoAll = bntTwoAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets the parent shape the layout params only; the explicit addView attaches
   * the view, and with attachToParent true the parent must not be null.
   */
  @NonNull
  public static FragmentAvatarExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_avatar_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarExpressionBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // Lookups follow the constructor's parameter order, not the field order. id is reset before
    // each one, so a break reports the id that failed: if all views through bntThreeAll exist but
    // bntTwoAll does not, the message names bntTwoAll.
    missingId: {
      id = R.id.bntMoreEmo;
      ImageView bntMoreEmo = ViewBindings.findChildViewById(rootView, id);
      if (bntMoreEmo == null) {
        break missingId;
      }

      id = R.id.bntOneAll;
      TextView bntOneAll = ViewBindings.findChildViewById(rootView, id);
      if (bntOneAll == null) {
        break missingId;
      }

      id = R.id.bntThreeAll;
      TextView bntThreeAll = ViewBindings.findChildViewById(rootView, id);
      if (bntThreeAll == null) {
        break missingId;
      }

      id = R.id.bntTwoAll;
      TextView bntTwoAll = ViewBindings.findChildViewById(rootView, id);
      if (bntTwoAll == null) {
        break missingId;
      }

      id = R.id.firstGridList;
      // Each of the four list lookups is typed as RecyclerView; a view with that id of another
      // class fails with ClassCastException here instead of reaching the null check.
      RecyclerView firstGridList = ViewBindings.findChildViewById(rootView, id);
      if (firstGridList == null) {
        break missingId;
      }

      id = R.id.oneRly;
      RecyclerView oneRly = ViewBindings.findChildViewById(rootView, id);
      if (oneRly == null) {
        break missingId;
      }

      id = R.id.threeRly;
      RecyclerView threeRly = ViewBindings.findChildViewById(rootView, id);
      if (threeRly == null) {
        break missingId;
      }

      id = R.id.twoRly;
      RecyclerView twoRly = ViewBindings.findChildViewById(rootView, id);
      if (twoRly == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, which is what lets each field be marked
      // NonNull.
      return new FragmentAvatarExpressionBinding((NestedScrollView) rootView, bntMoreEmo, bntOneAll,
          bntThreeAll, bntTwoAll, firstGridList, oneRly, threeRly, twoRly);
    }
    // Reached only through a break; getResourceName gives a readable name for the int id in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
