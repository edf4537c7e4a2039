/*
 * Binds the task center header layout to typed fields. inflate builds the view tree from
 * layout_task_center_header and hands it to bind, which looks up eleven child views by ID and
 * passes them, with the root, to the private constructor. All fields are final and set once, so a
 * binding only ever holds views from one tree. bind never builds a partial binding: the first ID
 * it cannot find ends the lookups and raises an exception naming that ID. Callers reach the top
 * view through getRoot and the children through the public fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutTaskCenterHeaderBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts it to FrameLayout, so the layout's root element must
   * be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTaskHeader;

  @NonNull
  public final ImageView ivTaskAd;

  @NonNull
  public final ImageView ivTaskBg;

  @NonNull
  public final ClipRoundImageView ivUserImage;

  @NonNull
  public final LinearLayout llIntegralBalance;

  @NonNull
  public final LinearLayout llTaskCenter;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final TextView tvIntegralBalance;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVitality;

  private LayoutTaskCenterHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTaskHeader, @NonNull ImageView ivTaskAd, @NonNull ImageView ivTaskBg,
      @NonNull ClipRoundImageView ivUserImage, @NonNull LinearLayout llIntegralBalance,
      @NonNull LinearLayout llTaskCenter, @NonNull LinearLayout llUserHeader,
      @NonNull TextView tvIntegralBalance, @NonNull TextView tvIntegralMall,
      @NonNull TextView tvUserName, @NonNull TextView tvUserVitality) {
    this.rootView = rootView;
    this.flTaskHeader = flTaskHeader;
    this.ivTaskAd = ivTaskAd;
    this.ivTaskBg = ivTaskBg;
    this.ivUserImage = ivUserImage;
    this.llIntegralBalance = llIntegralBalance;
    this.llTaskCenter = llTaskCenter;
    this.llUserHeader = llUserHeader;
    this.tvIntegralBalance = tvIntegralBalance;
    this.tvIntegralMall = tvIntegralMall;
    this.tvUserName = tvUserName;
    this.tvUserVitality = tvUserVitality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's layout params.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_task_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same ID checks whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCenterHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null. The return inside runs only when all
    // eleven views are found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.fl_task_header;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this ID is of another type.
      FrameLayout flTaskHeader = (FrameLayout) rootView.findViewById(id);
      if (flTaskHeader == null) {
        break missingId;
      }

      id = R.id.iv_task_ad;
      ImageView ivTaskAd = (ImageView) rootView.findViewById(id);
      if (ivTaskAd == null) {
        break missingId;
      }

      id = R.id.iv_task_bg;
      ImageView ivTaskBg = (ImageView) rootView.findViewById(id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ClipRoundImageView ivUserImage = (ClipRoundImageView) rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_integral_balance;
      LinearLayout llIntegralBalance = (LinearLayout) rootView.findViewById(id);
      if (llIntegralBalance == null) {
        break missingId;
      }

      id = R.id.ll_task_center;
      LinearLayout llTaskCenter = (LinearLayout) rootView.findViewById(id);
      if (llTaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = (LinearLayout) rootView.findViewById(id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_integral_balance;
      TextView tvIntegralBalance = (TextView) rootView.findViewById(id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = (TextView) rootView.findViewById(id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_vitality;
      TextView tvUserVitality = (TextView) rootView.findViewById(id);
      if (tvUserVitality == null) {
        break missingId;
      }

      return new LayoutTaskCenterHeaderBinding((FrameLayout) rootView, flTaskHeader, ivTaskAd,
          ivTaskBg, ivUserImage, llIntegralBalance, llTaskCenter, llUserHeader, tvIntegralBalance,
          tvIntegralMall, tvUserName, tvUserVitality);
    }
    // getResourceName turns the int ID back into its package:type/entry form. For example, a
    // missing tv_user_name gives a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than leaving a field null, so every public field of a returned
    // binding can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
