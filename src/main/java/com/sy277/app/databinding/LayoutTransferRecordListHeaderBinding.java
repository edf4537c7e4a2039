/*
 * Wraps the layout_transfer_record_list_header layout with only its LinearLayout root bound. bind
 * looks up no child IDs, so it never raises the missing-view error.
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

public final class LayoutTransferRecordListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTransferRecordListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView runs on it.
    View root = inflater.inflate(R.layout.layout_transfer_record_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferRecordListHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A root that is not a
    // LinearLayout passes this check and fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTransferRecordListHeaderBinding((LinearLayout) rootView);
  }
}
