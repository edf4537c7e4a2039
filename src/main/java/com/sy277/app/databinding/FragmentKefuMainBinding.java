/*
 * Inflates the fragment_kefu_main layout and keeps typed references to its five id-tagged child
 * views, so callers can reach them without doing their own lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is absent. getRoot then gives back the top-level LinearLayout, which the caller
 * places on screen.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentKefuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTvKefu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvKefuCustomerService;

  @NonNull
  public final ImageView tvKefuFeedback;

  private FragmentKefuMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTvKefu,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvKefuCustomerService,
      @NonNull ImageView tvKefuFeedback) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.llTvKefu = llTvKefu;
    this.recyclerView = recyclerView;
    this.tvKefuCustomerService = tvKefuCustomerService;
    this.tvKefuFeedback = tvKefuFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKefuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are dropped until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKefuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get that parent's layout params, while false keeps it detached.
    // The attach is done by hand below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kefu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKefuMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_tv_kefu;
      LinearLayout llTvKefu = (LinearLayout) rootView.findViewById(id);
      if (llTvKefu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_kefu_customer_service;
      ImageView tvKefuCustomerService = (ImageView) rootView.findViewById(id);
      if (tvKefuCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_kefu_feedback;
      ImageView tvKefuFeedback = (ImageView) rootView.findViewById(id);
      if (tvKefuFeedback == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view whose top level is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentKefuMainBinding((LinearLayout) rootView, llContentLayout, llTvKefu,
          recyclerView, tvKefuCustomerService, tvKefuFeedback);
    }
    // Only a break reaches this line, and id still holds the first lookup that failed. For
    // example, if ll_tv_kefu and recyclerView are both absent, the message names ll_tv_kefu,
    // because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
