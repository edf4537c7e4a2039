/*
 * Exposes the 20 child views of the fragment_task_sign_in layout, whose top view is a ScrollView,
 * as final typed fields. inflate builds the layout and hands its top view to bind. bind resolves
 * every field by id in a fixed order and constructs the object only once all are found, so a
 * returned instance never holds a null view. If a layout change removes one of these ids, bind
 * throws a NullPointerException naming that id; if it changes a view's class, the matching
 * assignment throws ClassCastException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;

public final class FragmentTaskSignInBinding implements ViewBinding {
  /**
   * Kept private; callers reach the top view through getRoot, which returns it already typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flIntegralMall;

  @NonNull
  public final ImageView ivButtonSignIn;

  @NonNull
  public final ImageView ivRefreshIntegral;

  @NonNull
  public final ImageView ivSignInAdPic;

  /**
   * Typed as TextView, so bind requires a TextView, or a subclass of it, at this id; any other
   * view class there fails the cast.
   */
  @NonNull
  public final TextView ivSignInAdSubTitle;

  @NonNull
  public final TextView ivSignInAdTitle;

  @NonNull
  public final ImageView ivSignPageLeft;

  @NonNull
  public final ImageView ivSignPageRight;

  @NonNull
  public final ImageView ivTaskInfoBg;

  @NonNull
  public final ImageView ivTaskTag;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llSignInAdView;

  @NonNull
  public final FrameLayout llTaskLayout;

  @NonNull
  public final LinearLayout llTaskTag;

  /**
   * bind only checks that this pager exists, so setting its adapter and pages is left to the
   * caller.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvSignInInfo;

  @NonNull
  public final TextView tvSignInIntegral;

  @NonNull
  public final TextView tvTaskType;

  private FragmentTaskSignInBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flIntegralMall, @NonNull ImageView ivButtonSignIn,
      @NonNull ImageView ivRefreshIntegral, @NonNull ImageView ivSignInAdPic,
      @NonNull TextView ivSignInAdSubTitle, @NonNull TextView ivSignInAdTitle,
      @NonNull ImageView ivSignPageLeft, @NonNull ImageView ivSignPageRight,
      @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llSignInAdView,
      @NonNull FrameLayout llTaskLayout, @NonNull LinearLayout llTaskTag,
      @NonNull ViewPager mViewPager, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralMall, @NonNull TextView tvSignInInfo,
      @NonNull TextView tvSignInIntegral, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.flIntegralMall = flIntegralMall;
    this.ivButtonSignIn = ivButtonSignIn;
    this.ivRefreshIntegral = ivRefreshIntegral;
    this.ivSignInAdPic = ivSignInAdPic;
    this.ivSignInAdSubTitle = ivSignInAdSubTitle;
    this.ivSignInAdTitle = ivSignInAdTitle;
    this.ivSignPageLeft = ivSignPageLeft;
    this.ivSignPageRight = ivSignPageRight;
    this.ivTaskInfoBg = ivTaskInfoBg;
    this.ivTaskTag = ivTaskTag;
    this.llContentLayout = llContentLayout;
    this.llSignInAdView = llSignInAdView;
    this.llTaskLayout = llTaskLayout;
    this.llTaskTag = llTaskTag;
    this.mViewPager = mViewPager;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralMall = tvIntegralMall;
    this.tvSignInInfo = tvSignInInfo;
    this.tvSignInIntegral = tvSignInIntegral;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a view with no parent, so no layout params are built from a parent for the
    // top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ScrollView itself; with attach true it
    // would return the parent, and bind would then look up ids from the wrong view.
    View root = inflater.inflate(R.layout.fragment_task_sign_in, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent ends in NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several ids are missing
      // only the earliest is reported; for example, if iv_task_tag and tv_task_type are both gone,
      // id still holds iv_task_tag when the block is left.
      id = R.id.fl_integral_mall;
      FrameLayout flIntegralMall = rootView.findViewById(id);
      if (flIntegralMall == null) {
        break missingId;
      }

      id = R.id.iv_button_sign_in;
      ImageView ivButtonSignIn = rootView.findViewById(id);
      if (ivButtonSignIn == null) {
        break missingId;
      }

      id = R.id.iv_refresh_integral;
      ImageView ivRefreshIntegral = rootView.findViewById(id);
      if (ivRefreshIntegral == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_pic;
      ImageView ivSignInAdPic = rootView.findViewById(id);
      if (ivSignInAdPic == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_sub_title;
      // findViewById returns the type of the local it is assigned to, so this line requires a
      // TextView at iv_sign_in_ad_sub_title and throws ClassCastException otherwise.
      TextView ivSignInAdSubTitle = rootView.findViewById(id);
      if (ivSignInAdSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_title;
      TextView ivSignInAdTitle = rootView.findViewById(id);
      if (ivSignInAdTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_left;
      ImageView ivSignPageLeft = rootView.findViewById(id);
      if (ivSignPageLeft == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_right;
      ImageView ivSignPageRight = rootView.findViewById(id);
      if (ivSignPageRight == null) {
        break missingId;
      }

      id = R.id.iv_task_info_bg;
      ImageView ivTaskInfoBg = rootView.findViewById(id);
      if (ivTaskInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_task_tag;
      ImageView ivTaskTag = rootView.findViewById(id);
      if (ivTaskTag == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_ad_view;
      LinearLayout llSignInAdView = rootView.findViewById(id);
      if (llSignInAdView == null) {
        break missingId;
      }

      id = R.id.ll_task_layout;
      FrameLayout llTaskLayout = rootView.findViewById(id);
      if (llTaskLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_tag;
      LinearLayout llTaskTag = rootView.findViewById(id);
      if (llTaskTag == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = rootView.findViewById(id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_info;
      TextView tvSignInInfo = rootView.findViewById(id);
      if (tvSignInInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_integral;
      TextView tvSignInIntegral = rootView.findViewById(id);
      if (tvSignInIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view; the root is cast without any id check,
      // so a top view that is not a ScrollView throws ClassCastException here.
      return new FragmentTaskSignInBinding((ScrollView) rootView, flIntegralMall, ivButtonSignIn,
          ivRefreshIntegral, ivSignInAdPic, ivSignInAdSubTitle, ivSignInAdTitle, ivSignPageLeft,
          ivSignPageRight, ivTaskInfoBg, ivTaskTag, llContentLayout, llSignInAdView, llTaskLayout,
          llTaskTag, mViewPager, tvIntegralCount, tvIntegralMall, tvSignInInfo, tvSignInIntegral,
          tvTaskType);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a name of the form package:id/entry; if only the pager is missing, the message ends in
    // id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
