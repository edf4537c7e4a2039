/*
 * Inflates the item_my_game_book layout and binds its ConstraintLayout root, an AppCompatImageView
 * and a child view whose ID is rootView. bind finds both children by ID and throws, naming the
 * first one missing, before it builds the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemMyGameBookBinding implements ViewBinding {
  /**
   * The real root, returned by getRoot; it is held under a different name because the public
   * rootView field is already taken by a child.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Not the root: a child view found by the ID rootView inside the layout, and a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final View rootView;

  private ItemMyGameBookBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iv, @NonNull View rootView) {
    this.rootLayout = rootLayout;
    this.iv = iv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_game_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the parameter, which is the actual
      // root being searched.
      View rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The parameter becomes the root and the found child becomes the rootView field; swapping
      // them would make getRoot return the child.
      return new ItemMyGameBookBinding((ConstraintLayout) rootView, iv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
