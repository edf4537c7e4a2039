/*
 * Wraps the coupon item layout, holding its root LinearLayout and five child views as typed fields
 * so callers skip repeated lookups. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order and builds the object only when all five are found; otherwise it throws.
 * The private constructor sets every final field once, so a binding stays tied to the view tree it
 * was built from.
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

import com.allen.library.SuperButton;
import com.game277.btgame.R;

public final class ItemGameCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAction;

  @NonNull
  public final TextView sbTxt1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ItemGameCouponBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnAction,
      @NonNull TextView sbTxt1, @NonNull TextView tvAmount, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.sbTxt1 = sbTxt1;
    this.tvAmount = tvAmount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // addView then attaches the tree, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_game_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // For example, if btn_action and sb_txt_1 are found but tv_amount is not, the break happens at
    // the third check with id holding R.id.tv_amount, and later IDs are never searched.
    missingId: {
      id = R.id.btn_action;
      SuperButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.sb_txt_1;
      TextView sbTxt1 = rootView.findViewById(id);
      if (sbTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      return new ItemGameCouponBinding((LinearLayout) rootView, btnAction, sbTxt1, tvAmount,
          tvText1, tvText2);
    }
    // getResourceName turns the numeric ID into its package:id/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
