/*
 * Binds the item_timeline layout, whose LinearLayout root holds three plain Views and one
 * TextView, each found by ID. inflate builds the tree and delegates to bind. bind checks each ID
 * in turn and throws NullPointerException naming the first missing one; otherwise it wraps the
 * views in an immutable holder.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View lineNormalBottom;

  @NonNull
  public final View lineNormalTop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewDot;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View lineNormalBottom,
      @NonNull View lineNormalTop, @NonNull TextView tvText, @NonNull View viewDot) {
    this.rootView = rootView;
    this.lineNormalBottom = lineNormalBottom;
    this.lineNormalTop = lineNormalTop;
    this.tvText = tvText;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    // Requires a non-null parent when true. addView runs after inflation, so the root is attached
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id tracks the view currently being looked up, so the message after the block can name it.
      id = R.id.line_normal_bottom;
      View lineNormalBottom = rootView.findViewById(id);
      if (lineNormalBottom == null) {
        break missingId;
      }

      id = R.id.line_normal_top;
      View lineNormalTop = rootView.findViewById(id);
      if (lineNormalTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemTimelineBinding((LinearLayout) rootView, lineNormalBottom, lineNormalTop,
          tvText, viewDot);
    }
    // Runs only after a break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
