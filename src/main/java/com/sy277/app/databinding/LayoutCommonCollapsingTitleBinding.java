/*
 * Binds the collapsing title layout, whose LinearLayout root carries a FrameLayout slot on the
 * right. Only that FrameLayout is looked up by id. The llCollapsingTitle field is the root itself,
 * so it and getRoot return the same object. inflate always ends in bind, which either returns the
 * finished binding or throws naming the missing id.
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

public final class LayoutCommonCollapsingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final LinearLayout llCollapsingTitle;

  private LayoutCommonCollapsingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleRight, @NonNull LinearLayout llCollapsingTitle) {
    this.rootView = rootView;
    this.flTitleRight = flTitleRight;
    this.llCollapsingTitle = llCollapsingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_collapsing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the labelled block can report which view was
    // missing. Here fl_title_right is the only id that can be reported.
    int id;
    missingId: {
      id = R.id.fl_title_right;
      FrameLayout flTitleRight = rootView.findViewById(id);
      if (flTitleRight == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this LinearLayout. A root of any other type
      // fails here with ClassCastException.
      LinearLayout llCollapsingTitle = (LinearLayout) rootView;

      return new LayoutCommonCollapsingTitleBinding((LinearLayout) rootView, flTitleRight,
          llCollapsingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
