/*
 * Inflates the item_message_banner_page layout and binds its LinearLayout root, one ImageView and
 * one TextView into final fields. inflate hands the new root to bind, which finds both children by
 * ID and throws, naming the first missing one, if either is absent.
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

public final class ItemMessageBannerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final TextView tvPageTitle;

  private ItemMessageBannerPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPageImage, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivPageImage = ivPageImage;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose, so the call returns the new root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_message_banner_page, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBannerPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_page_image;
      ImageView ivPageImage = rootView.findViewById(id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of the wrong type fails with
      // ClassCastException, not the missing-view message.
      return new ItemMessageBannerPageBinding((LinearLayout) rootView, ivPageImage, tvPageTitle);
    }
    // If tv_page_title is absent, id is still that ID, because the image lookup passed; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
