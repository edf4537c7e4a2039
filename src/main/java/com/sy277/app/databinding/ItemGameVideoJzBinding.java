/*
 * Binds the item_game_video_jz layout, a FrameLayout root holding a FrameLayout, two LinearLayouts
 * and two TextViews, to typed fields. Either inflate overload builds the tree and passes its root
 * to bind. bind finds the five children by id in field order and constructs the binding only after
 * every lookup succeeds. The first missing id ends binding with a NullPointerException that
 * carries its resource name.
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

public final class ItemGameVideoJzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final LinearLayout llVideoDescription;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameVideoJzBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull LinearLayout llGameFigurePush,
      @NonNull LinearLayout llVideoDescription, @NonNull TextView tvGameTitle,
      @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.llGameFigurePush = llGameFigurePush;
    this.llVideoDescription = llVideoDescription;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameVideoJzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameVideoJzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with false gives the root layout params from that parent, and attachment is
    // then done explicitly; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_video_jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameVideoJzBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // ll_game_figure_push, tv_game_title and tv_id_tag share their ids with ItemGameVideoBinding,
    // so both layouts must define them. fl_video_container is checked first, so its absence hides
    // any later missing view.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = rootView.findViewById(id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_video_description;
      LinearLayout llVideoDescription = rootView.findViewById(id);
      if (llVideoDescription == null) {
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

      // This cast needs a FrameLayout root; it runs only after all five children were found.
      return new ItemGameVideoJzBinding((FrameLayout) rootView, flVideoContainer, llGameFigurePush,
          llVideoDescription, tvGameTitle, tvIdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
