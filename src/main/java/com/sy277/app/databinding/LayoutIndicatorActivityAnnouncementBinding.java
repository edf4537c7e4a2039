/*
 * Wraps the activity-announcement indicator layout, whose FrameLayout root holds a single
 * DynamicPagerIndicator. The two inflate overloads produce the root view and hand it to bind,
 * which checks for the indicator and either builds the binding or throws with the id's resource
 * name. Callers reach the indicator through the public field and the container through getRoot.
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

public final class LayoutIndicatorActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorActivityAnnouncementBinding(@NonNull FrameLayout rootView,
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
  public static LayoutIndicatorActivityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout
    // parameters while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.layout_indicator_activity_announcement, parent, false);
    // Adding the view manually requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorActivityAnnouncementBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // With only one required child, a break here can only mean dynamic_pager_indicator is missing.
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator =
          (DynamicPagerIndicator) rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new LayoutIndicatorActivityAnnouncementBinding((FrameLayout) rootView,
          dynamicPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
