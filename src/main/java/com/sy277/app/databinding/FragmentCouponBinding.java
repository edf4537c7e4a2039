/*
 * Wraps the inflated coupon layout in one object whose final fields hold typed references to its
 * views, so callers need no findViewById calls of their own. Either inflate overload reads the
 * layout and passes its root to bind. bind can also be called directly on a view inflated
 * elsewhere. It looks up nine required views in a fixed order, wraps the include_header view in
 * its own LayoutCommonTitleBinding, and builds the instance. The first missing view stops the
 * lookups and raises a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so llTop and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ImageView vTab1;

  @NonNull
  public final ImageView vTab2;

  @NonNull
  public final ViewPager vp;

  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull LayoutCommonTitleBinding includeHeader,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull ImageView vTab1, @NonNull ImageView vTab2,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.includeHeader = includeHeader;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The single-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included view is handed to LayoutCommonTitleBinding.bind, so its children are reached
      // through includeHeader rather than as fields of this class.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // This needs no lookup, but the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vTab1;
      ImageView vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      ImageView vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentCouponBinding((LinearLayout) rootView, gl1, gl2, binding_includeHeader,
          llContentLayout, llTop, tvTab1, tvTab2, vTab1, vTab2, vp);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. For
    // example, if gl1 is found but gl2 is not, the message names gl2 and the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
