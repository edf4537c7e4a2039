/*
 * Binds the item_pic_thumbnail layout: a RelativeLayout root with a delete ImageView and a
 * ClipRoundImageView, kept in final fields. inflate builds the tree and calls bind. bind looks up
 * both views by id and either returns the filled binding or throws, naming the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemPicThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ClipRoundImageView ivThumbnail;

  private ItemPicThumbnailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ClipRoundImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed to the inflater only shapes the root's LayoutParams; the addView below
    // performs the attachment when requested.
    View root = inflater.inflate(R.layout.item_pic_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicThumbnailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // iv_delete is checked before iv_thumbnail, so if both are absent only iv_delete is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      // Assigning to ClipRoundImageView makes the generic findViewById result checked against that
      // class. A plain ImageView under this id throws ClassCastException instead of returning
      // null.
      ClipRoundImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found.
      return new ItemPicThumbnailBinding((RelativeLayout) rootView, ivDelete, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
