/*
 * Wraps the item_game_list_card layout in a holder that exposes its LinearLayout root and six
 * TextViews as final fields. Both inflate methods end in bind, and bind can also be given a view
 * inflated elsewhere. bind looks up every child before it builds the holder, so any instance it
 * returns has all fields set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvGameCardLeft;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvReceive;

  private ItemGameListCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardContent,
      @NonNull TextView tvCardDetail, @NonNull TextView tvCardRecharge,
      @NonNull TextView tvGameCardLeft, @NonNull TextView tvGameName,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
    this.tvCardDetail = tvCardDetail;
    this.tvCardRecharge = tvCardRecharge;
    this.tvGameCardLeft = tvGameCardLeft;
    this.tvGameName = tvGameName;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built for that parent type;
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_game_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this labeled block leaves it
    // naming the first missing view in field order.
    missingId: {
      id = R.id.tv_card_content;
      TextView tvCardContent = (TextView) rootView.findViewById(id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_detail;
      TextView tvCardDetail = (TextView) rootView.findViewById(id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_card_recharge;
      TextView tvCardRecharge = (TextView) rootView.findViewById(id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_game_card_left;
      TextView tvGameCardLeft = (TextView) rootView.findViewById(id);
      if (tvGameCardLeft == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemGameListCardBinding((LinearLayout) rootView, tvCardContent, tvCardDetail,
          tvCardRecharge, tvGameCardLeft, tvGameName, tvReceive);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. the tv_receive
    // entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
