/*
 * Binds the item_game_xh_recycle_list layout, a LinearLayout root holding a LinearLayout and three
 * TextViews, to typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the four children in field order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemGameXhRecycleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvXhAccount;

  @NonNull
  public final TextView tvXhRecharge;

  @NonNull
  public final TextView tvXhRecyclePrice;

  private ItemGameXhRecycleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull TextView tvXhAccount, @NonNull TextView tvXhRecharge,
      @NonNull TextView tvXhRecyclePrice) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvXhAccount = tvXhAccount;
    this.tvXhRecharge = tvXhRecharge;
    this.tvXhRecyclePrice = tvXhRecyclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps that choice for the explicit addView step
    // below.
    View root = inflater.inflate(R.layout.item_game_xh_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the lookup in progress; if tv_xh_recharge is missing, the break fires there
    // and tv_xh_recycle_price is never checked.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.tv_xh_recharge;
      TextView tvXhRecharge = rootView.findViewById(id);
      if (tvXhRecharge == null) {
        break missingId;
      }

      id = R.id.tv_xh_recycle_price;
      TextView tvXhRecyclePrice = rootView.findViewById(id);
      if (tvXhRecyclePrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type throws ClassCastException even
      // though all four children were found.
      return new ItemGameXhRecycleListBinding((LinearLayout) rootView, llLeft, tvXhAccount,
          tvXhRecharge, tvXhRecyclePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
