/*
 * Wraps a tips layout with a LinearLayout root and two TextViews. inflate loads the layout and
 * hands the root to bind, which finds both TextViews in order and either builds the binding or
 * throws naming the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutKefuTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKefuTips;

  @NonNull
  public final TextView tvKefuTips2;

  private LayoutKefuTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKefuTips,
      @NonNull TextView tvKefuTips2) {
    this.rootView = rootView;
    this.tvKefuTips = tvKefuTips;
    this.tvKefuTips2 = tvKefuTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the
    // caller-selected step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kefu_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first TextView is looked up first; if both are missing, only this id is reported.
      id = R.id.tv_kefu_tips;
      TextView tvKefuTips = (TextView) rootView.findViewById(id);
      if (tvKefuTips == null) {
        break missingId;
      }

      id = R.id.tv_kefu_tips_2;
      TextView tvKefuTips2 = (TextView) rootView.findViewById(id);
      if (tvKefuTips2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutKefuTipsBinding((LinearLayout) rootView, tvKefuTips, tvKefuTips2);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
