/*
 * Wraps the game-detail rebate item layout, exposing its root LinearLayout, an ExpandTextView and
 * a TextView. bind finds the two children by ID, etv then tv_apply_rebate, and throws naming the
 * first missing one; both inflate overloads end in bind.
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

public final class ItemGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvApplyRebate;

  private ItemGameDetailRebateBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull TextView tvApplyRebate) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvApplyRebate = tvApplyRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent supplies only layout parameters;
    // addView attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_detail_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailRebateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      // Reached only when etv was found, so a break from here always reports tv_apply_rebate.
      id = R.id.tv_apply_rebate;
      TextView tvApplyRebate = rootView.findViewById(id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      return new ItemGameDetailRebateBinding((LinearLayout) rootView, etv, tvApplyRebate);
    }
    // getResourceName converts the numeric ID into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
