/*
 * Wraps a recommend_item_yx_page layout: a ConstraintLayout root with one RecyclerView, exposed as
 * rlv. inflate creates the view tree and hands its root to bind, which returns the binding once
 * rlv is found or throws a NullPointerException naming the id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

/**
 * Holds the views of recommend_item_yx_page: the list of one page of games.
 */
public final class RecommendItemYxPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Only bind calls this, after rlv is confirmed present.
   */
  private RecommendItemYxPageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemYxPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemYxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this page's root, which bind expects; a parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.recommend_item_yx_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemYxPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = (RecyclerView) rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // Requires the page's root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new RecommendItemYxPageBinding((ConstraintLayout) rootView, rlv);
    }
    // rlv is the only lookup, so its id is the only one this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
