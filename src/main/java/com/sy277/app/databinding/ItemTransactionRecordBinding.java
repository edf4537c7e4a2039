/*
 * Binds the item_transaction_record layout, a LinearLayout root with an image, two action
 * TextViews, a CountdownView, seven more TextViews and a plain View. inflate builds the tree and
 * calls bind, which fetches all twelve children by ID in a fixed order. It throws
 * NullPointerException naming the first one it cannot find. The resulting instance holds the views
 * in final public fields for the caller to fill, and getRoot returns the root to place in a list
 * or parent.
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

import cn.iwgang.countdownview.CountdownView;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final TextView tvBtnAction1;

  @NonNull
  public final TextView tvBtnAction2;

  /**
   * Declared as CountdownView, not TextView, despite the tv prefix.
   */
  @NonNull
  public final CountdownView tvCountDownTransactionTime;

  @NonNull
  public final TextView tvTransactionFailReason;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionGoodStatus;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  /**
   * A plain View; bind only checks that it exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, so all fields are
   * non-null.
   */
  private ItemTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull TextView tvBtnAction1,
      @NonNull TextView tvBtnAction2, @NonNull CountdownView tvCountDownTransactionTime,
      @NonNull TextView tvTransactionFailReason, @NonNull TextView tvTransactionGameName,
      @NonNull TextView tvTransactionGoodStatus, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTransactionImage = ivTransactionImage;
    this.tvBtnAction1 = tvBtnAction1;
    this.tvBtnAction2 = tvBtnAction2;
    this.tvCountDownTransactionTime = tvCountDownTransactionTime;
    this.tvTransactionFailReason = tvTransactionFailReason;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionGoodStatus = tvTransactionGoodStatus;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID. For
      // example, a layout lacking view_line fails only after the other eleven lookups pass.
      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_action_1;
      TextView tvBtnAction1 = rootView.findViewById(id);
      if (tvBtnAction1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_action_2;
      TextView tvBtnAction2 = rootView.findViewById(id);
      if (tvBtnAction2 == null) {
        break missingId;
      }

      id = R.id.tv_count_down_transaction_time;
      // The generic result of findViewById is assigned as CountdownView, so a view of another
      // class under this ID fails with ClassCastException.
      CountdownView tvCountDownTransactionTime = rootView.findViewById(id);
      if (tvCountDownTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fail_reason;
      TextView tvTransactionFailReason = rootView.findViewById(id);
      if (tvTransactionFailReason == null) {
        break missingId;
      }

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_good_status;
      TextView tvTransactionGoodStatus = rootView.findViewById(id);
      if (tvTransactionGoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_xh_recharge;
      TextView tvTransactionXhRecharge = rootView.findViewById(id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a LinearLayout or the cast
      // throws.
      return new ItemTransactionRecordBinding((LinearLayout) rootView, ivTransactionImage,
          tvBtnAction1, tvBtnAction2, tvCountDownTransactionTime, tvTransactionFailReason,
          tvTransactionGameName, tvTransactionGoodStatus, tvTransactionPrice, tvTransactionTime,
          tvTransactionTitle, tvTransactionXhRecharge, viewLine);
    }
    // Converts the failing ID to its resource name for the message; for example, a missing
    // view_line gives a message ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
