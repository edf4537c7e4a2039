/*
 * Gives typed access to the views of the header_rank layout under a LinearLayout root: three
 * TextViews named iBtn1 to iBtn3, seven ImageViews, three more TextViews and six plain Views. The
 * inflate overloads build the tree and pass its root to bind; callers holding an inflated root
 * call bind directly. bind looks up all nineteen child IDs in a fixed order and returns a binding
 * only when every one is found, otherwise throwing NullPointerException that names the first
 * missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class HeaderRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private while each child is a public
   * final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iBtn1;

  @NonNull
  public final TextView iBtn2;

  @NonNull
  public final TextView iBtn3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vB;

  @NonNull
  public final View vL;

  @NonNull
  public final View vR;

  /**
   * Private, so every instance comes from bind, which passes each of the nineteen views only after
   * finding it non-null.
   */
  private HeaderRankBinding(@NonNull LinearLayout rootView, @NonNull TextView iBtn1,
      @NonNull TextView iBtn2, @NonNull TextView iBtn3, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv11, @NonNull ImageView iv2,
      @NonNull ImageView iv22, @NonNull ImageView iv3, @NonNull ImageView iv33,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View vB, @NonNull View vL, @NonNull View vR) {
    this.rootView = rootView;
    this.iBtn1 = iBtn1;
    this.iBtn2 = iBtn2;
    this.iBtn3 = iBtn3;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv3 = iv3;
    this.iv33 = iv33;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vB = vB;
    this.vL = vL;
    this.vR = vR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its ID in id before the lookup, and a null result breaks
    // out with id still on that ID, so later lookups never run.
    missingId: {
      id = R.id.iBtn1;
      TextView iBtn1 = rootView.findViewById(id);
      if (iBtn1 == null) {
        break missingId;
      }

      id = R.id.iBtn2;
      TextView iBtn2 = rootView.findViewById(id);
      if (iBtn2 == null) {
        break missingId;
      }

      id = R.id.iBtn3;
      TextView iBtn3 = rootView.findViewById(id);
      if (iBtn3 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = rootView.findViewById(id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = rootView.findViewById(id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.vL;
      View vL = rootView.findViewById(id);
      if (vL == null) {
        break missingId;
      }

      id = R.id.vR;
      View vR = rootView.findViewById(id);
      if (vR == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // after all nineteen lookups succeed.
      return new HeaderRankBinding((LinearLayout) rootView, iBtn1, iBtn2, iBtn3, iv, iv1, iv11, iv2,
          iv22, iv3, iv33, tv1, tv2, tv3, v1, v2, v3, vB, vL, vR);
    }
    // Reached only by a break. Example: if iv22 is absent, the first seven lookups succeed, the
    // eighth breaks out with id equal to R.id.iv22, and the message ends with the name
    // getResourceName gives that ID; iv3 through vR are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
