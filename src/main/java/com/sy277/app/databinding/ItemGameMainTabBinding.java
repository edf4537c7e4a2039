/*
 * Wraps the item_game_main_tab layout, exposing a LinearLayout root, two nested LinearLayouts, a
 * RecyclerView, an ImageView, two TextViews and two plain Views. The inflate overloads inflate the
 * layout and call bind, which looks up all eight children in field order. It throws
 * NullPointerException naming the first missing id; otherwise it returns a holder whose fields all
 * hold views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  /**
   * Kept separate from rootView; because findViewById also checks the view it is called on, this
   * is the root itself if the root carries ll_game_main_tab.
   */
  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final LinearLayout llGameSelectTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  /**
   * vTabHot and vTabNew are plain Views, so their lookups below take no cast and any view class is
   * accepted.
   */
  @NonNull
  public final View vTabHot;

  @NonNull
  public final View vTabNew;

  private ItemGameMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llGameMainTab, @NonNull LinearLayout llGameSelectTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew,
      @NonNull View vTabHot, @NonNull View vTabNew) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llGameMainTab = llGameMainTab;
    this.llGameSelectTitle = llGameSelectTitle;
    this.recyclerView = recyclerView;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.vTabHot = vTabHot;
    this.vTabNew = vTabNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even though the inflater never attaches
    // it; attaching happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabBinding bind(@NonNull View rootView) {
    int id;
    // With eight checks in order, if both recycler_view and vTabNew were missing, id would still
    // be recycler_view at the break and the message would name it.
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_game_main_tab;
      LinearLayout llGameMainTab = (LinearLayout) rootView.findViewById(id);
      if (llGameMainTab == null) {
        break missingId;
      }

      id = R.id.ll_game_select_title;
      LinearLayout llGameSelectTitle = (LinearLayout) rootView.findViewById(id);
      if (llGameSelectTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // rather than the missing-id error.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTabHot;
      TextView tvTabHot = (TextView) rootView.findViewById(id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tvTabNew;
      TextView tvTabNew = (TextView) rootView.findViewById(id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.vTabHot;
      View vTabHot = rootView.findViewById(id);
      if (vTabHot == null) {
        break missingId;
      }

      id = R.id.vTabNew;
      View vTabNew = rootView.findViewById(id);
      if (vTabNew == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout.
      return new ItemGameMainTabBinding((LinearLayout) rootView, ivNew, llGameMainTab,
          llGameSelectTitle, recyclerView, tvTabHot, tvTabNew, vTabHot, vTabNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
