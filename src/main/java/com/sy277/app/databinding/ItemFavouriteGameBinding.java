/*
 * Wraps R.layout.item_favourite_game, whose root is a LinearLayout, without binding any child
 * views by ID; the binding only exposes that root through getRoot. inflate builds the tree, and
 * bind casts its root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemFavouriteGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFavouriteGameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, because attachToRoot is false. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favourite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteGameBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only path that throws for a missing
    // root. A non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFavouriteGameBinding((LinearLayout) rootView);
  }
}
