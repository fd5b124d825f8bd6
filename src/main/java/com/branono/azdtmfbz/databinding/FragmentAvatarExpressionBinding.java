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

/**
 * Binding for fragment_avatar_expression with a NestedScrollView root; every child field is
 * non-null once bind returns.
 */
public final class FragmentAvatarExpressionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView tvGridList1;

  @NonNull
  public final RecyclerView tvGridList2;

  @NonNull
  public final RecyclerView tvGridList3;

  @NonNull
  public final RecyclerView tvGridList4;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field declaration order: the text views come before the
   * lists, matching the call in bind.
   */
  public FragmentAvatarExpressionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull RecyclerView tvGridList1,
      @NonNull RecyclerView tvGridList2, @NonNull RecyclerView tvGridList3,
      @NonNull RecyclerView tvGridList4) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvGridList1 = tvGridList1;
    this.tvGridList2 = tvGridList2;
    this.tvGridList3 = tvGridList3;
    this.tvGridList4 = tvGridList4;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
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

  @NonNull
  public static FragmentAvatarExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching, when requested, requires a
    // non-null parent.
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
    // Eight lookups run in order; the first missing ID stops the search and is the one reported.
    missingId: {
      id = 2131230847;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131230850;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = 2131230855;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = 2131230856;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131231073;
      // Named like a text view but typed as a RecyclerView; the view with this ID must really be a
      // list or the assignment throws.
      RecyclerView tvGridList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridList1 == null) {
        break missingId;
      }

      id = 2131231988;
      RecyclerView tvGridList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridList2 == null) {
        break missingId;
      }

      id = 2131232174;
      RecyclerView tvGridList3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridList3 == null) {
        break missingId;
      }

      id = 2131232295;
      RecyclerView tvGridList4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridList4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, text views before lists; swapping two of
      // the same type still compiles but binds the wrong views.
      return new FragmentAvatarExpressionBinding((NestedScrollView) rootView, ivIcon, tvCount,
          tvSubTitle, tvTitle, tvGridList1, tvGridList2, tvGridList3, tvGridList4);
    }
    // id still holds the ID whose lookup failed, so the name in the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
