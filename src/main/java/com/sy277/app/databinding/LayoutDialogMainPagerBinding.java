/*
 * Wraps the largest of these dialog layouts, holding 24 required child views, among them frame,
 * linear and recycler views, an image view and many text views, as typed public fields under a
 * LinearLayout root. Either inflate overload reads the layout and hands its root to bind. bind
 * looks up the 24 ids one after another in the order the fields are declared and stops at the
 * first that returns null. The private constructor is reached only after every lookup succeeds, so
 * every field is non-null for the life of the instance. Nothing here sets text, adapters,
 * listeners or visibility.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogMainPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomBtn1;

  @NonNull
  public final FrameLayout flBottomBtn2;

  @NonNull
  public final FrameLayout flUserGold;

  @NonNull
  public final FrameLayout flUserIntegral;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llLayoutLogin;

  @NonNull
  public final LinearLayout llLayoutLoginBanner;

  @NonNull
  public final LinearLayout llLayoutNoLogin;

  @NonNull
  public final LinearLayout llUserHeader;

  /**
   * Only the view is bound; this class attaches no adapter or layout manager to either recycler
   * view.
   */
  @NonNull
  public final RecyclerView menuRecyclerView1;

  @NonNull
  public final RecyclerView menuRecyclerView2;

  /**
   * Declared as AppCompatImageView, so the view found under profile_image must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBottomBtn1;

  @NonNull
  public final TextView tvBottomBtn2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvUnReceiveIntegralCount;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final FrameLayout vaOutput;

  /**
   * Typed as plain View, so any view class found under view_point_integral_count is accepted and
   * only its absence can make bind fail.
   */
  @NonNull
  public final View viewPointIntegralCount;

  /**
   * Private, so the only way to get an instance is bind, which passes 24 already null-checked
   * children together with the cast root.
   */
  private LayoutDialogMainPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomBtn1, @NonNull FrameLayout flBottomBtn2,
      @NonNull FrameLayout flUserGold, @NonNull FrameLayout flUserIntegral,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llLayoutLogin,
      @NonNull LinearLayout llLayoutLoginBanner, @NonNull LinearLayout llLayoutNoLogin,
      @NonNull LinearLayout llUserHeader, @NonNull RecyclerView menuRecyclerView1,
      @NonNull RecyclerView menuRecyclerView2, @NonNull AppCompatImageView profileImage,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBottomBtn1,
      @NonNull TextView tvBottomBtn2, @NonNull TextView tvClose, @NonNull TextView tvLoginTips,
      @NonNull TextView tvUnReceiveIntegralCount, @NonNull TextView tvUserGold,
      @NonNull TextView tvUserIntegral, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUsername, @NonNull FrameLayout vaOutput,
      @NonNull View viewPointIntegralCount) {
    this.rootView = rootView;
    this.flBottomBtn1 = flBottomBtn1;
    this.flBottomBtn2 = flBottomBtn2;
    this.flUserGold = flUserGold;
    this.flUserIntegral = flUserIntegral;
    this.ivArrowRight = ivArrowRight;
    this.llLayoutLogin = llLayoutLogin;
    this.llLayoutLoginBanner = llLayoutLoginBanner;
    this.llLayoutNoLogin = llLayoutNoLogin;
    this.llUserHeader = llUserHeader;
    this.menuRecyclerView1 = menuRecyclerView1;
    this.menuRecyclerView2 = menuRecyclerView2;
    this.profileImage = profileImage;
    this.tvBindPhone = tvBindPhone;
    this.tvBottomBtn1 = tvBottomBtn1;
    this.tvBottomBtn2 = tvBottomBtn2;
    this.tvClose = tvClose;
    this.tvLoginTips = tvLoginTips;
    this.tvUnReceiveIntegralCount = tvUnReceiveIntegralCount;
    this.tvUserGold = tvUserGold;
    this.tvUserIntegral = tvUserIntegral;
    this.tvUserNickname = tvUserNickname;
    this.tvUsername = tvUsername;
    this.vaOutput = vaOutput;
    this.viewPointIntegralCount = viewPointIntegralCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root, not parent, and bind binds the
    // correct tree; the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_dialog_main_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMainPagerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field declaration order, and that order decides which id is reported when
      // several are missing.
      id = R.id.fl_bottom_btn_1;
      FrameLayout flBottomBtn1 = rootView.findViewById(id);
      if (flBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.fl_bottom_btn_2;
      FrameLayout flBottomBtn2 = rootView.findViewById(id);
      if (flBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.fl_user_gold;
      FrameLayout flUserGold = rootView.findViewById(id);
      if (flUserGold == null) {
        break missingId;
      }

      id = R.id.fl_user_integral;
      FrameLayout flUserIntegral = rootView.findViewById(id);
      if (flUserIntegral == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      // findViewById's result is cast to the declared variable type, so a view of the wrong class
      // under an id throws a ClassCastException instead of taking the missing-id path.
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_layout_login;
      LinearLayout llLayoutLogin = rootView.findViewById(id);
      if (llLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_layout_login_banner;
      LinearLayout llLayoutLoginBanner = rootView.findViewById(id);
      if (llLayoutLoginBanner == null) {
        break missingId;
      }

      id = R.id.ll_layout_no_login;
      LinearLayout llLayoutNoLogin = rootView.findViewById(id);
      if (llLayoutNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = rootView.findViewById(id);
      if (llUserHeader == null) {
        break missingId;
      }

      // Each recycler view is looked up under its own id, and each must be present for bind to
      // succeed.
      id = R.id.menu_recyclerView_1;
      RecyclerView menuRecyclerView1 = rootView.findViewById(id);
      if (menuRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.menu_recyclerView_2;
      RecyclerView menuRecyclerView2 = rootView.findViewById(id);
      if (menuRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // Same type rule as the field: the view found under this id must be an AppCompatImageView.
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_1;
      TextView tvBottomBtn1 = rootView.findViewById(id);
      if (tvBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_2;
      TextView tvBottomBtn2 = rootView.findViewById(id);
      if (tvBottomBtn2 == null) {
        break missingId;
      }

      // Example: if tv_close and tv_username are both missing, the 15 lookups before this succeed,
      // this 16th returns null, and only tv_close is reported; tv_username is never reached.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_un_receive_integral_count;
      TextView tvUnReceiveIntegralCount = rootView.findViewById(id);
      if (tvUnReceiveIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_user_gold;
      TextView tvUserGold = rootView.findViewById(id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = rootView.findViewById(id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Held as a FrameLayout, so the view under va_output must be a FrameLayout or a subclass of
      // it.
      id = R.id.va_output;
      FrameLayout vaOutput = rootView.findViewById(id);
      if (vaOutput == null) {
        break missingId;
      }

      // The last of the 24 lookups; being typed View, it fails only when no view with this id
      // exists in the tree.
      id = R.id.view_point_integral_count;
      View viewPointIntegralCount = rootView.findViewById(id);
      if (viewPointIntegralCount == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutDialogMainPagerBinding((LinearLayout) rootView, flBottomBtn1, flBottomBtn2,
          flUserGold, flUserIntegral, ivArrowRight, llLayoutLogin, llLayoutLoginBanner,
          llLayoutNoLogin, llUserHeader, menuRecyclerView1, menuRecyclerView2, profileImage,
          tvBindPhone, tvBottomBtn1, tvBottomBtn2, tvClose, tvLoginTips, tvUnReceiveIntegralCount,
          tvUserGold, tvUserIntegral, tvUserNickname, tvUsername, vaOutput, viewPointIntegralCount);
    }
    // id still holds the id that returned null, and getResourceName turns it into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
