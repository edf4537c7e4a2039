/*
 * Gives typed access to the views of the fragment_write_comment layout: a comment EditText, a back
 * ImageView, two LinearLayouts, a thumbnail RecyclerView and four TextViews, all under a
 * LinearLayout root. Either inflate overload builds the tree and hands its root to bind; a caller
 * holding an inflated root calls bind directly. bind checks all nine children and returns a
 * binding only when none is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEditComment;

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvCommentReward;

  @NonNull
  public final TextView tvCommentRule;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the nine child views has been found
   * non-null.
   */
  private FragmentWriteCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEditComment, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvCommentReward, @NonNull TextView tvCommentRule,
      @NonNull TextView tvPostComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.llContentLayout = llContentLayout;
    this.llEditComment = llEditComment;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvCommentReward = tvCommentReward;
    this.tvCommentRule = tvCommentRule;
    this.tvPostComment = tvPostComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added here by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break from any null check leaves id
    // on the ID that failed and skips every later lookup.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = rootView.findViewById(id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_thumbnail;
      RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_comment_reward;
      TextView tvCommentReward = rootView.findViewById(id);
      if (tvCommentReward == null) {
        break missingId;
      }

      id = R.id.tv_comment_rule;
      TextView tvCommentRule = rootView.findViewById(id);
      if (tvCommentRule == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here after all nine lookups succeed.
      return new FragmentWriteCommentBinding((LinearLayout) rootView, etComment, ivBack,
          llContentLayout, llEditComment, recyclerViewThumbnail, tvCommentReward, tvCommentRule,
          tvPostComment, tvTitle);
    }
    // Example: with tv_comment_rule absent, the first six lookups succeed, the seventh breaks out,
    // and the message names tv_comment_rule's resource; tv_post_comment and tv_title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
