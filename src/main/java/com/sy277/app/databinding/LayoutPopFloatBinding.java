/*
 * Wraps a floating popup layout with a FrameLayout root and one TextView. inflate loads the layout
 * and hands the root to bind. bind takes the root as the container and looks up only the TextView,
 * so one lookup decides whether it builds or throws.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutPopFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutPopFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment comes next, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopFloatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The root view itself is the container.
      FrameLayout flContainer = (FrameLayout) rootView;

      // This is the only lookup, so a missing TextView is the only case that reaches the throw
      // below.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both the root and flContainer arguments are the same object.
      return new LayoutPopFloatBinding((FrameLayout) rootView, flContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
