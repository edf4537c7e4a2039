/*
 * Wraps the game-detail welfare item layout, exposing its root LinearLayout, an ExpandTextView and
 * a TextView. bind finds etv and then tv_coupon_count by ID and throws naming the first absent
 * one; inflate reaches bind right after building the tree.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvCouponCount;

  private ItemGameDetailWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView etv, @NonNull TextView tvCouponCount) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true, and otherwise only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_game_detail_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      // Reached only after etv was found, so a break here always reports tv_coupon_count.
      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemGameDetailWelfareBinding((LinearLayout) rootView, etv, tvCouponCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
