/*
 * Collects the fifteen child views of a recommend_item_new_game_item layout into final fields of
 * one object, under a LinearLayout root. A caller either inflates the layout through inflate,
 * which hands the new root to bind, or passes an existing root to bind directly. bind looks the
 * ids up in a fixed order and constructs the binding only if all are found; the first missing one
 * aborts with a NullPointerException that names it. Three of the fields are typed as plain View,
 * so bind does no cast for them and accepts any view class under those ids.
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

/**
 * Holds the views of recommend_item_new_game_item: one new game (icon, name, genre, online time, a tap area) and its two coupon slots.
 */
public final class RecommendItemNewGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View g1;

  @NonNull
  public final View g2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGet1;

  @NonNull
  public final TextView tvGet2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvType;

  /**
   * Like g1 and g2, typed as View and taken without a cast.
   */
  @NonNull
  public final View v;

  /**
   * Parameter order mirrors the field order. With nine TextView parameters in a row, a swapped
   * argument would still compile, so the call in bind must keep this order.
   */
  private RecommendItemNewGameItemBinding(@NonNull LinearLayout rootView, @NonNull View g1, @NonNull View g2, @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvGet1, @NonNull TextView tvGet2, @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvType, @NonNull View v) {
    this.rootView = rootView;
    this.g1 = g1;
    this.g2 = g2;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGet1 = tvGet1;
    this.tvGet2 = tvGet2;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvType = tvType;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with true, it would
    // return parent.
    View root = inflater.inflate(R.layout.recommend_item_new_game_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemNewGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and goes to the error path with id
    // still set.
    missingId: {
      id = R.id.g1;
      // No cast here: only a missing id stops binding at this step.
      View g1 = rootView.findViewById(id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      View g2 = rootView.findViewById(id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.iv;
      // The cast throws ClassCastException if the view with this id is not an ImageView; the null
      // check only catches a missing view.
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGet1;
      TextView tvGet1 = (TextView) rootView.findViewById(id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tvGet2;
      TextView tvGet2 = (TextView) rootView.findViewById(id);
      if (tvGet2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = (TextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this throws ClassCastException even after all
      // fifteen lookups succeed.
      return new RecommendItemNewGameItemBinding((LinearLayout) rootView, g1, g2, iv, iv1, iv2, tv1, tv2, tvGet1, tvGet2, tvName, tvOnline, tvPrice1, tvPrice2, tvType, v);
    }
    // For example, if only tvName is missing, the nine lookups before it succeed, id holds
    // tvName's id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
