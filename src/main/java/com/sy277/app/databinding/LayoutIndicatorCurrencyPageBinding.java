/*
 * Wraps the currency-page indicator layout, which has a FrameLayout root and one
 * DynamicPagerIndicator inside it. Both inflate overloads delegate to bind, and bind either
 * returns a binding holding both views or throws naming the missing indicator id. The single
 * public field spares callers a findViewById of their own.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public final class LayoutIndicatorCurrencyPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only child reference held; bind guarantees it is non-null in every constructed instance.
   */
  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorCurrencyPageBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorCurrencyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorCurrencyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout parameters;
    // the flag below decides attachment and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_indicator_currency_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorCurrencyPageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // A null result for the indicator breaks out to the throw, so an instance is built only when
    // the view exists.
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator =
          (DynamicPagerIndicator) rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutIndicatorCurrencyPageBinding((FrameLayout) rootView, dynamicPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
