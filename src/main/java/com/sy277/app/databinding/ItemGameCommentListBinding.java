/*
 * Binds the item_game_comment_list layout and exposes its portrait, picture slots, reply
 * containers and comment texts as fifteen final fields. inflate creates the view tree and
 * delegates to bind. bind resolves each child with findViewById in a fixed order and constructs
 * the holder only once all fifteen are found. A missing child ends the lookup and raises a
 * NullPointerException that carries the resource name, so a layout and binding out of step fail at
 * bind time rather than on later use.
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

public final class ItemGameCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClipRoundImageView, so the view with id civ_portrait must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  /**
   * Must be a FrameLayout found beneath the root, separate from the LinearLayout held in rootView.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Reachable only through bind, which passes the constructor nothing but views it has already
   * checked for null.
   */
  private ItemGameCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull LinearLayout llCommentInfo, @NonNull LinearLayout llCommentPics,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvMoreCommentPic, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the LinearLayout given to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout root receives no layout params from its XML size
    // attributes until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's LinearLayout rather than
    // parent. That lets bind cast it, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_game_comment_list, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the view that
    // was absent. For example, if only ll_reply_list is missing, the message names ll_reply_list.
    missingId: {
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = (ClipRoundImageView) rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_3;
      FrameLayout flCommentPic3 = (FrameLayout) rootView.findViewById(id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_shadow;
      FrameLayout flCommentPicShadow = (FrameLayout) rootView.findViewById(id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.fl_comment_reply;
      FrameLayout flCommentReply = (FrameLayout) rootView.findViewById(id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.fl_rootView;
      FrameLayout flRootView = (FrameLayout) rootView.findViewById(id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_1;
      ImageView ivCommentPic1 = (ImageView) rootView.findViewById(id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_2;
      ImageView ivCommentPic2 = (ImageView) rootView.findViewById(id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic_3;
      ImageView ivCommentPic3 = (ImageView) rootView.findViewById(id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.ll_comment_info;
      LinearLayout llCommentInfo = (LinearLayout) rootView.findViewById(id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment_pics;
      LinearLayout llCommentPics = (LinearLayout) rootView.findViewById(id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.ll_reply_list;
      LinearLayout llReplyList = (LinearLayout) rootView.findViewById(id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = (TextView) rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = (TextView) rootView.findViewById(id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = (TextView) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even when every
      // child was found.
      return new ItemGameCommentListBinding((LinearLayout) rootView, civPortrait, flCommentPic3,
          flCommentPicShadow, flCommentReply, flRootView, ivCommentPic1, ivCommentPic2, ivCommentPic3,
          llCommentInfo, llCommentPics, llReplyList, tvCommentContent, tvMoreCommentPic, tvTime,
          tvUserNickname);
    }
    // The resource name has the form package:id/entry and is only computed on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
