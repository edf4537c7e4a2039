/*
 * Inflates the item_management_coupon_headview layout and keeps typed references to its root
 * LinearLayout and eight child views: a Button, an AppCompatEditText, a nested LinearLayout, four
 * RadioButtons and a RadioGroup. Both inflate overloads lead into bind, which looks up each view
 * by ID once and passes the results to the private constructor. An instance can only come out of
 * bind, and bind either returns a binding with every field set or throws, so callers never see a
 * half-filled binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemManagementCouponHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final AppCompatEditText etExchange;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final RadioButton tabCoupon1;

  @NonNull
  public final RadioButton tabCoupon2;

  @NonNull
  public final RadioButton tabCoupon3;

  @NonNull
  public final RadioButton tabCoupon4;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * Private, so bind is the only way to build an instance, and it has already checked every
   * argument for null.
   */
  private ItemManagementCouponHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchange, @NonNull AppCompatEditText etExchange,
      @NonNull LinearLayout llExchange, @NonNull RadioButton tabCoupon1,
      @NonNull RadioButton tabCoupon2, @NonNull RadioButton tabCoupon3,
      @NonNull RadioButton tabCoupon4, @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etExchange = etExchange;
    this.llExchange = llExchange;
    this.tabCoupon1 = tabCoupon1;
    this.tabCoupon2 = tabCoupon2;
    this.tabCoupon3 = tabCoupon3;
    this.tabCoupon4 = tabCoupon4;
    this.tabRadioGroup = tabRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementCouponHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, optionally attaches, then binds, so a root that lacks any required
   * view fails right here rather than at later field use.
   */
  @NonNull
  public static ItemManagementCouponHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attach is
    // always false; attaching happens below, so the value returned is the inflated root itself,
    // not the parent.
    View root = inflater.inflate(R.layout.item_management_coupon_headview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the one-argument
    // overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementCouponHeadviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the error path after the block; the only normal exit is
    // that return, so falling out of the block always means a lookup failed.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_exchange;
      AppCompatEditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.tab_coupon_1;
      RadioButton tabCoupon1 = rootView.findViewById(id);
      if (tabCoupon1 == null) {
        break missingId;
      }

      id = R.id.tab_coupon_2;
      RadioButton tabCoupon2 = rootView.findViewById(id);
      if (tabCoupon2 == null) {
        break missingId;
      }

      id = R.id.tab_coupon_3;
      RadioButton tabCoupon3 = rootView.findViewById(id);
      if (tabCoupon3 == null) {
        break missingId;
      }

      id = R.id.tab_coupon_4;
      RadioButton tabCoupon4 = rootView.findViewById(id);
      if (tabCoupon4 == null) {
        break missingId;
      }

      id = R.id.tab_radio_group;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemManagementCouponHeadviewBinding((LinearLayout) rootView, btnExchange,
          etExchange, llExchange, tabCoupon1, tabCoupon2, tabCoupon3, tabCoupon4, tabRadioGroup);
    }
    // id still holds the ID from the failed step, because each step assigns it just before
    // searching; if tab_coupon_3 is absent, the five earlier lookups have passed and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
