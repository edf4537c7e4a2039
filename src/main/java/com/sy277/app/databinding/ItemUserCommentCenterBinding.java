/*
 * Holds typed references to the views of the item_user_comment_center layout, with the outer
 * LinearLayout as the root. Both inflate overloads end in bind, which finds each of the 25 child
 * ids in a fixed order. It returns a binding only when every one of them resolves. Otherwise it
 * throws, naming the first id that was missing. Callers read the public final fields directly;
 * nothing here changes them after construction.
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

public final class ItemUserCommentCenterBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. It is a different object from flRootView, which is a
   * FrameLayout that bind finds by id inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentBottom;

  @NonNull
  public final FrameLayout flCommentIntegralOutside;

  @NonNull
  public final FrameLayout flCommentNotApproved;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  @NonNull
  public final FrameLayout flNotApprovedMaskLayer;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final ImageView ivCommentPrize;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  /**
   * Though its name starts with ll, this field is typed FrameLayout. The view with the
   * ll_comment_reason id must therefore be a FrameLayout or a subclass. Otherwise the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llCommentReason;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentIng;

  @NonNull
  public final TextView tvCommentReason;

  @NonNull
  public final TextView tvCommitModify;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvNotApproved;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  private ItemUserCommentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView civPortrait, @NonNull FrameLayout flCommentBottom,
      @NonNull FrameLayout flCommentIntegralOutside, @NonNull FrameLayout flCommentNotApproved,
      @NonNull FrameLayout flCommentPic3, @NonNull FrameLayout flCommentPicShadow,
      @NonNull FrameLayout flCommentReply, @NonNull FrameLayout flNotApprovedMaskLayer,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull ImageView ivCommentPrize, @NonNull LinearLayout llCommentInfo,
      @NonNull LinearLayout llCommentPics, @NonNull FrameLayout llCommentReason,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentIng, @NonNull TextView tvCommentReason,
      @NonNull TextView tvCommitModify, @NonNull TextView tvMoreCommentPic,
      @NonNull TextView tvNotApproved, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentBottom = flCommentBottom;
    this.flCommentIntegralOutside = flCommentIntegralOutside;
    this.flCommentNotApproved = flCommentNotApproved;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flNotApprovedMaskLayer = flNotApprovedMaskLayer;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.ivCommentPrize = ivCommentPrize;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llCommentReason = llCommentReason;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentIng = tvCommentIng;
    this.tvCommentReason = tvCommentReason;
    this.tvCommitModify = tvCommitModify;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvNotApproved = tvNotApproved;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards gives the same
    // tree as attaching during inflation. It also keeps the returned root equal to the layout's
    // own root rather than the parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_comment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentCenterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The labeled block stands in for a chain of early returns. Each failed lookup breaks out with
    // id still set to the view it was looking for, so the code after the block reports exactly
    // that view.
    missingId: {
      id = R.id.civ_portrait;
      ImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.fl_comment_bottom;
      FrameLayout flCommentBottom = rootView.findViewById(id);
      if (flCommentBottom == null) {
        break missingId;
      }

      id = R.id.fl_comment_integral_outside;
      FrameLayout flCommentIntegralOutside = rootView.findViewById(id);
      if (flCommentIntegralOutside == null) {
        break missingId;
      }

      id = R.id.fl_comment_not_approved;
      FrameLayout flCommentNotApproved = rootView.findViewById(id);
      if (flCommentNotApproved == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_3;
      FrameLayout flCommentPic3 = rootView.findViewById(id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_shadow;
      FrameLayout flCommentPicShadow = rootView.findViewById(id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.fl_comment_reply;
      FrameLayout flCommentReply = rootView.findViewById(id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.fl_not_approved_mask_layer;
      FrameLayout flNotApprovedMaskLayer = rootView.findViewById(id);
      if (flNotApprovedMaskLayer == null) {
        break missingId;
      }

      // findViewById checks rootView itself as well as its descendants. This lookup therefore
      // succeeds for any FrameLayout with the fl_rootView id anywhere in the inflated tree.
      id = R.id.fl_rootView;
      FrameLayout flRootView = rootView.findViewById(id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_1;
      ImageView ivCommentPic1 = rootView.findViewById(id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_2;
      ImageView ivCommentPic2 = rootView.findViewById(id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_3;
      ImageView ivCommentPic3 = rootView.findViewById(id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.iv_comment_prize;
      ImageView ivCommentPrize = rootView.findViewById(id);
      if (ivCommentPrize == null) {
        break missingId;
      }

      id = R.id.ll_comment_info;
      LinearLayout llCommentInfo = rootView.findViewById(id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment_pics;
      LinearLayout llCommentPics = rootView.findViewById(id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.ll_comment_reason;
      // Here the generic findViewById result is cast to FrameLayout at assignment. A layout that
      // puts some other view class at this id fails at this line rather than at the null check.
      FrameLayout llCommentReason = rootView.findViewById(id);
      if (llCommentReason == null) {
        break missingId;
      }

      id = R.id.ll_reply_list;
      LinearLayout llReplyList = rootView.findViewById(id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_ing;
      TextView tvCommentIng = rootView.findViewById(id);
      if (tvCommentIng == null) {
        break missingId;
      }

      id = R.id.tv_comment_reason;
      TextView tvCommentReason = rootView.findViewById(id);
      if (tvCommentReason == null) {
        break missingId;
      }

      id = R.id.tv_commit_modify;
      TextView tvCommitModify = rootView.findViewById(id);
      if (tvCommitModify == null) {
        break missingId;
      }

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = rootView.findViewById(id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_not_approved;
      TextView tvNotApproved = rootView.findViewById(id);
      if (tvNotApproved == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // All 25 views were found, so the only remaining failure is the cast of the root to
      // LinearLayout.
      return new ItemUserCommentCenterBinding((LinearLayout) rootView, civPortrait,
          flCommentBottom, flCommentIntegralOutside, flCommentNotApproved, flCommentPic3,
          flCommentPicShadow, flCommentReply, flNotApprovedMaskLayer, flRootView, ivCommentPic1,
          ivCommentPic2, ivCommentPic3, ivCommentPrize, llCommentInfo, llCommentPics, llCommentReason,
          llReplyList, tvCommentContent, tvCommentIng, tvCommentReason, tvCommitModify,
          tvMoreCommentPic, tvNotApproved, tvTime, tvUserNickname);
    }
    // getResourceName turns the numeric id into its full resource name. The message therefore
    // reads like "Missing required view with ID: " followed by a name such as the package, type
    // and entry for tv_time, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
