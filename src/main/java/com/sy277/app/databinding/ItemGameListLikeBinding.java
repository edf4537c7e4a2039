/*
 * Holds the item_game_list_like layout: a LinearLayout root with one ImageView and two TextViews.
 * inflate creates the view tree and hands it to bind, which resolves each child by id and either
 * returns a filled holder or throws naming the missing id.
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

public final class ItemGameListLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  /**
   * Private, so bind is the only path to an instance and every field has passed its null check.
   */
  private ItemGameListLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIconIV,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so width and
    // height set on the root in XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gameIconIV is checked first, so if it and a later view are both absent the message names
      // gameIconIV.
      id = R.id.gameIconIV;
      ImageView gameIconIV = (ImageView) rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = (TextView) rootView.findViewById(id);
      if (tvGameTag == null) {
        break missingId;
      }

      // findViewById also returns a match found deeper in the tree, so these children need not be
      // direct children of the root.
      return new ItemGameListLikeBinding((LinearLayout) rootView, gameIconIV, tvGameName,
          tvGameTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
