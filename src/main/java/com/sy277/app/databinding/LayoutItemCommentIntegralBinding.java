/*
 * Binds the comment-integral item layout, keeping its FrameLayout root, an inner LinearLayout and
 * two text views. The inflate overloads delegate to bind, which looks up the three child views in
 * order and throws naming the first one missing. The root is stored twice, as rootView for getRoot
 * and as flCommentIntegralAll, so both refer to the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutItemCommentIntegralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a LinearLayout despite its prefix; the type follows what bind casts the lookup to.
   */
  @NonNull
  public final LinearLayout flCommentIntegral;

  /**
   * Same object as rootView, not a separate child, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout flCommentIntegralAll;

  @NonNull
  public final TextView tvCommentIntegral;

  @NonNull
  public final TextView tvHighQualityComment;

  private LayoutItemCommentIntegralBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flCommentIntegral, @NonNull FrameLayout flCommentIntegralAll,
      @NonNull TextView tvCommentIntegral, @NonNull TextView tvHighQualityComment) {
    this.rootView = rootView;
    this.flCommentIntegral = flCommentIntegral;
    this.flCommentIntegralAll = flCommentIntegralAll;
    this.tvCommentIntegral = tvCommentIntegral;
    this.tvHighQualityComment = tvHighQualityComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; attachment follows if requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_comment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.fl_comment_integral;
      LinearLayout flCommentIntegral = (LinearLayout) rootView.findViewById(id);
      if (flCommentIntegral == null) {
        break missingId;
      }

      // Taken straight from the root instead of searched for, so it needs no null check and cannot
      // trigger the throw.
      FrameLayout flCommentIntegralAll = (FrameLayout) rootView;

      // Searched after fl_comment_integral, so with both absent the message names
      // fl_comment_integral.
      id = R.id.tv_comment_integral;
      TextView tvCommentIntegral = (TextView) rootView.findViewById(id);
      if (tvCommentIntegral == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_comment;
      TextView tvHighQualityComment = (TextView) rootView.findViewById(id);
      if (tvHighQualityComment == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as flCommentIntegralAll.
      return new LayoutItemCommentIntegralBinding((FrameLayout) rootView, flCommentIntegral,
          flCommentIntegralAll, tvCommentIntegral, tvHighQualityComment);
    }
    // id holds the last id assigned before the break, which is the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
