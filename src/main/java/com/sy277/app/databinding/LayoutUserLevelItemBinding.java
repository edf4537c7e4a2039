/*
 * Wraps the inflated layout_user_level_item tree in an object that holds typed references to its
 * root frame, an ImageView and a TextView, so callers skip repeated findViewById calls. Both
 * inflate overloads end in bind. bind casts the root, looks up each child by id and builds the
 * instance through the private constructor. The fields are final, so the references never change
 * after construction.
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

public final class LayoutUserLevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the cast root view itself rather than from a lookup, so it is the same object as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final FrameLayout flUserLevel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserLevel;

  private LayoutUserLevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserLevel, @NonNull ImageView ivUserLevel,
      @NonNull TextView tvUserLevel) {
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
  public static LayoutUserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. The parent only supplies layout parameters, and
    // attachment is done by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_user_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      FrameLayout flUserLevel = (FrameLayout) rootView;

      id = R.id.iv_user_level;
      ImageView ivUserLevel = (ImageView) rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = (TextView) rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new LayoutUserLevelItemBinding((FrameLayout) rootView, flUserLevel, ivUserLevel,
          tvUserLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
