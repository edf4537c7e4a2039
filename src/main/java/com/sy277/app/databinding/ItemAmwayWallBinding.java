/*
 * Gives typed access to the item_amway_wall layout, whose LinearLayout root holds one required
 * LinearLayout child. bind finds that child and wraps both views; the inflate overloads build the
 * tree first and then call bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAmwayWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemContainer;

  private ItemAmwayWallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemContainer) {
    this.rootView = rootView;
    this.llItemContainer = llItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmwayWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmwayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below only when asked, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_amway_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmwayWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, id stays on this ID and the code after the block
      // throws NullPointerException naming it.
      id = R.id.ll_item_container;
      LinearLayout llItemContainer = rootView.findViewById(id);
      if (llItemContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemAmwayWallBinding((LinearLayout) rootView, llItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
