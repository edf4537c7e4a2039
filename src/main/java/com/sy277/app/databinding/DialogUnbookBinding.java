/*
 * Gives typed access to the two text views of the dialog_unbook layout. inflate builds the tree
 * and hands its root to bind, which looks up tvClose and then tvSure. bind stops at the first view
 * that is missing and otherwise returns a binding holding both with the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

/**
 * Binding for R.layout.dialog_unbook (written by hand, in the generated bindings' form).
 */
public final class DialogUnbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private DialogUnbookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbookBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // id is reused for each lookup, so the message names the id that failed.
    id = R.id.tvClose;
    TextView tvClose = rootView.findViewById(id);
    if (tvClose == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only if tvClose was found, so when both views are missing only tvClose is reported.
    id = R.id.tvSure;
    TextView tvSure = rootView.findViewById(id);
    if (tvSure == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogUnbookBinding((LinearLayout) rootView, tvClose, tvSure);
  }
}
