/*
 * Gives typed access to the views of the fragment_welfare_main layout: an ImageView, a content
 * LinearLayout, a SlidingTabLayout and a ViewPager under a LinearLayout root. Callers get an
 * instance from either inflate overload, which passes the new root to bind, or by calling bind on
 * an existing root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.game277.btgame.R;

public final class FragmentWelfareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskQuestion;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWelfareMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskQuestion, @NonNull LinearLayout llContentLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTaskQuestion = ivTaskQuestion;
    this.llContentLayout = llContentLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; the explicit
    // addView then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welfare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from iv_task_question to view_pager; the first null breaks out
    // with id set to that ID.
    missingId: {
      id = R.id.iv_task_question;
      ImageView ivTaskQuestion = rootView.findViewById(id);
      if (ivTaskQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException even
      // after all four children are found.
      return new FragmentWelfareMainBinding((LinearLayout) rootView, ivTaskQuestion,
          llContentLayout, slidingTabLayout, viewPager);
    }
    // getResourceName turns the failing ID into its full resource name for the message, e.g. one
    // ending in id/sliding_tab_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
