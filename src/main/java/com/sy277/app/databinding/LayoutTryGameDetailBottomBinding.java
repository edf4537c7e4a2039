/*
 * Binds the layout_try_game_detail_bottom layout, a FrameLayout root with a ProgressBar, a
 * FrameLayout, an ImageView and two TextViews found by ID. inflate creates the tree and passes it
 * to bind, which checks each ID in field order and builds the binding only when all five are
 * present. The first absent ID is reported by resource name in a NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutTryGameDetailBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind casts the download_progress view to ProgressBar, so the view in the layout must be a
   * ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTryGameAward;

  private LayoutTryGameDetailBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull ImageView ivDownload, @NonNull TextView tvDownload,
      @NonNull TextView tvTryGameAward) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvTryGameAward = tvTryGameAward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater uses parent only for layout params. The explicit
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_try_game_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message. If both iv_download and tv_download are missing, the
    // break happens at iv_download and only that name is reported.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = (FrameLayout) rootView.findViewById(id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_try_game_award;
      TextView tvTryGameAward = (TextView) rootView.findViewById(id);
      if (tvTryGameAward == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new LayoutTryGameDetailBottomBinding((FrameLayout) rootView, downloadProgress,
          flDownload, ivDownload, tvDownload, tvTryGameAward);
    }
    // Resolves the int ID back to its package:type/entry name. This line runs only after a break,
    // never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
