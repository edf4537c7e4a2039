/*
 * Wraps an inflated fragment_recharge layout and exposes its ten child views as final fields, so
 * callers skip repeated lookups. There are two entry points: inflate turns the layout resource
 * into a view tree and passes its root to bind, or a caller with an existing tree calls bind
 * directly. bind looks every view up under the root in a fixed order and only then calls the
 * private constructor, so no instance exists with a null field. Each call of inflate or bind
 * yields a fresh binding over the tree it was given, and the class keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * View binding of fragment_recharge (the recharge page): its views by id under the root.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * This is the object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final QMUIRadiusImageView qmuiUserIcon;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final QMUIRoundLinearLayout qmuillBtn;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final QMUIRoundLinearLayout qmuiRllFast;

  @NonNull
  public final ImageView ivFastIcon;

  @NonNull
  public final TextView tvFastText;

  @NonNull
  public final RecyclerView rlvAll;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * lets all fields be final and non-null.
   */
  private FragmentRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout,
      @NonNull QMUIRadiusImageView qmuiUserIcon,
      @NonNull TextView tvNickName,
      @NonNull TextView tvBalance,
      @NonNull QMUIRoundLinearLayout qmuillBtn,
      @NonNull TextView tvFast,
      @NonNull QMUIRoundLinearLayout qmuiRllFast,
      @NonNull ImageView ivFastIcon,
      @NonNull TextView tvFastText,
      @NonNull RecyclerView rlvAll) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.qmuiUserIcon = qmuiUserIcon;
    this.tvNickName = tvNickName;
    this.tvBalance = tvBalance;
    this.qmuillBtn = qmuillBtn;
    this.tvFast = tvFast;
    this.qmuiRllFast = qmuiRllFast;
    this.ivFastIcon = ivFastIcon;
    this.tvFastText = tvFastText;
    this.rlvAll = rlvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, which is what bind needs. Attaching, when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      // findViewById searches the root and all its descendants. The generic call casts to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of breaking out.
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.qmuiUserIcon;
      QMUIRadiusImageView qmuiUserIcon = rootView.findViewById(id);
      if (qmuiUserIcon == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.qmuillBtn;
      QMUIRoundLinearLayout qmuillBtn = rootView.findViewById(id);
      if (qmuillBtn == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.qmuiRllFast;
      QMUIRoundLinearLayout qmuiRllFast = rootView.findViewById(id);
      if (qmuiRllFast == null) {
        break missingId;
      }

      id = R.id.ivFastIcon;
      ImageView ivFastIcon = rootView.findViewById(id);
      if (ivFastIcon == null) {
        break missingId;
      }

      id = R.id.tvFastText;
      TextView tvFastText = rootView.findViewById(id);
      if (tvFastText == null) {
        break missingId;
      }

      id = R.id.rlvAll;
      RecyclerView rlvAll = rootView.findViewById(id);
      if (rlvAll == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new FragmentRechargeBinding((LinearLayout) rootView, llContentLayout, qmuiUserIcon, tvNickName, tvBalance, qmuillBtn, tvFast, qmuiRllFast, ivFastIcon, tvFastText, rlvAll);
    }
    // id still holds the last value assigned before the break. For example, if tvNickName is
    // missing, the message names that id, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
