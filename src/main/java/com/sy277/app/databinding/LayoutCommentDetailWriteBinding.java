/*
 * Holds direct references to the children of the comment-detail write layout: two FrameLayouts, an
 * ImageView and a TextView under a LinearLayout root. It has the bottom-bar binding's fields
 * without the EditText, so bind checks four ids rather than five. Both inflate overloads delegate
 * to bind. bind looks up each child once, in field order, and either builds the instance or throws
 * naming the first id it could not find.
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

public final class LayoutCommentDetailWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flWriteComment;

  @NonNull
  public final ImageView ivActionCommentPrize;

  @NonNull
  public final TextView tvCommentCount;

  private LayoutCommentDetailWriteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flWriteComment,
      @NonNull ImageView ivActionCommentPrize, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flWriteComment = flWriteComment;
    this.ivActionCommentPrize = ivActionCommentPrize;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root layout params made for that
    // parent. The addView below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_detail_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block. If both fl_comment and
      // tv_comment_count were missing, the exception would name fl_comment.
      id = R.id.fl_comment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_write_comment;
      FrameLayout flWriteComment = rootView.findViewById(id);
      if (flWriteComment == null) {
        break missingId;
      }

      id = R.id.iv_action_comment_prize;
      ImageView ivActionCommentPrize = rootView.findViewById(id);
      if (ivActionCommentPrize == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new LayoutCommentDetailWriteBinding((LinearLayout) rootView, flComment, flWriteComment,
          ivActionCommentPrize, tvCommentCount);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
