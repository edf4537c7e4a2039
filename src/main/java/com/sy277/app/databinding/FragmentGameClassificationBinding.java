/*
 * Turns the inflated game-classification layout into one object holding the root LinearLayout and
 * twenty-one typed view references, including an XRecyclerView and the app's SlidingTabLayout. The
 * two inflate overloads differ only in whether a parent is supplied. Both end in bind, which is
 * also the entry point for a root inflated elsewhere. bind looks the views up one by one in
 * alphabetical order of id, keeping the current id in a local. Once a lookup returns null, a
 * single exit path turns that id into a resource name and throws. No instance is built unless
 * every lookup succeeds, so none of the public fields is ever null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.widget.tablayout.SlidingTabLayout;

public final class FragmentGameClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameCenterBt;

  @NonNull
  public final FrameLayout flGameCenterDiscount;

  @NonNull
  public final FrameLayout flGameCenterH5;

  @NonNull
  public final FrameLayout flGameCenterSingle;

  /**
   * The lookup of fl_search_view in bind requires a LinearLayout, unlike the four FrameLayout
   * fields declared before it.
   */
  @NonNull
  public final LinearLayout flSearchView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameCenterClassification;

  /**
   * The four line fields are typed as plain View, so their lookups accept any view class and only
   * check that the view is present.
   */
  @NonNull
  public final View lineGameCenterBt;

  @NonNull
  public final View lineGameCenterDiscount;

  @NonNull
  public final View lineGameCenterH5;

  @NonNull
  public final View lineGameCenterSingle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameCenterClassification;

  @NonNull
  public final LinearLayout llGameCenterFirstTab;

  @NonNull
  public final LinearLayout llGameCenterSecondTab;

  /**
   * bind only checks that this view exists; any adapter or listener has to be set on it by the
   * caller after binding.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * The app's own SlidingTabLayout class. bind finds it like any other view and does not connect
   * it to anything.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvGameCenterBt;

  @NonNull
  public final TextView tvGameCenterDiscount;

  @NonNull
  public final TextView tvGameCenterH5;

  @NonNull
  public final TextView tvGameCenterSingle;

  private FragmentGameClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameCenterBt, @NonNull FrameLayout flGameCenterDiscount,
      @NonNull FrameLayout flGameCenterH5, @NonNull FrameLayout flGameCenterSingle,
      @NonNull LinearLayout flSearchView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGameCenterClassification, @NonNull View lineGameCenterBt,
      @NonNull View lineGameCenterDiscount, @NonNull View lineGameCenterH5,
      @NonNull View lineGameCenterSingle, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGameCenterClassification, @NonNull LinearLayout llGameCenterFirstTab,
      @NonNull LinearLayout llGameCenterSecondTab, @NonNull XRecyclerView recyclerView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvGameCenterBt,
      @NonNull TextView tvGameCenterDiscount, @NonNull TextView tvGameCenterH5,
      @NonNull TextView tvGameCenterSingle) {
    // Every argument has already passed a null check in bind, the only caller of this private
    // constructor.
    this.rootView = rootView;
    this.flGameCenterBt = flGameCenterBt;
    this.flGameCenterDiscount = flGameCenterDiscount;
    this.flGameCenterH5 = flGameCenterH5;
    this.flGameCenterSingle = flGameCenterSingle;
    this.flSearchView = flSearchView;
    this.ivBack = ivBack;
    this.ivGameCenterClassification = ivGameCenterClassification;
    this.lineGameCenterBt = lineGameCenterBt;
    this.lineGameCenterDiscount = lineGameCenterDiscount;
    this.lineGameCenterH5 = lineGameCenterH5;
    this.lineGameCenterSingle = lineGameCenterSingle;
    this.llContentLayout = llContentLayout;
    this.llGameCenterClassification = llGameCenterClassification;
    this.llGameCenterFirstTab = llGameCenterFirstTab;
    this.llGameCenterSecondTab = llGameCenterSecondTab;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvGameCenterBt = tvGameCenterBt;
    this.tvGameCenterDiscount = tvGameCenterDiscount;
    this.tvGameCenterH5 = tvGameCenterH5;
    this.tvGameCenterSingle = tvGameCenterSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is also the view inflate may have added
    // to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // below instead, after inflation has applied parent's layout params.
    View root = inflater.inflate(R.layout.fragment_game_classification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_game_center_bt;
      // The cast implied by findViewById's generic return happens at this assignment. A view of
      // the wrong class for this id throws ClassCastException, not the missing-view exception.
      FrameLayout flGameCenterBt = rootView.findViewById(id);
      if (flGameCenterBt == null) {
        break missingId;
      }

      id = R.id.fl_game_center_discount;
      FrameLayout flGameCenterDiscount = rootView.findViewById(id);
      if (flGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.fl_game_center_h5;
      FrameLayout flGameCenterH5 = rootView.findViewById(id);
      if (flGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.fl_game_center_single;
      FrameLayout flGameCenterSingle = rootView.findViewById(id);
      if (flGameCenterSingle == null) {
        break missingId;
      }

      id = R.id.fl_search_view;
      LinearLayout flSearchView = rootView.findViewById(id);
      if (flSearchView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game_center_classification;
      ImageView ivGameCenterClassification = rootView.findViewById(id);
      if (ivGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.line_game_center_bt;
      View lineGameCenterBt = rootView.findViewById(id);
      if (lineGameCenterBt == null) {
        break missingId;
      }

      id = R.id.line_game_center_discount;
      View lineGameCenterDiscount = rootView.findViewById(id);
      if (lineGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.line_game_center_h5;
      View lineGameCenterH5 = rootView.findViewById(id);
      if (lineGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.line_game_center_single;
      View lineGameCenterSingle = rootView.findViewById(id);
      if (lineGameCenterSingle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_center_classification;
      LinearLayout llGameCenterClassification = rootView.findViewById(id);
      if (llGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.ll_game_center_first_tab;
      LinearLayout llGameCenterFirstTab = rootView.findViewById(id);
      if (llGameCenterFirstTab == null) {
        break missingId;
      }

      id = R.id.ll_game_center_second_tab;
      LinearLayout llGameCenterSecondTab = rootView.findViewById(id);
      if (llGameCenterSecondTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Library view types are checked the same way, so a plain RecyclerView under this id would
      // fail the cast to XRecyclerView.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_center_bt;
      TextView tvGameCenterBt = rootView.findViewById(id);
      if (tvGameCenterBt == null) {
        break missingId;
      }

      id = R.id.tv_game_center_discount;
      TextView tvGameCenterDiscount = rootView.findViewById(id);
      if (tvGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_center_h5;
      TextView tvGameCenterH5 = rootView.findViewById(id);
      if (tvGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.tv_game_center_single;
      TextView tvGameCenterSingle = rootView.findViewById(id);
      if (tvGameCenterSingle == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups have returned views. The root is cast rather than
      // looked up, so a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentGameClassificationBinding((LinearLayout) rootView, flGameCenterBt,
          flGameCenterDiscount, flGameCenterH5, flGameCenterSingle, flSearchView, ivBack,
          ivGameCenterClassification, lineGameCenterBt, lineGameCenterDiscount, lineGameCenterH5,
          lineGameCenterSingle, llContentLayout, llGameCenterClassification, llGameCenterFirstTab,
          llGameCenterSecondTab, recyclerView, tabLayout, tvGameCenterBt, tvGameCenterDiscount,
          tvGameCenterH5, tvGameCenterSingle);
    }
    // Runs only after a break, with id still holding the failing lookup's id. For example, if
    // every view up to line_game_center_h5 is found but line_game_center_single is not, the
    // message names line_game_center_single and the ten ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, so callers can tell failures
    // apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
