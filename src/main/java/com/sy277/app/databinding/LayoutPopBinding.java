/*
 * Wraps a popup layout with a LinearLayout root, a plain View and a RecyclerView. inflate loads
 * the layout and passes the root to bind, which finds the view and then the list and either builds
 * the binding or throws naming the first missing id.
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

public final class LayoutPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View idBlank;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPopBinding(@NonNull LinearLayout rootView, @NonNull View idBlank,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idBlank = idBlank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching follows when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.id_blank;
      // No cast is applied, so any view type carrying this id is accepted.
      View idBlank = rootView.findViewById(id);
      if (idBlank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast assumes the view with this id is a RecyclerView; another type throws
      // ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopBinding((LinearLayout) rootView, idBlank, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
