/*
 * Binds R.layout.item_detail_card_title, a ConstraintLayout root holding one TextView, tvMyCard.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind either returns a
 * binding with tvMyCard set or throws, naming the missing ID.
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

public final class ItemDetailCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyCard;

  private ItemDetailCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyCard) {
    this.rootView = rootView;
    this.tvMyCard = tvMyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detail_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCardTitleBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.tvMyCard;
    TextView tvMyCard = (TextView) rootView.findViewById(id);
    // With a single view there is no labeled block. A found view returns at once; otherwise
    // control falls through to the throw.
    if (tvMyCard != null) {
      return new ItemDetailCardTitleBinding((ConstraintLayout) rootView, tvMyCard);
    }
    // getResourceName turns the failed ID into its name for the exception message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
