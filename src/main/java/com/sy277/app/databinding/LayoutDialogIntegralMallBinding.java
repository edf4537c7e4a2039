/*
 * Binds the points mall exchange dialog layout: two Buttons, a coupon FrameLayout, an image, a
 * not-enough-points LinearLayout and four TextViews under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which finds all nine children in a fixed order and builds the
 * instance only if every lookup succeeds. Because construction is all-or-nothing, callers can use
 * the public fields, for example to show or hide llNotEnoughPoints, without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogIntegralMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final LinearLayout llNotEnoughPoints;

  @NonNull
  public final TextView tvGoodIntegral;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so bind is the only caller and every field holds a view that was already found.
   */
  private LayoutDialogIntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull FrameLayout flCoupon,
      @NonNull ImageView ivGoodImage, @NonNull LinearLayout llNotEnoughPoints,
      @NonNull TextView tvGoodIntegral, @NonNull TextView tvGoodTitle, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flCoupon = flCoupon;
    this.ivGoodImage = ivGoodImage;
    this.llNotEnoughPoints = llNotEnoughPoints;
    this.tvGoodIntegral = tvGoodIntegral;
    this.tvGoodTitle = tvGoodTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false; addView runs below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_dialog_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIntegralMallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches only this root's tree, so btn_cancel and btn_confirm resolve to this
      // dialog's buttons even though the delete dialog layout uses the same ids.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = rootView.findViewById(id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_good_image;
      ImageView ivGoodImage = rootView.findViewById(id);
      if (ivGoodImage == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a break leaves id on the failing view; with the
      // first four children present and ll_not_enough_points absent, the error names
      // ll_not_enough_points.
      id = R.id.ll_not_enough_points;
      LinearLayout llNotEnoughPoints = rootView.findViewById(id);
      if (llNotEnoughPoints == null) {
        break missingId;
      }

      id = R.id.tv_good_integral;
      TextView tvGoodIntegral = rootView.findViewById(id);
      if (tvGoodIntegral == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      // tv_tips_1 comes before tv_tips_2, so when both are missing only tv_tips_1 is reported.
      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails this cast with a ClassCastException.
      return new LayoutDialogIntegralMallBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          flCoupon, ivGoodImage, llNotEnoughPoints, tvGoodIntegral, tvGoodTitle, tvTips1, tvTips2);
    }
    // Converts the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
