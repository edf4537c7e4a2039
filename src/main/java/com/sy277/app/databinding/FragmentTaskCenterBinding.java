/*
 * Binds the fragment_task_center layout, whose LinearLayout root contains an app bar container, a
 * question image, two content containers and an XRecyclerView list. inflate creates the tree and
 * calls bind, which looks up all five children by id. It throws for the first missing one and
 * otherwise builds the binding. ll_content_layout is a FrameLayout in this layout but a
 * LinearLayout in other bindings, so each binding's field type follows only its own layout.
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

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by content_layout, a different id from ll_content_layout below, so the two fields hold
   * different views.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivTaskQuestion;

  @NonNull
  public final LinearLayout llContentAppbar;

  @NonNull
  public final FrameLayout llContentLayout;

  /**
   * The view at recycler_view must be an XRecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  private FragmentTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivTaskQuestion,
      @NonNull LinearLayout llContentAppbar, @NonNull FrameLayout llContentLayout,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivTaskQuestion = ivTaskQuestion;
    this.llContentAppbar = llContentAppbar;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, is used for layout params only; when attachToParent is true the root is then
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_task_question;
      ImageView ivTaskQuestion = rootView.findViewById(id);
      if (ivTaskQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_appbar;
      LinearLayout llContentAppbar = rootView.findViewById(id);
      if (llContentAppbar == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      // Typed as FrameLayout here, so the view with this id in fragment_task_center must be a
      // FrameLayout, or the assignment throws ClassCastException.
      FrameLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTaskCenterBinding((LinearLayout) rootView, contentLayout,
          ivTaskQuestion, llContentAppbar, llContentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
