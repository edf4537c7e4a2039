/*
 * Binds the item_game_xh_recycle layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout, a nested RelativeLayout and two TextViews, to typed fields. inflate creates the
 * tree and bind resolves the five children by id. bind returns a binding only when all five exist;
 * otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameXhRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llListXhAccount;

  /**
   * This field is typed RelativeLayout; bind assigns findViewById's generic result to that type,
   * so a different view class under ll_xh_recycle_top raises ClassCastException.
   */
  @NonNull
  public final RelativeLayout llXhRecycleTop;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvXhRecycleRate;

  private ItemGameXhRecycleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llListXhAccount, @NonNull RelativeLayout llXhRecycleTop,
      @NonNull TextView tvGameName, @NonNull TextView tvXhRecycleRate) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llListXhAccount = llListXhAccount;
    this.llXhRecycleTop = llXhRecycleTop;
    this.tvGameName = tvGameName;
    this.tvXhRecycleRate = tvXhRecycleRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached solely by the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_xh_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run iv_game_icon, ll_list_xh_account, ll_xh_recycle_top, tv_game_name, then
    // tv_xh_recycle_rate; if the second and fifth are both absent, only ll_list_xh_account is
    // reported.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_list_xh_account;
      LinearLayout llListXhAccount = rootView.findViewById(id);
      if (llListXhAccount == null) {
        break missingId;
      }

      id = R.id.ll_xh_recycle_top;
      RelativeLayout llXhRecycleTop = rootView.findViewById(id);
      if (llXhRecycleTop == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_xh_recycle_rate;
      TextView tvXhRecycleRate = rootView.findViewById(id);
      if (tvXhRecycleRate == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemGameXhRecycleBinding((RelativeLayout) rootView, ivGameIcon, llListXhAccount,
          llXhRecycleTop, tvGameName, tvXhRecycleRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
