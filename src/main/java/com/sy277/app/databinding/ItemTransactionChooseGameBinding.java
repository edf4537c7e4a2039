/*
 * Binds the item_transaction_choose_game layout, a LinearLayout root with one ImageView and one
 * TextView. inflate builds the tree and hands the root to bind, which finds both children by ID
 * and throws, naming the first missing one, if either is absent.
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

public final class ItemTransactionChooseGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemTransactionChooseGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameImage, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root. Attaching, if
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The image is checked before the name, so when both are missing the error names
      // iv_game_image.
      id = R.id.iv_game_image;
      ImageView ivGameImage = rootView.findViewById(id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemTransactionChooseGameBinding((LinearLayout) rootView, ivGameImage,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
