/*
 * Binds R.layout.item_everybody_watching, a LinearLayout root holding the LinearLayout
 * llItemContainer, to typed fields. inflate builds the tree and passes it to bind. bind resolves
 * llItemContainer by ID and either constructs the binding or throws, naming the missing ID.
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

public final class ItemEverybodyWatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept in a separate field from rootView: getRoot returns the root, while this is the view
   * matched by R.id.ll_item_container.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  private ItemEverybodyWatchingBinding(@NonNull LinearLayout rootView,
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
  public static ItemEverybodyWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverybodyWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_everybody_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverybodyWatchingBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the labeled block is used. A missing container jumps straight to
    // the shared error path with id set to R.id.ll_item_container.
    missingId: {
      id = R.id.ll_item_container;
      LinearLayout llItemContainer = (LinearLayout) rootView.findViewById(id);
      if (llItemContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the passed tree is not a LinearLayout.
      return new ItemEverybodyWatchingBinding((LinearLayout) rootView, llItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
