/*
 * Looks up the one button view of the dialog_coupon_has_get layout and keeps it with its root, so
 * callers use fields rather than findViewById. Both inflate overloads end in bind, which either
 * returns a full binding or throws.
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
 * Holds the views of dialog_coupon_has_get: the dialog telling a coupon was already taken: its text and button.
 */
public final class DialogCouponHasGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private DialogCouponHasGetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponHasGetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponHasGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_has_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponHasGetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path: finding tvBtn returns from inside it, and break
    // missingId leaves it only when the view is absent, so the lines below run only to report
    // that.
    missingId: {
      id = R.id.tvBtn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new DialogCouponHasGetBinding((LinearLayout) rootView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
