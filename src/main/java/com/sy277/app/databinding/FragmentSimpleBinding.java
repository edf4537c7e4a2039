/*
 * Binds the fragment_simple layout, whose root LinearLayout holds two FrameLayout children exposed
 * as fields. inflate builds the tree and defers to bind, which resolves both ids in turn and
 * throws naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout simpleFrameTop;

  private FragmentSimpleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout simpleFrameTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.simpleFrameTop = simpleFrameTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step when asked,
    // and the parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // fl_container is checked before simple_frame_top, so if both are absent the message names
      // fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.simple_frame_top;
      FrameLayout simpleFrameTop = rootView.findViewById(id);
      if (simpleFrameTop == null) {
        break missingId;
      }

      // The cast requires the outer view of fragment_simple to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentSimpleBinding((LinearLayout) rootView, flContainer, simpleFrameTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
