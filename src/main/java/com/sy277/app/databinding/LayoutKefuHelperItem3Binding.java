/*
 * Wraps a support-helper item layout with a FrameLayout root, an icon ImageView and a TextView
 * exposed as text. inflate loads the layout and hands the root to bind, which finds the icon
 * first, then the text. If either is absent, bind throws naming that id.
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

public final class LayoutKefuHelperItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKefuIcon;

  @NonNull
  public final TextView text;

  private LayoutKefuHelperItem3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivKefuIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivKefuIcon = ivKefuIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here comes from the app's R class, which is this file's import.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById also matches rootView itself, and the cast assumes this id belongs to an
      // ImageView.
      id = R.id.iv_kefu_icon;
      ImageView ivKefuIcon = (ImageView) rootView.findViewById(id);
      if (ivKefuIcon == null) {
        break missingId;
      }

      // Unlike the icon, this id is read from androidx.media.R, so the layout's TextView must use
      // that library id to be found.
      id = androidx.media.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutKefuHelperItem3Binding((FrameLayout) rootView, ivKefuIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
