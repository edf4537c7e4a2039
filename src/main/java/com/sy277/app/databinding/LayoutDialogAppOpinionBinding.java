/*
 * Binds the app-opinion dialog layout, a FrameLayout root with a single confirm TextView. inflate
 * loads the layout and delegates to bind. bind checks that tv_btn_confirm exists and throws naming
 * it if not; otherwise the binding holds the root and that view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogAppOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBtnConfirm;

  private LayoutDialogAppOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added
    // with addView afterwards, so a null parent there would throw.
    View root = inflater.inflate(R.layout.layout_dialog_app_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and this cast is the only type check on it.
      return new LayoutDialogAppOpinionBinding((FrameLayout) rootView, tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
