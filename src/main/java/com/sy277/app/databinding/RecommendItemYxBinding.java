/*
 * Exposes the three child views of a recommend_item_yx layout, a RecommendIndicator, a TextView
 * and a ViewPager, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind finds the three ids in order and builds the binding only when all exist; otherwise it
 * throws a NullPointerException with the name of the first missing id. Each call yields a new
 * binding over the tree it was given.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app1.core.view.main.holder.RecommendIndicator;

import com.game277.btgame.R;

/**
 * Holds the views of recommend_item_yx: the title, the pager of game pages and its page indicator.
 */
public final class RecommendItemYxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecommendIndicator ri;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private RecommendItemYxBinding(@NonNull LinearLayout rootView, @NonNull RecommendIndicator ri, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ri = ri;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.recommend_item_yx, parent, false);
    if (attachToParent) {
      // NullPointerException if a null parent is paired with attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemYxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ri;
      // The cast throws ClassCastException if the view under this id is not a RecommendIndicator.
      RecommendIndicator ri = (RecommendIndicator) rootView.findViewById(id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or this throws ClassCastException.
      return new RecommendItemYxBinding((LinearLayout) rootView, ri, tvTitle, vp);
    }
    // If ri is missing, tvTitle and vp are never looked up and the message names ri's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
