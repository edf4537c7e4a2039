/*
 * Wraps the item_comment_detail_reply layout, exposing a ClipRoundImageView and four TextViews
 * under a LinearLayout root. inflate creates the layout and delegates to bind, which finds each
 * child by id. bind throws on the first child it cannot find, and otherwise returns a binding with
 * final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReplyPraise;

  /**
   * Filled from the id tv_user_nickname_1; the field name drops the underscores and keeps the
   * trailing 1.
   */
  @NonNull
  public final TextView tvUserNickname1;

  private ItemCommentDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull TextView tvCommentReply,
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

  /**
   * Delegates with a null parent; attaching is off, so the missing parent is never used.
   */
  @NonNull
  public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are resolved only inside the given root. The same id civ_portrait used in other
   * item layouts causes no clash, because each bind searches its own view tree.
   */
  @NonNull
  public static ItemCommentDetailReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If two descendants share this id, findViewById returns whichever it meets first in its
      // search of the tree.
      id = R.id.civ_portrait;
      ClipRoundImageView civPortrait = rootView.findViewById(id);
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

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException
      // after all lookups have passed.
      return new ItemCommentDetailReplyBinding((LinearLayout) rootView, civPortrait, tvCommentReply,
          tvCommentTime, tvReplyPraise, tvUserNickname1);
    }
    // The resource name comes from the root's Resources, so it resolves against the same resources
    // the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
