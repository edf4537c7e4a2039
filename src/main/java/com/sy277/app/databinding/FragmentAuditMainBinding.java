/*
 * Binds fragment_audit_main, whose LinearLayout root holds a DynamicPagerIndicator, a LinearLayout
 * and a ViewPager, to typed final fields. inflate builds the tree from that layout and passes its
 * root to bind, which finds the three children once and throws if any of them is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public final class FragmentAuditMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  /**
   * Typed LinearLayout here, although the list binding has a FrameLayout field of the same name.
   * Each binding casts according to its own layout, so the two types need not agree.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAuditMainBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator, @NonNull LinearLayout flContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
    this.flContainer = flContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static FragmentAuditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is pager indicator, container, then pager. The first missing view is the
    // one reported, because id is updated before each search.
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      id = R.id.fl_container;
      LinearLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAuditMainBinding((LinearLayout) rootView, dynamicPagerIndicator,
          flContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
