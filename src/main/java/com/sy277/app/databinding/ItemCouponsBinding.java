/*
 * Binds the views of the R.layout.item_coupons layout to typed fields, so callers reach each view
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen child views by ID and passes them, together with the root, to the
 * private constructor. bind either returns a binding with every field set or throws, so a
 * constructed binding has no null field. getRoot returns the outermost LinearLayout, which is held
 * separately from the public rootView field; that field holds whatever view the R.id.rootView
 * lookup returns.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

import yyydjk.com.library.CouponView;

public final class ItemCouponsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. bind casts the root it is given to LinearLayout and
   * stores it here, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CouponView couponViewLeft;

  @NonNull
  public final CouponView couponViewRight;

  @NonNull
  public final ImageView ivFunnyCoupon;

  @NonNull
  public final ImageView ivFunnyCouponStatus;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Set from the R.id.rootView lookup inside the tree, not from the root passed to bind. Keep it
   * apart from rootLayout when editing, since getRoot returns rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponUsage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvValidityPeriodDate;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ItemCouponsBinding(@NonNull LinearLayout rootLayout, @NonNull CouponView couponViewLeft,
      @NonNull CouponView couponViewRight, @NonNull ImageView ivFunnyCoupon,
      @NonNull ImageView ivFunnyCouponStatus, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout rootView, @NonNull TextView tvCouponDes,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponUsage, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDes, @NonNull TextView tvValidityPeriod,
      @NonNull TextView tvValidityPeriodDate, @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootLayout = rootLayout;
    this.couponViewLeft = couponViewLeft;
    this.couponViewRight = couponViewRight;
    this.ivFunnyCoupon = ivFunnyCoupon;
    this.ivFunnyCouponStatus = ivFunnyCouponStatus;
    this.llPrice = llPrice;
    this.rootView = rootView;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUsage = tvCouponUsage;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvValidityPeriodDate = tvValidityPeriodDate;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // the first view that was not found.
    int id;
    // Each missing view breaks out of this labeled block to the shared error path instead of
    // repeating the throw fifteen times. Reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.couponViewLeft;
      CouponView couponViewLeft = (CouponView) rootView.findViewById(id);
      if (couponViewLeft == null) {
        break missingId;
      }

      id = R.id.couponViewRight;
      CouponView couponViewRight = (CouponView) rootView.findViewById(id);
      if (couponViewRight == null) {
        break missingId;
      }

      id = R.id.iv_funny_coupon;
      ImageView ivFunnyCoupon = (ImageView) rootView.findViewById(id);
      if (ivFunnyCoupon == null) {
        break missingId;
      }

      id = R.id.iv_funny_coupon_status;
      ImageView ivFunnyCouponStatus = (ImageView) rootView.findViewById(id);
      if (ivFunnyCouponStatus == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView. This is the child stored in
      // the public rootView field.
      LinearLayout rootView1 = (LinearLayout) rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = (TextView) rootView.findViewById(id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = (TextView) rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usage;
      TextView tvCouponUsage = (TextView) rootView.findViewById(id);
      if (tvCouponUsage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = (TextView) rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = (TextView) rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_validity_period_date;
      TextView tvValidityPeriodDate = (TextView) rootView.findViewById(id);
      if (tvValidityPeriodDate == null) {
        break missingId;
      }

      id = R.id.view_dot_1;
      View viewDot1 = rootView.findViewById(id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot_2;
      View viewDot2 = rootView.findViewById(id);
      if (viewDot2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new ItemCouponsBinding((LinearLayout) rootView, couponViewLeft, couponViewRight,
          ivFunnyCoupon, ivFunnyCouponStatus, llPrice, rootView1, tvCouponDes, tvCouponTitle,
          tvCouponUsage, tvPrice, tvPriceDes, tvValidityPeriod, tvValidityPeriodDate, viewDot1,
          viewDot2);
    }
    // Example: if tv_price is absent, the first nine lookups succeed and id is R.id.tv_price. The
    // message then ends with that ID's resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
