/*
 * Binds the layout_transfer_main_header layout, a LinearLayout root with five children found by
 * ID: an AppCompatImageView, two LinearLayouts and two TextViews. inflate creates the tree and
 * delegates to bind. bind looks the IDs up in field order and stops at the first null, throwing
 * with that ID's resource name; otherwise it builds the binding through the private constructor.
 * Once a binding exists, every field is final and non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutTransferMainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with ID civ_portrait must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final LinearLayout llMyTransfersList;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferDetail;

  private LayoutTransferMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull LinearLayout llMyTransfers,
      @NonNull LinearLayout llMyTransfersList, @NonNull TextView tvTransferCount,
      @NonNull TextView tvTransferDetail) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.llMyTransfers = llMyTransfers;
    this.llMyTransfersList = llMyTransfersList;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferDetail = tvTransferDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transfer_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the exception, with id left
    // at the ID that failed.
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = (AppCompatImageView) rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = (LinearLayout) rootView.findViewById(id);
      if (llMyTransfers == null) {
        break missingId;
      }

      id = R.id.ll_my_transfers_list;
      LinearLayout llMyTransfersList = (LinearLayout) rootView.findViewById(id);
      if (llMyTransfersList == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = (TextView) rootView.findViewById(id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = (TextView) rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new LayoutTransferMainHeaderBinding((LinearLayout) rootView, civPortrait, llMyTransfers,
          llMyTransfersList, tvTransferCount, tvTransferDetail);
    }
    // Example: if ll_my_transfers_list is missing, civ_portrait and ll_my_transfers have already
    // been found, id holds ll_my_transfers_list, and the message ends with
    // id/ll_my_transfers_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
