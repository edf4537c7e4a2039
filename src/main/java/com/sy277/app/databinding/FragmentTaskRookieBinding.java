/*
 * Holds typed references to the views of the fragment_task_rookie layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its top view to
 * bind. bind finds each required child by id, wraps the header child in its own binding, and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * LinearLayout, and llTop is that same root object rather than a separate child.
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

public final class FragmentTaskRookieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rlv;

  private FragmentTaskRookieBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivTop,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivTop = ivTop;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskRookieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to build layout
    // params for the top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own top view, not the
    // parent, which bind needs; attaching is done by hand below and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_task_rookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRookieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // No lookup happens here: llTop is the root view itself, so this step can never report a
      // missing id.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      return new FragmentTaskRookieBinding((LinearLayout) rootView, binding_includeHeader, ivTop,
          llContentLayout, llTop, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
