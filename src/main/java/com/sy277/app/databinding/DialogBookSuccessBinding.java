/*
 * Gives typed access to the dialog_book_success views. inflate builds the view tree and passes its
 * root to bind, which looks up tvKnow, fails if it is absent and otherwise wraps it with the root.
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
 * Binding for R.layout.dialog_book_success (written by hand, in the generated bindings' form).
 */
public final class DialogBookSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogBookSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; parent must be non-null when
    // attachToParent is true, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.dialog_book_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.tvKnow;
    TextView tvKnow = rootView.findViewById(id);
    if (tvKnow == null) {
      missingId = rootView.getResources().getResourceName(id);
      // The id's resource name in the message shows which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws.
    return new DialogBookSuccessBinding((LinearLayout) rootView, tvKnow);
  }
}
