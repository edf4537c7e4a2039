/*
 * Wraps a title-row layout with a LinearLayout root holding a nested LinearLayout, a TextView and
 * a line view. inflate loads the layout and passes the root to bind. bind finds the three children
 * by id in order and either builds the binding or throws naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutKefuHelperItemKefuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKefuTitle;

  @NonNull
  public final TextView tvKefuTitle;

  @NonNull
  public final View viewLine;

  private LayoutKefuHelperItemKefuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKefuTitle, @NonNull TextView tvKefuTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llKefuTitle = llKefuTitle;
    this.tvKefuTitle = tvKefuTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachment follows only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_kefu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The nested LinearLayout is looked up from rootView, not assumed to be the root, so it must
      // carry this id somewhere in the tree.
      id = R.id.ll_kefu_title;
      LinearLayout llKefuTitle = (LinearLayout) rootView.findViewById(id);
      if (llKefuTitle == null) {
        break missingId;
      }

      id = R.id.tv_kefu_title;
      TextView tvKefuTitle = (TextView) rootView.findViewById(id);
      if (tvKefuTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied, so any view type with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutKefuHelperItemKefuTitleBinding((LinearLayout) rootView, llKefuTitle,
          tvKefuTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id that was assigned just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
