/*
 * Wraps the layout_text_game_anit_addiction layout, whose RelativeLayout root is the only bound
 * view; no child view is looked up. inflate builds the tree and passes it to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutTextGameAnitAddictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTextGameAnitAddictionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_game_anit_addiction, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only failure bind reports itself. A root that
    // is not a RelativeLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTextGameAnitAddictionBinding((RelativeLayout) rootView);
  }
}
