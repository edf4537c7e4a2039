/*
 * Wraps the game-detail activity item layout, giving typed access to its root LinearLayout, a
 * title LinearLayout and a RecyclerView. inflate hands the new tree to bind, which finds the two
 * children by ID and throws if either is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameDetailActivityBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this private copy is the one getRoot returns.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llGameActivityTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from a cast of the bound root itself rather than from an ID lookup, so it can never be the
   * view reported missing.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemGameDetailActivityBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llGameActivityTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.llGameActivityTitle = llGameActivityTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and addView below
    // attaches the tree, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_game_activity_title;
      LinearLayout llGameActivityTitle = rootView.findViewById(id);
      if (llGameActivityTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The first and last constructor arguments both come from this one view, so a layout whose
      // root is not a LinearLayout throws ClassCastException.
      LinearLayout rootView0 = (LinearLayout) rootView;

      return new ItemGameDetailActivityBinding((LinearLayout) rootView, llGameActivityTitle,
          recyclerView, rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
