/*
 * Connects the fragment_transaction_search layout to ten typed views. These include a search
 * EditText, a back ImageView, a FlexboxLayout, a plain RecyclerView, an XRecyclerView, and several
 * LinearLayout and FrameLayout containers. inflate builds the tree from the layout and hands it to
 * bind. bind finds every view by id in a fixed order and either returns a fully filled binding or
 * throws for the first view it cannot find. The root is kept as a LinearLayout and returned by
 * getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentTransactionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is named RecyclerView, the same as its type, and is bound from the id RecyclerView.
   * It is a separate view from the XRecyclerView held in xRecyclerView.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icActionbarBack;

  /**
   * Although the name begins with ll, this view is found and stored as a FrameLayout, so the
   * matching element in the layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final LinearLayout llMainTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XRecyclerView xRecyclerView;

  private FragmentTransactionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull EditText etSearch,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icActionbarBack,
      @NonNull FrameLayout llContentLayout, @NonNull LinearLayout llMainTop,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchHistory,
      @NonNull TextView tvSearch, @NonNull XRecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.etSearch = etSearch;
    this.flexBoxLayout = flexBoxLayout;
    this.icActionbarBack = icActionbarBack;
    this.llContentLayout = llContentLayout;
    this.llMainTop = llMainTop;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.tvSearch = tvSearch;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from that
    // parent. A null parent is allowed only when attachToParent is false, because the next branch
    // calls parent.addView.
    View root = inflater.inflate(R.layout.fragment_transaction_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the statements below, which sorts the field names with the
    // capitalised RecyclerView first. The first null ends the search. For example, if both
    // et_search and tv_search are missing, only et_search is named, because it is checked second
    // and tv_search ninth.
    missingId: {
      // The local variable reuses the type's name, so within this block RecyclerView refers to the
      // variable wherever it appears as an expression.
      RecyclerView RecyclerView = rootView.findViewById(R.id.RecyclerView);
      if (RecyclerView == null) {
        id = R.id.RecyclerView;
        break missingId;
      }
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        id = R.id.et_search;
        break missingId;
      }
      FlexboxLayout flexBoxLayout = rootView.findViewById(R.id.flex_box_layout);
      if (flexBoxLayout == null) {
        id = R.id.flex_box_layout;
        break missingId;
      }
      ImageView icActionbarBack = rootView.findViewById(R.id.ic_actionbar_back);
      if (icActionbarBack == null) {
        id = R.id.ic_actionbar_back;
        break missingId;
      }
      FrameLayout llContentLayout = rootView.findViewById(R.id.ll_content_layout);
      if (llContentLayout == null) {
        id = R.id.ll_content_layout;
        break missingId;
      }
      LinearLayout llMainTop = rootView.findViewById(R.id.ll_main_top);
      if (llMainTop == null) {
        id = R.id.ll_main_top;
        break missingId;
      }
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }
      LinearLayout llSearchHistory = rootView.findViewById(R.id.ll_search_history);
      if (llSearchHistory == null) {
        id = R.id.ll_search_history;
        break missingId;
      }
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }
      XRecyclerView xRecyclerView = rootView.findViewById(R.id.xRecyclerView);
      if (xRecyclerView == null) {
        id = R.id.xRecyclerView;
        break missingId;
      }
      // This is reached only after all ten lookups return non-null. Arguments are passed in the
      // same order as the constructor parameters, and the root is cast to LinearLayout.
      return new FragmentTransactionSearchBinding((LinearLayout) rootView, RecyclerView, etSearch,
          flexBoxLayout, icActionbarBack, llContentLayout, llMainTop, llSearch, llSearchHistory,
          tvSearch, xRecyclerView);
    }
    // The stored id is turned into its package:type/entry name so the exception shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
