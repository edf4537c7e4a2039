/*
 * Gives typed access to the views of the fragment_viewpager layout, whose root is a LinearLayout.
 * The inflate overloads build the tree and hand its root to bind, which returns a binding only
 * when every required child is found and otherwise throws NullPointerException naming the first
 * missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout llDynamicPager;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already found each view passed in.
   */
  private FragmentViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View indicatorLine,
      @NonNull LinearLayout llContentLayout, @NonNull FrameLayout llDynamicPager,
      @NonNull LinearLayout llRootview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicatorLine = indicatorLine;
    this.llContentLayout = llContentLayout;
    this.llDynamicPager = llDynamicPager;
    this.llRootview = llRootview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the root is added
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first; a null result breaks out of this labelled block with
    // id still naming the failed lookup, skipping the rest.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      View indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_pager;
      FrameLayout llDynamicPager = rootView.findViewById(id);
      if (llDynamicPager == null) {
        break missingId;
      }

      // The root itself serves as llRootview, so it needs no lookup or null check; a root that is
      // not a LinearLayout fails this cast with ClassCastException.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentViewpagerBinding((LinearLayout) rootView, contentLayout, indicatorLine,
          llContentLayout, llDynamicPager, llRootview, viewPager);
    }
    // Reached only by a break: if indicator_line is absent, content_layout was found, id holds
    // R.id.indicator_line and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
