/*
 * Inflates or binds the recycle-record header and keeps references to one inner LinearLayout and
 * four text views. The inflate overloads funnel into bind, which looks up the five children in a
 * fixed order. A complete set yields an instance exposing them as final fields, and the first
 * absent child stops the search and raises an exception carrying that child's resource name. The
 * root returned by getRoot must be a LinearLayout.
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

import com.game277.btgame.R;

public final class LayoutHeaderXhRecycleRecordBinding implements ViewBinding {
  /**
   * Root view as given to bind; the cast there throws ClassCastException if the layout's top
   * element is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView xhGetBenefit;

  @NonNull
  public final TextView xhRecycledCount;

  private LayoutHeaderXhRecycleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView xhGetBenefit, @NonNull TextView xhRecycledCount) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.xhGetBenefit = xhGetBenefit;
    this.xhRecycledCount = xhRecycledCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point, and adding to it happens below
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_xh_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with ll_layout_1,
    // tv_1 and tv_2 present but xh_get_benefit absent, the break leaves id set to
    // R.id.xh_get_benefit and xh_recycled_count is never searched.
    missingId: {
      id = R.id.ll_layout_1;
      // findViewById searches the root and its descendants; a view with this id but a different
      // class would fail the cast with ClassCastException rather than take the null branch.
      LinearLayout llLayout1 = (LinearLayout) rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.xh_get_benefit;
      TextView xhGetBenefit = (TextView) rootView.findViewById(id);
      if (xhGetBenefit == null) {
        break missingId;
      }

      id = R.id.xh_recycled_count;
      TextView xhRecycledCount = (TextView) rootView.findViewById(id);
      if (xhRecycledCount == null) {
        break missingId;
      }

      return new LayoutHeaderXhRecycleRecordBinding((LinearLayout) rootView, llLayout1, tv1, tv2,
          xhGetBenefit, xhRecycledCount);
    }
    // Reached only through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
