/*
 * Wraps widget_layout_2x2, requiring fourteen children under its RelativeLayout root: the btnLiji
 * and btnZjip images, four component containers, num, and seven text views from textDay to
 * textZzjkj. bind checks them one by one in that order and stops at the first null, so the
 * exception names only the earliest missing ID even when several are absent. A successful bind
 * yields a binding that exposes only the root; inflate creates the view and always validates it
 * through bind.
 */
package com.branono.azdtmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.azdtmfbz.R;

public final class WidgetLayout2x2Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public WidgetLayout2x2Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call because LayoutInflater would return the parent instead of the
    // new view; addView below handles attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout2x2Binding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    missingId: {
      id = R.id.btnLiji;
      ImageView btnLiji = ViewBindings.findChildViewById(rootView, id);
      if (btnLiji == null) {
        break missingId;
      }

      id = R.id.btnZjip;
      ImageView btnZjip = ViewBindings.findChildViewById(rootView, id);
      if (btnZjip == null) {
        break missingId;
      }

      id = R.id.componentAll;
      // The containers are typed: componentAll and componentYellow as LinearLayout, componentClose
      // and componentTg as RelativeLayout. A view of a different type at any of these IDs throws
      // ClassCastException on assignment rather than the missing-view message.
      LinearLayout componentAll = ViewBindings.findChildViewById(rootView, id);
      if (componentAll == null) {
        break missingId;
      }

      id = R.id.componentClose;
      RelativeLayout componentClose = ViewBindings.findChildViewById(rootView, id);
      if (componentClose == null) {
        break missingId;
      }

      id = R.id.componentTg;
      RelativeLayout componentTg = ViewBindings.findChildViewById(rootView, id);
      if (componentTg == null) {
        break missingId;
      }

      id = R.id.componentYellow;
      LinearLayout componentYellow = ViewBindings.findChildViewById(rootView, id);
      if (componentYellow == null) {
        break missingId;
      }

      id = R.id.num;
      LinearLayout num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textHs;
      TextView textHs = ViewBindings.findChildViewById(rootView, id);
      if (textHs == null) {
        break missingId;
      }

      id = R.id.textRq;
      TextView textRq = ViewBindings.findChildViewById(rootView, id);
      if (textRq == null) {
        break missingId;
      }

      id = R.id.textTxt;
      TextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      id = R.id.textXq;
      TextView textXq = ViewBindings.findChildViewById(rootView, id);
      if (textXq == null) {
        break missingId;
      }

      id = R.id.textZzjh;
      TextView textZzjh = ViewBindings.findChildViewById(rootView, id);
      if (textZzjh == null) {
        break missingId;
      }

      id = R.id.textZzjkj;
      TextView textZzjkj = ViewBindings.findChildViewById(rootView, id);
      if (textZzjkj == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new WidgetLayout2x2Binding((RelativeLayout) rootView);
    }
    // Example: if only textRq is missing, the nine earlier lookups succeed, the break leaves id at
    // R.id.textRq, and the four later checks are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
