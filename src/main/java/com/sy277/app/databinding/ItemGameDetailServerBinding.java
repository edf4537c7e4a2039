/*
 * Wraps the game-detail server item layout as a root LinearLayout plus six children: two
 * ImageViews, two LinearLayouts, a RecyclerView and a TextView. inflate builds the tree and passes
 * it to bind, which callers can also use on an existing view; bind looks up the six IDs in
 * declaration order and constructs the binding only when every one is found. The private
 * constructor sets each final field once, so the binding stays tied to the tree bind was given.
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

public final class ItemGameDetailServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataServer;

  @NonNull
  public final ImageView ivServerMoreTextAction;

  @NonNull
  public final LinearLayout llListServer;

  @NonNull
  public final LinearLayout llServerMore;

  @NonNull
  public final RecyclerView recyclerViewServer;

  @NonNull
  public final TextView tvServerMoreTextAction;

  private ItemGameDetailServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataServer, @NonNull ImageView ivServerMoreTextAction,
      @NonNull LinearLayout llListServer, @NonNull LinearLayout llServerMore,
      @NonNull RecyclerView recyclerViewServer, @NonNull TextView tvServerMoreTextAction) {
    this.rootView = rootView;
    this.ivNoDataServer = ivNoDataServer;
    this.ivServerMoreTextAction = ivServerMoreTextAction;
    this.llListServer = llListServer;
    this.llServerMore = llServerMore;
    this.recyclerViewServer = recyclerViewServer;
    this.tvServerMoreTextAction = tvServerMoreTextAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; parent only supplies layout parameters, and addView
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailServerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // If iv_no_data_server and iv_server_more_text_action both exist but ll_list_server does not,
    // the break comes at the third check with id set to R.id.ll_list_server, and later IDs are
    // never searched.
    missingId: {
      id = R.id.iv_no_data_server;
      // findViewById searches the root and its descendants; a view with this ID that is not an
      // ImageView makes the assignment throw ClassCastException instead of giving null.
      ImageView ivNoDataServer = rootView.findViewById(id);
      if (ivNoDataServer == null) {
        break missingId;
      }

      id = R.id.iv_server_more_text_action;
      ImageView ivServerMoreTextAction = rootView.findViewById(id);
      if (ivServerMoreTextAction == null) {
        break missingId;
      }

      id = R.id.ll_list_server;
      LinearLayout llListServer = rootView.findViewById(id);
      if (llListServer == null) {
        break missingId;
      }

      id = R.id.ll_server_more;
      LinearLayout llServerMore = rootView.findViewById(id);
      if (llServerMore == null) {
        break missingId;
      }

      id = R.id.recyclerView_server;
      RecyclerView recyclerViewServer = rootView.findViewById(id);
      if (recyclerViewServer == null) {
        break missingId;
      }

      id = R.id.tv_server_more_text_action;
      TextView tvServerMoreTextAction = rootView.findViewById(id);
      if (tvServerMoreTextAction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemGameDetailServerBinding((LinearLayout) rootView, ivNoDataServer,
          ivServerMoreTextAction, llListServer, llServerMore, recyclerViewServer,
          tvServerMoreTextAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
