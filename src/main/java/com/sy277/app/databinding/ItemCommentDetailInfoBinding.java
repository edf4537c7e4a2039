/*
 * Wraps the item_comment_detail_info layout under a LinearLayout root. It exposes eight child
 * views: a ClipRoundImageView, a GridView and six TextViews. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which checks every id before building the binding. The fields are final, so a binding always
 * refers to the same view objects it found at bind time.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailInfoBinding implements ViewBinding {
  /**
   * The root whose children bind searched; getRoot returns it cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final GridView gvPics;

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

  /**
   * Private, so the only way to get an instance is through inflate or bind, which guarantees that
   * every argument is non-null.
   */
  private ItemCommentDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull GridView gvPics,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentTime, @NonNull TextView tvComments,
      @NonNull TextView tvGamePageView, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.gvPics = gvPics;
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

  /**
   * The root stays unattached, so the caller must add getRoot to a container before it is shown.
   */
  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater size the root for that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.item_comment_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in the order below. For example, if civ_portrait is found but gv_pics is not,
   * id still holds R.id.gv_pics when the break leaves the block. The exception then names gv_pics,
   * and none of the six text view lookups run.
   */
  @NonNull
  public static ItemCommentDetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      // The view must be of the custom ClipRoundImageView class; a plain image view with this id
      // fails the typed assignment.
      ClipRoundImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.gv_pics;
      GridView gvPics = rootView.findViewById(id);
      if (gvPics == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemCommentDetailInfoBinding((LinearLayout) rootView, civPortrait, gvPics,
          tvCommentContent, tvCommentLike, tvCommentTime, tvComments, tvGamePageView,
          tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
