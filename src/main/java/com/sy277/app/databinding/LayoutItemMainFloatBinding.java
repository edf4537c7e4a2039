/*
 * Binds the main floating item layout, keeping an image view, two text views and a dot view under
 * a LinearLayout root. Inflation always ends in bind, which resolves the four children in a fixed
 * order. A complete set returns a populated binding, while the first missing child stops the
 * search and raises an exception naming its id.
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

public final class LayoutItemMainFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewDot;

  private LayoutItemMainFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull View viewDot) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout parameters on the root; when
    // attachToParent is true the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_main_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMainFloatBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Order is iv, tv_text_1, tv_text_2, view_dot; if for instance iv is present but tv_text_1 is
    // not, id ends as R.id.tv_text_1 and the last two are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = (TextView) rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // No cast is applied here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new LayoutItemMainFloatBinding((LinearLayout) rootView, iv, tvText1, tvText2, viewDot);
    }
    // Reached only through a break, so the name always belongs to the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
