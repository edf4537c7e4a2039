/*
 * Wraps the item_coupon_new layout, exposing seventeen child views under a ConstraintLayout root
 * through final typed fields. The views include an ArcProgress, a CountdownView, a Button, four
 * ImageViews, an AppCompatTextView, seven plain TextViews and two untyped Views. inflate builds
 * the layout and may attach it, then passes the root to bind. bind resolves the seventeen ids in
 * the order the fields are declared and throws NullPointerException naming the first one absent. A
 * binding is built only when every id was found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.game277.btgame.R;
import com.sy277.app.widget.arc_progress.ArcProgress;

public final class ItemCouponNewBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; getRoot exposes it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an instance of the custom ArcProgress class; bind's typed assignment rejects any other
   * view with this id.
   */
  @NonNull
  public final ArcProgress arcProgressBar;

  @NonNull
  public final Button btnCouponGet;

  @NonNull
  public final ImageView ivCouponCenterBg;

  @NonNull
  public final ImageView ivCouponLeftBg;

  @NonNull
  public final ImageView ivCouponOver;

  @NonNull
  public final ImageView ivCouponRightBg;

  /**
   * Despite the tv prefix, the field is a CountdownView, so the layout must place that class under
   * tvCountDownTime.
   */
  @NonNull
  public final CountdownView tvCountDownTime;

  @NonNull
  public final TextView tvCouponCny;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponInfo;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view at tvCouponPrice must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvNU1;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vNull;

  /**
   * Takes all seventeen views plus the root in declaration order; bind passes them in that same
   * order.
   */
  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress arcProgressBar, @NonNull Button btnCouponGet,
      @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
      @NonNull ImageView ivCouponOver, @NonNull ImageView ivCouponRightBg,
      @NonNull CountdownView tvCountDownTime, @NonNull TextView tvCouponCny,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvNU1, @NonNull TextView tvProgress,
      @NonNull View vCoupon, @NonNull View vNull) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.btnCouponGet = btnCouponGet;
    this.ivCouponCenterBg = ivCouponCenterBg;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponOver = ivCouponOver;
    this.ivCouponRightBg = ivCouponRightBg;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCouponCny = tvCouponCny;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvNU1 = tvNU1;
    this.tvProgress = tvProgress;
    this.vCoupon = vCoupon;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container: nothing is attached, and no parent layout
   * params are applied.
   */
  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true; with false, parent only guides
   * layout params during inflation.
   */
  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups. Each one sets id first and breaks out on null, so the failure names
   * exactly the view that stopped the chain. For example, if tvCouponPrice is the only missing
   * view, the ten lookups before it succeed, id is R.id.tvCouponPrice at the break, and the six
   * after it never run.
   */
  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById also matches the root itself, so an id placed on the root would satisfy this
      // check.
      id = R.id.arcProgressBar;
      ArcProgress arcProgressBar = rootView.findViewById(id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.btnCouponGet;
      Button btnCouponGet = rootView.findViewById(id);
      if (btnCouponGet == null) {
        break missingId;
      }

      id = R.id.ivCouponCenterBg;
      ImageView ivCouponCenterBg = rootView.findViewById(id);
      if (ivCouponCenterBg == null) {
        break missingId;
      }

      id = R.id.ivCouponLeftBg;
      ImageView ivCouponLeftBg = rootView.findViewById(id);
      if (ivCouponLeftBg == null) {
        break missingId;
      }

      id = R.id.ivCouponOver;
      ImageView ivCouponOver = rootView.findViewById(id);
      if (ivCouponOver == null) {
        break missingId;
      }

      id = R.id.ivCouponRightBg;
      ImageView ivCouponRightBg = rootView.findViewById(id);
      if (ivCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      // The typed assignment throws ClassCastException if the view found here is not a
      // CountdownView, so that case never reaches the missing-view path.
      CountdownView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvCouponCny;
      TextView tvCouponCny = rootView.findViewById(id);
      if (tvCouponCny == null) {
        break missingId;
      }

      id = R.id.tvCouponCondition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      AppCompatTextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvNU1;
      TextView tvNU1 = rootView.findViewById(id);
      if (tvNU1 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vCoupon;
      View vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.vNull;
      // Last lookup; once it passes, every required view is known to be non-null.
      View vNull = rootView.findViewById(id);
      if (vNull == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only here, after all children are confirmed.
      return new ItemCouponNewBinding((ConstraintLayout) rootView, arcProgressBar, btnCouponGet,
          ivCouponCenterBg, ivCouponLeftBg, ivCouponOver, ivCouponRightBg, tvCountDownTime,
          tvCouponCny, tvCouponCondition, tvCouponInfo, tvCouponPrice, tvCouponTime, tvCouponTitle,
          tvNU1, tvProgress, vCoupon, vNull);
    }
    // Looks up the name for the id that was being resolved at the break. The name therefore
    // matches the first absent view, not the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
