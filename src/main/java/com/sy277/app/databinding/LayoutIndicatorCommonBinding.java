/*
 * Binds the shared indicator layout, a FrameLayout root with a DynamicPagerIndicator and a second
 * FrameLayout. Inflating always goes through bind, which resolves the two children in order and
 * returns an instance only when both exist. If either is missing, the exception message carries
 * the resource name of the first absent one. getRoot gives the outer FrameLayout, which callers
 * attach themselves unless attachToParent was true.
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

public final class LayoutIndicatorCommonBinding implements ViewBinding {
  /**
   * Outer container of the layout, cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  @NonNull
  public final FrameLayout flIndicatorLayout;

  private LayoutIndicatorCommonBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator, @NonNull FrameLayout flIndicatorLayout) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
    this.flIndicatorLayout = flIndicatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only contributes layout parameters, and
    // attaching, when requested, happens on the next line with a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_indicator_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The indicator is looked up before fl_indicator_layout, so when both are absent the message
    // names dynamic_pager_indicator.
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator =
          (DynamicPagerIndicator) rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      id = R.id.fl_indicator_layout;
      // findViewById also matches the view it is called on, so this lookup succeeds even if the
      // root itself carries this id.
      FrameLayout flIndicatorLayout = (FrameLayout) rootView.findViewById(id);
      if (flIndicatorLayout == null) {
        break missingId;
      }

      return new LayoutIndicatorCommonBinding((FrameLayout) rootView, dynamicPagerIndicator,
          flIndicatorLayout);
    }
    // Only a break leads here, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
