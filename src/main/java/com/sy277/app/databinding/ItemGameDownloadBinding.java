/*
 * Holds typed references to the views of the item_game_download layout: several text views, an
 * image, a progress bar and a nested LinearLayout, all under a LinearLayout root. Both inflate
 * overloads build the tree and pass it to bind. bind also wraps a tree inflated elsewhere, looking
 * up all eight child views by ID and storing them in final fields that never change afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llItemDownload;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  private ItemGameDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadSize,
      @NonNull ImageView icon, @NonNull LinearLayout llItemDownload, @NonNull TextView name,
      @NonNull TextView netSpeed, @NonNull ProgressBar pbProgress, @NonNull TextView tvDownload,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downloadSize = downloadSize;
    this.icon = icon;
    this.llItemDownload = llItemDownload;
    this.name = name;
    this.netSpeed = netSpeed;
    this.pbProgress = pbProgress;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, not the parent. Attaching is then done by hand.
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDownloadBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // not found. Lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.downloadSize;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_item_download;
      LinearLayout llItemDownload = rootView.findViewById(id);
      if (llItemDownload == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = rootView.findViewById(id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemGameDownloadBinding((LinearLayout) rootView, downloadSize, icon,
          llItemDownload, name, netSpeed, pbProgress, tvDownload, tvProgress);
    }
    // Example: if every view up to pbProgress is found but tv_download is absent, id holds
    // R.id.tv_download and the message ends with its full name in package:id/tv_download form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
