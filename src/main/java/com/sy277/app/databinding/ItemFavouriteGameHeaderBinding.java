/*
 * Binds R.layout.item_favourite_game_header, a LinearLayout root containing the TextView tvTips.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds tvTips by ID
 * and either builds the binding or throws NullPointerException with that ID's resource name.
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

public final class ItemFavouriteGameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private ItemFavouriteGameHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so callers must add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below runs only when attachToParent
    // is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_favourite_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteGameHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.tv_tips;
    TextView tvTips = (TextView) rootView.findViewById(id);
    if (tvTips != null) {
      // Requires the passed root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ItemFavouriteGameHeaderBinding((LinearLayout) rootView, tvTips);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
