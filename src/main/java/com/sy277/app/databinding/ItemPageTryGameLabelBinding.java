/*
 * Binds the item_page_try_game_label layout: a FrameLayout root plus one image, one nested
 * FrameLayout and four text views. These are looked up once in bind and kept as public final
 * fields, so callers use them without searching the tree again. inflate builds the tree from the
 * layout resource, adds it to the parent if asked, then delegates to bind. bind also works on a
 * view tree inflated elsewhere, as long as it holds all six ids.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemPageTryGameLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTryGameBg;

  @NonNull
  public final FrameLayout llItemView;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameStatus;

  @NonNull
  public final TextView tvTryGameTime;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all six
   * lookups succeeded.
   */
  private ItemPageTryGameLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTryGameBg,
      @NonNull FrameLayout llItemView, @NonNull TextView tvTryGameName,
      @NonNull TextView tvTryGameReward, @NonNull TextView tvTryGameStatus,
      @NonNull TextView tvTryGameTime) {
    this.rootView = rootView;
    this.ivTryGameBg = ivTryGameBg;
    this.llItemView = llItemView;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameStatus = tvTryGameStatus;
    this.tvTryGameTime = tvTryGameTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached by the inflater; with attachToParent
    // true the root is appended to the parent's children by addView.
    View root = inflater.inflate(R.layout.item_page_try_game_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageTryGameLabelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // findViewById checks the view itself before its descendants, so if the root carried
    // ll_item_view, llItemView would be the root itself. The first id in this order that is absent
    // is the one reported.
    missingId: {
      id = R.id.iv_try_game_bg;
      ImageView ivTryGameBg = rootView.findViewById(id);
      if (ivTryGameBg == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      // The generic return of findViewById is checked against FrameLayout at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      FrameLayout llItemView = rootView.findViewById(id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = rootView.findViewById(id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = rootView.findViewById(id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_status;
      TextView tvTryGameStatus = rootView.findViewById(id);
      if (tvTryGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_try_game_time;
      TextView tvTryGameTime = rootView.findViewById(id);
      if (tvTryGameTime == null) {
        break missingId;
      }

      return new ItemPageTryGameLabelBinding((FrameLayout) rootView, ivTryGameBg, llItemView,
          tvTryGameName, tvTryGameReward, tvTryGameStatus, tvTryGameTime);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
