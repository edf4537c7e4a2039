/*
 * Binds the layout_user_level layout, a FrameLayout root holding an ImageView and a TextView found
 * by ID. inflate builds the tree and hands it to bind. bind uses the root itself as flUserLevel,
 * looks up the other two views, and throws with the resource name of the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutUserLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so getRoot and flUserLevel return the same view.
   */
  @NonNull
  public final FrameLayout flUserLevel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserLevel;

  private LayoutUserLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserLevel,
      @NonNull ImageView ivUserLevel, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.flUserLevel = flUserLevel;
    this.ivUserLevel = ivUserLevel;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true makes the addView below
    // attach the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than by ID, so it never triggers the missing-view exception.
      // The cast requires the root to be a FrameLayout.
      FrameLayout flUserLevel = (FrameLayout) rootView;

      id = R.id.iv_user_level;
      ImageView ivUserLevel = (ImageView) rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      // Reached only after iv_user_level was found. If tv_user_level is absent, id now holds its
      // ID and the message names it.
      id = R.id.tv_user_level;
      TextView tvUserLevel = (TextView) rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new LayoutUserLevelBinding((FrameLayout) rootView, flUserLevel, ivUserLevel,
          tvUserLevel);
    }
    // Runs only after a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
