/*
 * Connects the fragment_transaction_main_store_deal layout to typed fields. Either inflate
 * overload builds the view tree from that layout and passes it to bind. bind finds the content
 * LinearLayout and the XRecyclerView by id and throws if either is missing. The returned object
 * keeps the LinearLayout root and both children, so callers read them as fields instead of calling
 * findViewById.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentTransactionMainStoreDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView xrecyclerView;

  private FragmentTransactionMainStoreDealBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the view. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_main_store_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block, so only the first
    // missing view in lookup order is reported. A successful return skips the throw.
    missingId: {
      LinearLayout llContentLayout = rootView.findViewById(R.id.ll_content_layout);
      if (llContentLayout == null) {
        id = R.id.ll_content_layout;
        break missingId;
      }
      XRecyclerView xrecyclerView = rootView.findViewById(R.id.xrecyclerView);
      if (xrecyclerView == null) {
        id = R.id.xrecyclerView;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type makes bind
      // fail with a ClassCastException.
      return new FragmentTransactionMainStoreDealBinding((LinearLayout) rootView, llContentLayout,
          xrecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
