/*
 * Binds the item_game_genre layout: an image and a text view under a LinearLayout root. inflate
 * builds the tree and calls bind, which looks up the two children by ID and throws naming the
 * first one missing. The root is stored twice, once in a private field for getRoot and once in the
 * public rootView field.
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

public final class ItemGameGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Not a child lookup: bind fills it with the cast root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private ItemGameGenreBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameName) {
    this.rootView_ = rootView_;
    this.ivGameIcon = ivGameIcon;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGameGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // The cast runs after the icon lookup but before the text lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException even when tv_game_name is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root view, once cast inline and once through
      // rootView_.
      return new ItemGameGenreBinding((LinearLayout) rootView, ivGameIcon, rootView_, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
