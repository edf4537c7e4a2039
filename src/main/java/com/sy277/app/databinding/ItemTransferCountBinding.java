/*
 * Binds the item_transfer_count layout, a LinearLayout root holding an inner LinearLayout and a
 * TextView. inflate builds the tree and hands the root to bind, which finds both children by ID.
 * bind throws naming the first absent one; otherwise it returns a holder whose getRoot gives the
 * outer LinearLayout.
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

public final class ItemTransferCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final TextView tvTransferCount;

  /**
   * Only bind constructs it, after both lookups return non-null.
   */
  private ItemTransferCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyTransfers, @NonNull TextView tvTransferCount) {
    this.rootView = rootView;
    this.llMyTransfers = llMyTransfers;
    this.tvTransferCount = tvTransferCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferCountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The inner layout is checked first, so if both views are missing the message names
      // ll_my_transfers.
      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = rootView.findViewById(id);
      if (llMyTransfers == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = rootView.findViewById(id);
      if (tvTransferCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemTransferCountBinding((LinearLayout) rootView, llMyTransfers, tvTransferCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
