/*
 * Holds the item_game_lunbo_gonggao layout, whose single required child is a BulletinView under
 * the root LinearLayout. inflate builds the tree and calls bind, which returns the holder or
 * throws naming gongGaoView if it is absent.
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

import me.bakumon.library.view.BulletinView;

public final class ItemGameLunboGonggaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BulletinView gongGaoView;

  private ItemGameLunboGonggaoBinding(@NonNull LinearLayout rootView,
      @NonNull BulletinView gongGaoView) {
    this.rootView = rootView;
    this.gongGaoView = gongGaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_lunbo_gonggao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gongGaoView;
      // The cast throws ClassCastException if gongGaoView is present but is not a BulletinView.
      BulletinView gongGaoView = (BulletinView) rootView.findViewById(id);
      if (gongGaoView == null) {
        break missingId;
      }

      // Casting the root fails if the view handed to bind is not a LinearLayout.
      return new ItemGameLunboGonggaoBinding((LinearLayout) rootView, gongGaoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
