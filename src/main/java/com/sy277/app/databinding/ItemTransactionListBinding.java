/*
 * Binds the item_transaction_list layout. inflate builds the tree and passes its root to bind,
 * which looks up one ClipRoundImageView and five TextViews by ID and fails with the name of the
 * first absent one. Besides the private root returned by getRoot, the public rootView field
 * exposes the same LinearLayout, because bind passes the one cast root for both. Callers can
 * therefore reach the root either through getRoot or through rootView.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same instance as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  /**
   * Receives the root twice, first as root and then as rootView.
   */
  private ItemTransactionListBinding(@NonNull LinearLayout root,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge) {
    this.root = root;
    this.ivTransactionImage = ivTransactionImage;
    this.rootView = rootView;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is left to the addView call, so bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.item_transaction_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and later stored as rootView. A root that
      // is not a LinearLayout therefore throws ClassCastException at this line, after the image
      // lookup has already passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = rootView.findViewById(id);
      if (tvTransactionGameName == null) {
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

      // The first argument casts rootView again, so root and rootView end up as the same instance.
      return new ItemTransactionListBinding((LinearLayout) rootView, ivTransactionImage, rootView_,
          tvTransactionGameName, tvTransactionPrice, tvTransactionTime, tvTransactionTitle,
          tvTransactionXhRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
