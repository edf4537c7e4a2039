/*
 * Wraps the inflated task-center item layout: a LinearLayout root holding an icon ImageView and
 * two TextViews, kept as fields so callers skip repeated lookups. Both inflate overloads load the
 * layout and pass its root to bind. bind finds each child by id, then either builds the binding or
 * throws naming the first absent view. The constructor is private, so every instance comes from
 * bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvTaskName;

  private LayoutItemTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvItemTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvItemTag = tvItemTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params from it, while false stops it
    // attaching; the attach happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_task_icon;
      // findViewById searches rootView and all its descendants; the cast assumes the view with
      // this id is an ImageView.
      ImageView ivTaskIcon = (ImageView) rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = (TextView) rootView.findViewById(id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemTaskCenterBinding((LinearLayout) rootView, ivTaskIcon, tvItemTag,
          tvTaskName);
    }
    // getResourceName gives a package:type/entry name, so the message shows a readable id instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
