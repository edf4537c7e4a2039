/*
 * Binds the R.layout.item_detail_card_new layout, rooted in a ConstraintLayout, to six TextView
 * fields. Either inflate overload builds the tree and hands its root to bind. bind finds each
 * TextView by ID in a fixed order and hands them with the root to the private constructor, or
 * throws if any is missing. A returned binding therefore has every field non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemDetailCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUserInfo;

  private ItemDetailCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardRecharge, @NonNull TextView tvDes, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvReceive, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvCardRecharge = tvCardRecharge;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params;
    // the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the layout itself is returned. It is attached
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCardNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the labeled block reports the first ID
    // that findViewById did not resolve. For example, a missing tvLeft leaves id at R.id.tvLeft
    // after tvCardRecharge and tvDes were found.
    int id;
    missingId: {
      id = R.id.tvCardRecharge;
      TextView tvCardRecharge = (TextView) rootView.findViewById(id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetailCardNewBinding((ConstraintLayout) rootView, tvCardRecharge, tvDes,
          tvLeft, tvName, tvReceive, tvUserInfo);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
