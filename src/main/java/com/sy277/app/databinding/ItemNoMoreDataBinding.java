/*
 * Wraps the root of the item_no_more_data layout, which has no child views to look up, so binding
 * is just a null check and a cast of the root to LinearLayout. Both inflate overloads end in bind,
 * and getRoot returns that same root for callers to place on screen.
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

public final class ItemNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNoMoreDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes are not turned into LayoutParams, so
    // the view gets default params when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit that container; attaching
    // is never done by the inflater here, which keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreDataBinding bind(@NonNull View rootView) {
    // A root of any other class fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoMoreDataBinding((LinearLayout) rootView);
  }
}
