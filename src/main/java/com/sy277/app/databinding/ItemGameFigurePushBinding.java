/*
 * Wraps the item_game_figure_push layout, whose root is a FrameLayout holding an
 * AppCompatImageView, a LinearLayout and two text views. The inflate overloads build the tree and
 * pass it to bind. bind finds each of the four children by ID and hands them with the cast root to
 * the private constructor, which fills the final public fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameFigurePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFigurePush;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameFigurePushBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFigurePush, @NonNull LinearLayout llGameFigurePush,
      @NonNull TextView tvGameTitle, @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.ivFigurePush = ivFigurePush;
    this.llGameFigurePush = llGameFigurePush;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if given, only
    // supplies layout params, and attaching happens on the next lines. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_figure_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFigurePushBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the message after the labeled block names the
    // first missing one, such as tv_game_title when only the first two lookups succeed.
    int id;
    missingId: {
      id = R.id.iv_figure_push;
      AppCompatImageView ivFigurePush = rootView.findViewById(id);
      if (ivFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = rootView.findViewById(id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_tag;
      TextView tvIdTag = rootView.findViewById(id);
      if (tvIdTag == null) {
        break missingId;
      }

      return new ItemGameFigurePushBinding((FrameLayout) rootView, ivFigurePush, llGameFigurePush,
          tvGameTitle, tvIdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
