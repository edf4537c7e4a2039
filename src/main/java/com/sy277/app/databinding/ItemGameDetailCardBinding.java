/*
 * Wraps the game-detail card item layout as a root LinearLayout plus six child views: two
 * ImageViews, a LinearLayout, a RecyclerView and two TextViews. inflate builds the tree and passes
 * it to bind, which must find all six by ID before any binding exists; the first one absent ends
 * the search and raises an exception naming it. Every field is final and set once in the private
 * constructor, so code holding a binding reads its views without null checks.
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

public final class ItemGameDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftMoreTextAction;

  @NonNull
  public final ImageView ivNoDataGift;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final TextView tvGiftMoreTextAction;

  @NonNull
  public final TextView tvUserGift;

  private ItemGameDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftMoreTextAction, @NonNull ImageView ivNoDataGift,
      @NonNull LinearLayout llGiftMore, @NonNull RecyclerView recyclerViewGift,
      @NonNull TextView tvGiftMoreTextAction, @NonNull TextView tvUserGift) {
    this.rootView = rootView;
    this.ivGiftMoreTextAction = ivGiftMoreTextAction;
    this.ivNoDataGift = ivNoDataGift;
    this.llGiftMore = llGiftMore;
    this.recyclerViewGift = recyclerViewGift;
    this.tvGiftMoreTextAction = tvGiftMoreTextAction;
    this.tvUserGift = tvUserGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so parent only provides layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are absent only the earliest is
    // reported; if only recyclerView_gift and tv_user_gift were missing, the break at the fourth
    // check leaves id as R.id.recyclerView_gift.
    missingId: {
      id = R.id.iv_gift_more_text_action;
      // findViewById returns whatever type the assignment asks for, so an ID that names a view of
      // another type fails with ClassCastException rather than returning null.
      ImageView ivGiftMoreTextAction = rootView.findViewById(id);
      if (ivGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.iv_no_data_gift;
      ImageView ivNoDataGift = rootView.findViewById(id);
      if (ivNoDataGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_more;
      LinearLayout llGiftMore = rootView.findViewById(id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = R.id.recyclerView_gift;
      RecyclerView recyclerViewGift = rootView.findViewById(id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_more_text_action;
      TextView tvGiftMoreTextAction = rootView.findViewById(id);
      if (tvGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.tv_user_gift;
      TextView tvUserGift = rootView.findViewById(id);
      if (tvUserGift == null) {
        break missingId;
      }

      return new ItemGameDetailCardBinding((LinearLayout) rootView, ivGiftMoreTextAction,
          ivNoDataGift, llGiftMore, recyclerViewGift, tvGiftMoreTextAction, tvUserGift);
    }
    // getResourceName gives the ID's package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
