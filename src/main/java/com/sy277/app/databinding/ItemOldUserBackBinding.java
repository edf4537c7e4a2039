/*
 * Binds the item_old_user_back layout by finding three required child views under its
 * ConstraintLayout root and keeping them in final fields. Both inflate overloads build the tree
 * and hand it to bind. bind either returns a binding with every field set or throws naming the
 * first view it could not find, and because the constructor is private, no binding exists with a
 * missing view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemOldUserBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvT;

  private ItemOldUserBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvD, @NonNull TextView tvT) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvD = tvD;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldUserBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldUserBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false in every case, so the inflater only
    // borrows parent for layout params; the addView below is the only place the view is attached,
    // and it adds the view last among the parent's children.
    View root = inflater.inflate(R.layout.item_old_user_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldUserBackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the
    // throw. Lookups run in field order, so if iv is found but tvD is absent, the message names
    // tvD's resource and tvT is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvD;
      TextView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      return new ItemOldUserBackBinding((ConstraintLayout) rootView, iv, tvD, tvT);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
