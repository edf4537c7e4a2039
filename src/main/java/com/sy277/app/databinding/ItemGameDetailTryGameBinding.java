/*
 * Wraps the game-detail try-game item layout, exposing its root LinearLayout, a LinearLayout and
 * two TextViews. inflate builds the tree and passes it to bind, which finds the three children by
 * ID and creates the binding only when all three are found; otherwise it throws naming the first
 * one missing.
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

public final class ItemGameDetailTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTryGame;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameRewardTag;

  private ItemGameDetailTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTryGame, @NonNull TextView tvTryGameReward,
      @NonNull TextView tvTryGameRewardTag) {
    this.rootView = rootView;
    this.llTryGame = llTryGame;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameRewardTag = tvTryGameRewardTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so parent only supplies layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_detail_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Example: with ll_try_game and tv_try_game_reward found but tv_try_game_reward_tag absent,
    // the third check breaks and the message names tv_try_game_reward_tag.
    missingId: {
      id = R.id.ll_try_game;
      LinearLayout llTryGame = rootView.findViewById(id);
      if (llTryGame == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = rootView.findViewById(id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_tag;
      TextView tvTryGameRewardTag = rootView.findViewById(id);
      if (tvTryGameRewardTag == null) {
        break missingId;
      }

      return new ItemGameDetailTryGameBinding((LinearLayout) rootView, llTryGame, tvTryGameReward,
          tvTryGameRewardTag);
    }
    // getResourceName turns the numeric ID into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
