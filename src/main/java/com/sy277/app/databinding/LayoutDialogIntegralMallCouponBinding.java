/*
 * Wraps the coupon dialog layout so callers get typed references to its five text views without
 * looking them up themselves. Both inflate overloads read the layout and pass the resulting tree
 * to bind. bind looks up each child by id and builds the instance only when all five are found;
 * otherwise it throws, naming the absent id. The instance holds no other state, and its fields
 * never change after construction.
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

public final class LayoutDialogIntegralMallCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponDenomination;

  @NonNull
  public final TextView tvCouponFitForGames;

  @NonNull
  public final TextView tvCouponInventory;

  @NonNull
  public final TextView tvCouponPeriod;

  @NonNull
  public final TextView tvCouponTime;

  private LayoutDialogIntegralMallCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponDenomination, @NonNull TextView tvCouponFitForGames,
      @NonNull TextView tvCouponInventory, @NonNull TextView tvCouponPeriod,
      @NonNull TextView tvCouponTime) {
    this.rootView = rootView;
    this.tvCouponDenomination = tvCouponDenomination;
    this.tvCouponFitForGames = tvCouponFitForGames;
    this.tvCouponInventory = tvCouponInventory;
    this.tvCouponPeriod = tvCouponPeriod;
    this.tvCouponTime = tvCouponTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIntegralMallCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIntegralMallCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, because attaching here
    // would make inflate return the parent instead of the layout's own root, and bind needs that
    // root; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.layout_dialog_integral_mall_coupon, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent may be true only when parent is non-null, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIntegralMallCouponBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_coupon_denomination;
      TextView tvCouponDenomination = rootView.findViewById(id);
      if (tvCouponDenomination == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fit_for_games;
      TextView tvCouponFitForGames = rootView.findViewById(id);
      if (tvCouponFitForGames == null) {
        break missingId;
      }

      id = R.id.tv_coupon_inventory;
      TextView tvCouponInventory = rootView.findViewById(id);
      if (tvCouponInventory == null) {
        break missingId;
      }

      id = R.id.tv_coupon_period;
      TextView tvCouponPeriod = rootView.findViewById(id);
      if (tvCouponPeriod == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      return new LayoutDialogIntegralMallCouponBinding((LinearLayout) rootView,
          tvCouponDenomination, tvCouponFitForGames, tvCouponInventory, tvCouponPeriod,
          tvCouponTime);
    }
    // id still holds the last id tried, which is the absent one, and getResourceName gives its
    // package:type/entry form for the message; for example, if tv_coupon_period is missing, three
    // lookups succeed, the fourth breaks out and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
