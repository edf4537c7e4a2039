/*
 * Turns the item_game_try_game layout into an object holding typed references to its root
 * LinearLayout and six child views. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id once, so callers read fields instead of searching
 * the tree again. If any child is missing, construction stops with a NullPointerException naming
 * that id, so a returned binding never holds a null field.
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
import com.sy277.app.widget.CommonViewPager;

public final class ItemGameTryGameBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the passed view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAllTryGame;

  @NonNull
  public final LinearLayout llSlidingIndicator;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final CommonViewPager viewpager;

  private ItemGameTryGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAllTryGame,
      @NonNull LinearLayout llSlidingIndicator, @NonNull TextView tvBoutiqueTitle,
      @NonNull TextView tvCollectionPlay, @NonNull View viewRedDot,
      @NonNull CommonViewPager viewpager) {
    this.rootView = rootView;
    this.flAllTryGame = flAllTryGame;
    this.llSlidingIndicator = llSlidingIndicator;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
    this.viewRedDot = viewRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve the root's layout attributes against
    // parent without attaching it; attachToParent true then needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_game_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTryGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order, so if both tv_boutique_title and viewpager are absent, only
    // tv_boutique_title is reported.
    missingId: {
      id = R.id.fl_all_try_game;
      FrameLayout flAllTryGame = rootView.findViewById(id);
      if (flAllTryGame == null) {
        break missingId;
      }

      id = R.id.ll_sliding_indicator;
      LinearLayout llSlidingIndicator = rootView.findViewById(id);
      if (llSlidingIndicator == null) {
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

      id = R.id.view_red_dot;
      View viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CommonViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ItemGameTryGameBinding((LinearLayout) rootView, flAllTryGame, llSlidingIndicator,
          tvBoutiqueTitle, tvCollectionPlay, viewRedDot, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
