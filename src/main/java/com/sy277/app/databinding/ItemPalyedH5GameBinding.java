/*
 * Binds the item_palyed_h5_game layout, whose root is a CardView, to an icon image, a LinearLayout
 * and two text views. inflate creates the tree and delegates to bind, which checks each required
 * id in turn. The result is either a binding with all four child views set or a
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemPalyedH5GameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameName;

  private ItemPalyedH5GameBinding(@NonNull CardView rootView, @NonNull ImageView gameIconIV,
      @NonNull LinearLayout llItem, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.llItem = llItem;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the tree is built detached with the
    // parent's LayoutParams, then added by hand if requested.
    View root = inflater.inflate(R.layout.item_palyed_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalyedH5GameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The four lookups run gameIconIV, ll_item, tv_game_discount, tv_game_name. Each break skips
    // the return, so the id left in id names the view that was not found.
    missingId: {
      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = rootView.findViewById(id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of the wrong class
      // surfaces as ClassCastException, and only when no child id is missing.
      return new ItemPalyedH5GameBinding((CardView) rootView, gameIconIV, llItem, tvGameDiscount,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
