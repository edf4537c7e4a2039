/*
 * Wraps the game-detail like item layout, exposing its root LinearLayout, a LinearLayout and a
 * RecyclerView as fields. inflate builds the tree and calls bind, which finds both children by ID
 * and returns a binding only when both exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameDetailLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameLikeList;

  @NonNull
  public final RecyclerView recyclerViewYoulike;

  private ItemGameDetailLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameLikeList, @NonNull RecyclerView recyclerViewYoulike) {
    this.rootView = rootView;
    this.llGameLikeList = llGameLikeList;
    this.recyclerViewYoulike = recyclerViewYoulike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout parameters; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_detail_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // With both views absent, the break comes at the first check and the message names
    // ll_game_like_list, never recyclerView_youlike.
    missingId: {
      id = R.id.ll_game_like_list;
      LinearLayout llGameLikeList = rootView.findViewById(id);
      if (llGameLikeList == null) {
        break missingId;
      }

      id = R.id.recyclerView_youlike;
      RecyclerView recyclerViewYoulike = rootView.findViewById(id);
      if (recyclerViewYoulike == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGameDetailLikeBinding((LinearLayout) rootView, llGameLikeList,
          recyclerViewYoulike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
