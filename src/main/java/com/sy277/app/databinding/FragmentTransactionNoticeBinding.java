/*
 * Connects the fragment_transaction_notice layout, whose root is a FrameLayout, to one typed
 * child: the LinearLayout with id ll_content_layout. inflate builds the tree and hands it to bind,
 * and bind fails fast if that child is absent.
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

public final class FragmentTransactionNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  private FragmentTransactionNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added by the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The break only runs when the single lookup fails, so control reaches the throw only with id
    // set to ll_content_layout.
    missingId: {
      LinearLayout llContentLayout = rootView.findViewById(R.id.ll_content_layout);
      if (llContentLayout == null) {
        id = R.id.ll_content_layout;
        break missingId;
      }
      // The root is cast to FrameLayout, unlike the LinearLayout roots of the other bindings, so a
      // layout with another root type fails here.
      return new FragmentTransactionNoticeBinding((FrameLayout) rootView, llContentLayout);
    }
    // The id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
