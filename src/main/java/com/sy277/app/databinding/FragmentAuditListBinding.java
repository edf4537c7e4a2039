/*
 * Gives typed access to the views of the fragment_audit_list layout. Both inflate methods build
 * the view tree from that layout and hand its root to bind, which looks up each child by ID once
 * and stores the results in final fields. The root must be a LinearLayout, and every listed ID
 * must be found under it, or bind throws before any binding object exists. Callers then read the
 * public fields and getRoot instead of calling findViewById again.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.widget.InterceptFrameLayout;

public final class FragmentAuditListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final FrameLayout flListBottom;

  @NonNull
  public final FrameLayout flListContent;

  /**
   * Typed as InterceptFrameLayout, so bind throws ClassCastException if the layout puts a
   * different view class under fl_list_fix_top.
   */
  @NonNull
  public final InterceptFrameLayout flListFixTop;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivListAction1;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentAuditListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContentLayout, @NonNull FrameLayout flListBottom,
      @NonNull FrameLayout flListContent, @NonNull InterceptFrameLayout flListFixTop,
      @NonNull FrameLayout flTitleRight, @NonNull ImageView ivListAction1,
      @NonNull LinearLayout llRootview, @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.flContentLayout = flContentLayout;
    this.flListBottom = flListBottom;
    this.flListContent = flListContent;
    this.flListFixTop = flListFixTop;
    this.flTitleRight = flTitleRight;
    this.ivListAction1 = ivListAction1;
    this.llRootview = llRootview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. The root is then added by hand when attachToParent is true, which therefore needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips the later lookups. For example, if fl_container is absent, the search
    // stops there and the message ends in the name of fl_container.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_list_bottom;
      FrameLayout flListBottom = rootView.findViewById(id);
      if (flListBottom == null) {
        break missingId;
      }

      id = R.id.fl_list_content;
      FrameLayout flListContent = rootView.findViewById(id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.fl_list_fix_top;
      InterceptFrameLayout flListFixTop = rootView.findViewById(id);
      if (flListFixTop == null) {
        break missingId;
      }

      id = R.id.fl_title_right;
      FrameLayout flTitleRight = rootView.findViewById(id);
      if (flTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_list_action_1;
      ImageView ivListAction1 = rootView.findViewById(id);
      if (ivListAction1 == null) {
        break missingId;
      }

      // This cast runs before recycler_view is searched, so a root that is not a LinearLayout
      // fails with ClassCastException even if recycler_view is also missing.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.recycler_view;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAuditListBinding((LinearLayout) rootView, contentLayout, flContainer,
          flContentLayout, flListBottom, flListContent, flListFixTop, flTitleRight, ivListAction1,
          llRootview, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
