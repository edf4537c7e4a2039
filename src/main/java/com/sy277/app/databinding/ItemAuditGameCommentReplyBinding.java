/*
 * Wraps an inflated item_audit_game_comment_reply layout rooted in a LinearLayout, holding a
 * portrait image and four text views. inflate builds the tree and passes it to bind. bind requires
 * all five views and either returns the holder or throws, naming the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAuditGameCommentReplyBinding implements ViewBinding {
  /**
   * The bound root, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReplyPraise;

  /**
   * Bound to the id tv_user_nickname_1. The trailing 1 is part of that id, so a layout that uses
   * tv_user_nickname instead fails bind.
   */
  @NonNull
  public final TextView tvUserNickname1;

  private ItemAuditGameCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvReplyPraise,
      @NonNull TextView tvUserNickname1) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyPraise = tvReplyPraise;
    this.tvUserNickname1 = tvUserNickname1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own. The root is added with addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemAuditGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_game_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in declaration order. If civ_portrait is missing, the block exits at once and
   * no other view is searched.
   */
  @NonNull
  public static ItemAuditGameCommentReplyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      // The view under civ_portrait must be an AppCompatImageView or a subclass; a plain ImageView
      // with that id throws ClassCastException here.
      AppCompatImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise;
      TextView tvReplyPraise = rootView.findViewById(id);
      if (tvReplyPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_1;
      TextView tvUserNickname1 = rootView.findViewById(id);
      if (tvUserNickname1 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; it is not among the looked-up ids.
      return new ItemAuditGameCommentReplyBinding((LinearLayout) rootView, civPortrait,
          tvCommentReply, tvCommentTime, tvReplyPraise, tvUserNickname1);
    }
    // getResourceName gives the package:type/entry name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
