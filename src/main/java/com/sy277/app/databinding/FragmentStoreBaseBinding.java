/*
 * Binds the fragment_store_base layout, including a nested binding for its included title header.
 * inflate creates the view tree and calls bind. bind finds the include, wraps it in a
 * LayoutCommonTitleBinding, then finds the remaining children before calling the constructor. The
 * root must be a FrameLayout and is exposed both by getRoot and by the llRootview field.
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

import com.game277.btgame.R;

public final class FragmentStoreBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  private FragmentStoreBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBaseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding exists before the later lookups
      // run; if a later child is missing, bind still throws and this nested binding is dropped.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds ll_content_layout and this step cannot cause a
      // missing-view failure.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      return new FragmentStoreBaseBinding((FrameLayout) rootView, binding_includeHeader,
          llContentLayout, llRootview, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
