/*
 * Wraps an inflated item_audit_boutique_game_list layout whose root is a LinearLayout, and keeps
 * direct references to five descendant views so callers need not look them up again. Both inflate
 * overloads lead into bind. bind resolves each view once, in a fixed order, and then either builds
 * the immutable holder or throws an exception naming the first view it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAuditBoutiqueGameListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final FrameLayout layoutBtBoutiqueList;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  private ItemAuditBoutiqueGameListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull FrameLayout layoutBtBoutiqueList,
      @NonNull LinearLayout llBoutiqueGamesList, @NonNull TextView tvBoutiqueTitle,
      @NonNull TextView tvCollectionPlay) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.layoutBtBoutiqueList = layoutBtBoutiqueList;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemAuditBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added afterwards by addView, so bind
   * receives the layout's own root and not the parent. Passing parent still lets the inflater
   * build fitting layout params. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemAuditBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_boutique_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. findViewById is generic, so a view with the
   * right id but another type throws ClassCastException at its assignment instead of taking the
   * missing-view path.
   */
  @NonNull
  public static ItemAuditBoutiqueGameListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.game_boutique_list;
      HorizontalScrollView gameBoutiqueList = rootView.findViewById(id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.layout_bt_boutique_list;
      FrameLayout layoutBtBoutiqueList = rootView.findViewById(id);
      if (layoutBtBoutiqueList == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = rootView.findViewById(id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.tv_boutique_title;
      TextView tvBoutiqueTitle = rootView.findViewById(id);
      if (tvBoutiqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_play;
      TextView tvCollectionPlay = rootView.findViewById(id);
      if (tvCollectionPlay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemAuditBoutiqueGameListBinding((LinearLayout) rootView, gameBoutiqueList,
          layoutBtBoutiqueList, llBoutiqueGamesList, tvBoutiqueTitle, tvCollectionPlay);
    }
    // getResourceName gives the full package:type/entry name. If only layout_bt_boutique_list is
    // absent, the message ends in id/layout_bt_boutique_list rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
