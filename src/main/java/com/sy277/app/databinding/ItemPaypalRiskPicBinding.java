/*
 * Binds a layout made of a ConstraintLayout root and three image views, ivDelete, ivPic and
 * ivPic1, to final fields. bind finds all three by id or throws, naming the first that is absent.
 * Both inflate paths build the tree from the layout resource and go through bind, so every
 * returned binding has all three views set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemPaypalRiskPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPic1;

  private ItemPaypalRiskPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull ImageView ivPic1) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPic1 = ivPic1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypalRiskPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypalRiskPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached with the parent's LayoutParams; when attachToParent is true, addView appends
    // the root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paypal_risk_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaypalRiskPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup exits this block, skipping the constructor call below; with
    // ivDelete and ivPic found but ivPic1 absent, the message names ivPic1's resource.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other class throws ClassCastException
      // here.
      return new ItemPaypalRiskPicBinding((ConstraintLayout) rootView, ivDelete, ivPic, ivPic1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
