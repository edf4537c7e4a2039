/*
 * Wraps an inflated item_audit_comment_info layout rooted in a LinearLayout, exposing an image
 * view, a FlexboxLayout and six text views. inflate creates the view tree, optionally attaches it,
 * then hands it to bind. bind checks every required view in declaration order and builds the
 * holder only once all eight are found. Otherwise it throws with the resource name of the first
 * absent one.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemAuditCommentInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot exposes it, while the public fields below point at its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvGamePageView;

  @NonNull
  public final TextView tvUserNickname;

  private ItemAuditCommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentTime, @NonNull TextView tvComments,
      @NonNull TextView tvGamePageView, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flexBoxLayout = flexBoxLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentTime = tvCommentTime;
    this.tvComments = tvComments;
    this.tvGamePageView = tvGamePageView;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The root is added with addView only when attachToParent
   * is true, and in that case a null parent fails there. A non-null parent still supplies layout
   * params while attachment is off.
   */
  @NonNull
  public static ItemAuditCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from civ_portrait to tv_user_nickname. For example, a layout missing only
   * tv_user_nickname passes seven checks and leaves the block with id set to
   * R.id.tv_user_nickname.
   */
  @NonNull
  public static ItemAuditCommentInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      // The view found under flex_box_layout must be a FlexboxLayout from the flexbox library. A
      // plain ViewGroup with that id throws ClassCastException on this assignment.
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_game_page_view;
      TextView tvGamePageView = rootView.findViewById(id);
      if (tvGamePageView == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must itself be a LinearLayout even though none of its
      // children are checked against that type.
      return new ItemAuditCommentInfoBinding((LinearLayout) rootView, civPortrait, flexBoxLayout,
          tvCommentContent, tvCommentLike, tvCommentTime, tvComments, tvGamePageView,
          tvUserNickname);
    }
    // The integer id is turned into its package:type/entry name so the exception points at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
