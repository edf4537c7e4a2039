/*
 * Binds R.layout.item_detail_server_new, a ConstraintLayout root with two TextViews and a plain
 * View, to typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * tvName, tvTime and vDot in order, then either constructs the binding with all three or throws
 * NullPointerException naming the first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemDetailServerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so no cast is applied to the lookup result and any view type with this
   * ID is accepted.
   */
  @NonNull
  public final View vDot;

  private ItemDetailServerNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailServerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailServerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_detail_server_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailServerNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the label's exit path reports the ID that failed. If vDot is
    // absent, id is R.id.vDot after both TextViews were found.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetailServerNewBinding((ConstraintLayout) rootView, tvName, tvTime, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
