/*
 * Gives typed access to the views of the item_ad_banner layout: a banner ImageView, the root
 * LinearLayout exposed as llNewsBanner, and a line View. inflate builds the tree and passes its
 * root to bind, which returns a binding when both child lookups succeed and otherwise throws
 * NullPointerException naming the missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final LinearLayout llNewsBanner;

  @NonNull
  public final View viewLine;

  private ItemAdBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsBanner,
      @NonNull LinearLayout llNewsBanner, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.llNewsBanner = llNewsBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_banner;
      ImageView ivNewsBanner = rootView.findViewById(id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      // No lookup here: llNewsBanner is the root itself, so it cannot be missing, and getRoot
      // returns this same view.
      LinearLayout llNewsBanner = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAdBannerBinding((LinearLayout) rootView, ivNewsBanner, llNewsBanner, viewLine);
    }
    // Example: with view_line absent, id still holds R.id.view_line from the last step, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
