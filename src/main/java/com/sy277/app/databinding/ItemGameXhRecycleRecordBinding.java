/*
 * Binds the item_game_xh_recycle_record layout, a LinearLayout root holding two ImageViews and six
 * TextViews, to typed fields. Either inflate overload creates the tree and passes its root to
 * bind. bind looks up the eight children once, in field order, and constructs the binding only
 * when every lookup succeeds. The first missing child ends binding with a NullPointerException
 * carrying that id's resource name, so a returned binding never holds a null field.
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

public final class ItemGameXhRecycleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteRecord;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRecycleTime;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardReal;

  @NonNull
  public final TextView tvXhAccount;

  private ItemGameXhRecycleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteRecord, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameName, @NonNull TextView tvRecycleTime,
      @NonNull TextView tvRedemption, @NonNull TextView tvRewardCount,
      @NonNull TextView tvRewardReal, @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvRecycleTime = tvRecycleTime;
    this.tvRedemption = tvRedemption;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardReal = tvRewardReal;
    this.tvXhAccount = tvXhAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params and not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but not attached to here; addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_xh_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameXhRecycleRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eight lookups stop at the first failure; for example, if the first three succeed and
    // tv_recycle_time is absent, tv_recycle_time is reported and tv_redemption through
    // tv_xh_account are never searched.
    missingId: {
      id = R.id.iv_delete_record;
      ImageView ivDeleteRecord = rootView.findViewById(id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_recycle_time;
      TextView tvRecycleTime = rootView.findViewById(id);
      if (tvRecycleTime == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = rootView.findViewById(id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = rootView.findViewById(id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_real;
      TextView tvRewardReal = rootView.findViewById(id);
      if (tvRewardReal == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the views are passed in the
      // same order as the constructor's parameters, and the root must be a LinearLayout for the
      // cast.
      return new ItemGameXhRecycleRecordBinding((LinearLayout) rootView, ivDeleteRecord, ivGameIcon,
          tvGameName, tvRecycleTime, tvRedemption, tvRewardCount, tvRewardReal, tvXhAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
