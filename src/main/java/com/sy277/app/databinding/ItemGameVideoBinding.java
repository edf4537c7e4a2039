/*
 * Binds the item_game_video layout, a FrameLayout root holding one LinearLayout and two TextViews,
 * to typed fields. The inflate overloads create the tree and pass it to bind. bind resolves the
 * three children in order and fails with a NullPointerException naming the first absent id, so a
 * returned binding always has all three fields set.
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

public final class ItemGameVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGameFigurePush, @NonNull TextView tvGameTitle,
      @NonNull TextView tvIdTag) {
    this.rootView = rootView;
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
  public static ItemGameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view; for example, if
    // the first two lookups succeed and tv_id_tag is absent, tv_id_tag is reported.
    missingId: {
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

      return new ItemGameVideoBinding((FrameLayout) rootView, llGameFigurePush, tvGameTitle,
          tvIdTag);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
