/*
 * Binds the shared coupon layout: a FrameLayout root containing a SuperButton, an LhhCouponView
 * and a TextView. bind looks up the button, the coupon view and the text in that order, stops at
 * the first null and throws with that view's resource name. flRootView is not looked up but is the
 * root itself, so it equals getRoot. Callers get a binding either through inflate, which always
 * ends in bind, or by passing an existing view to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.game277.btgame.R;
import com.sy277.app.widget.LhhCouponView;

public final class LayoutCommonCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnCoupon1;

  @NonNull
  public final LhhCouponView couponView;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final TextView tvCouponTxt1;

  private LayoutCommonCouponBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCoupon1, @NonNull LhhCouponView couponView,
      @NonNull FrameLayout flRootView, @NonNull TextView tvCouponTxt1) {
    this.rootView = rootView;
    this.btnCoupon1 = btnCoupon1;
    this.couponView = couponView;
    this.flRootView = flRootView;
    this.tvCouponTxt1 = tvCouponTxt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_coupon_1;
      SuperButton btnCoupon1 = rootView.findViewById(id);
      if (btnCoupon1 == null) {
        break missingId;
      }

      id = R.id.couponView;
      LhhCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      // Taken from the root rather than by findViewById, so no id check comes before it, and id
      // still holds couponView's id at this point.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.tv_coupon_txt_1;
      TextView tvCouponTxt1 = rootView.findViewById(id);
      if (tvCouponTxt1 == null) {
        break missingId;
      }

      // The root is cast twice, once here for the private rootView field and once above for
      // flRootView. Both fields hold the same FrameLayout.
      return new LayoutCommonCouponBinding((FrameLayout) rootView, btnCoupon1, couponView,
          flRootView, tvCouponTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
