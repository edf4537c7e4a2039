/*
 * Binds the item_task_try_game layout. inflate creates the view tree and passes the root to bind,
 * which finds an icon ImageView, an inner LinearLayout and two TextViews by ID. If any of them is
 * absent, bind throws with that view's resource name; otherwise the returned object exposes them
 * as final fields, and getRoot returns the outer LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTaskTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameReward;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemTaskTryGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryGameIcon,
      @NonNull LinearLayout llItemView, @NonNull TextView tvTryGameName,
      @NonNull TextView tvTryGameReward) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llItemView = llItemView;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameReward = tvTryGameReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attachment is done by addView below, so bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_task_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTryGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so a layout missing both the icon
      // and the name reports only the icon.
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = rootView.findViewById(id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = rootView.findViewById(id);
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

      // The cast fails with ClassCastException when the given view is not a LinearLayout.
      return new ItemTaskTryGameBinding((LinearLayout) rootView, ivTryGameIcon, llItemView,
          tvTryGameName, tvTryGameReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
