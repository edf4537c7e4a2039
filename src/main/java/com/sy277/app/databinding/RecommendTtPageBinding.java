/*
 * Binds the eighteen child views of a recommend_tt_page layout to final fields under a
 * LinearLayout root. The ids come in three sets, suffixed 1 to 3, of six views each. inflate
 * builds the tree and hands its root to bind. bind looks the ids up grouped by kind rather than by
 * set, and builds the binding only when every lookup succeeds; a missing id ends in a
 * NullPointerException that names it. The binding holds no state beyond these references.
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

/**
 * Holds the views of recommend_tt_page: one page of a games plaque, three game slots.
 */
public final class RecommendTtPageBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, like g2, g3 and v1 to v3, so bind takes these without a cast and accepts any
   * view class under their ids.
   */
  @NonNull
  public final View g1;

  @NonNull
  public final View g2;

  @NonNull
  public final View g3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Eighteen parameters, with same-typed ones side by side. The call in bind must match this
   * order, since a swapped pair such as tvName1 and tvName2 would still compile.
   */
  private RecommendTtPageBinding(@NonNull LinearLayout rootView, @NonNull View g1, @NonNull View g2, @NonNull View g3, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTtPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the page with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTtPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; with true, it
    // would return parent.
    View root = inflater.inflate(R.layout.recommend_tt_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTtPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are grouped by kind, not by set: the g views first, then the ImageViews, then
    // tvAction, tvName and tvType, and the v views last. This order decides which id the error
    // names when several are missing.
    missingId: {
      id = R.id.g1;
      View g1 = rootView.findViewById(id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      View g2 = rootView.findViewById(id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      View g3 = rootView.findViewById(id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // Unlike the lookups for g1 to g3, this cast throws ClassCastException if the view is not an
      // ImageView.
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tvAction1;
      TextView tvAction1 = (TextView) rootView.findViewById(id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = (TextView) rootView.findViewById(id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tvAction3;
      TextView tvAction3 = (TextView) rootView.findViewById(id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = (TextView) rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise this throws ClassCastException after all eighteen
      // lookups succeed.
      return new RecommendTtPageBinding((LinearLayout) rootView, g1, g2, g3, iv1, iv2, iv3, tvAction1, tvAction2, tvAction3, tvName1, tvName2, tvName3, tvType1, tvType2, tvType3, v1, v2, v3);
    }
    // For example, with both iv2 and tvName3 missing, the checks stop at iv2, so only iv2's name
    // appears; tvName3 is reported only once iv2 is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
