/*
 * Wraps the item_collection_game_list layout, exposing its six child views as final typed fields
 * under a CardView root. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the ids in a fixed order and throws NullPointerException naming the
 * first one it cannot find. If every lookup succeeds, it casts the root and builds the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemCollectionGameListBinding implements ViewBinding {
  /**
   * Held as CardView, so the layout root must be a CardView or the cast in bind fails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flSubTag;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameAction;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubTag;

  private ItemCollectionGameListBinding(@NonNull CardView rootView, @NonNull FrameLayout flSubTag,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameAction, @NonNull TextView tvGameName,
      @NonNull TextView tvGameType, @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.flSubTag = flSubTag;
    this.ivGameIcon = ivGameIcon;
    this.tvGameAction = tvGameAction;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_game_list, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children with the layout params built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. A match of the wrong class fails with
   * ClassCastException at the typed assignment, not with the missing-view message.
   */
  @NonNull
  public static ItemCollectionGameListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The view behind fl_sub_tag must be a FrameLayout, since it is assigned to that type.
      id = R.id.fl_sub_tag;
      FrameLayout flSubTag = rootView.findViewById(id);
      if (flSubTag == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_action;
      TextView tvGameAction = rootView.findViewById(id);
      if (tvGameAction == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag;
      TextView tvSubTag = rootView.findViewById(id);
      if (tvSubTag == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // any root-type mismatch.
      return new ItemCollectionGameListBinding((CardView) rootView, flSubTag, ivGameIcon,
          tvGameAction, tvGameName, tvGameType, tvSubTag);
    }
    // getResourceName turns the stored int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
