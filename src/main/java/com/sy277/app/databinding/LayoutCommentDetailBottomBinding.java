/*
 * Wraps the inflated comment-detail bottom bar, a LinearLayout root holding an EditText, two
 * FrameLayouts, an ImageView and a TextView, so callers reach each child through a final field
 * instead of repeated lookups. Both inflate overloads end in bind, which finds every child once by
 * id and passes them to the private constructor. getRoot returns that same LinearLayout. If the
 * layout lacks any of the five ids, or its root is not a LinearLayout, bind fails before an
 * instance exists.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutCommentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flWriteComment;

  @NonNull
  public final ImageView ivActionCommentPrize;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private LayoutCommentDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flWriteComment, @NonNull ImageView ivActionCommentPrize,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.etComment = etComment;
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
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root's layout params be built for that parent without
    // attaching it, and attaching is then done by hand below. When attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_comment_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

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

      return new LayoutCommentDetailBottomBinding((LinearLayout) rootView, etComment, flComment,
          flWriteComment, ivActionCommentPrize, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
