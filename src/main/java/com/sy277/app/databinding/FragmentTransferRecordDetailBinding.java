/*
 * Holds typed references to the views of the fragment_transfer_record_detail layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required view ID in a fixed order. It then either builds an instance holding every view it found
 * or throws an exception naming the first ID it could not find. An instance holds nothing but
 * these view references and never changes them after construction.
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

import com.allen.library.SuperButton;
import com.game277.btgame.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only from bind after all lookups have succeeded.
 */
public final class FragmentTransferRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the same
   * LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idText1;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransferRequirements;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as SuperButton, so bind's assignment casts the looked-up view to that class; a layout
   * that declares another view class under this ID fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SuperButton tvCodeCopy;

  @NonNull
  public final TextView tvCodeUsage;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransferAccount;

  @NonNull
  public final TextView tvTransferEndTime;

  @NonNull
  public final TextView tvTransferIssue;

  @NonNull
  public final TextView tvTransferRequirements;

  @NonNull
  public final TextView tvTransferReward;

  @NonNull
  public final TextView tvTransferRoleId;

  @NonNull
  public final TextView tvTransferRoleName;

  @NonNull
  public final TextView tvTransferServername;

  @NonNull
  public final TextView tvTransferTotal;

  @NonNull
  public final TextView tvTransferXhUsername;

  @NonNull
  public final TextView tvTxtEnd;

  @NonNull
  public final SuperButton tvTxtTime;

  /**
   * Stores the references without checking them; the null checks are done in bind before this is
   * called.
   */
  private FragmentTransferRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idText1, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTransferRequirements, @NonNull TextView tvCode,
      @NonNull SuperButton tvCodeCopy, @NonNull TextView tvCodeUsage, @NonNull TextView tvKefu,
      @NonNull TextView tvTips, @NonNull TextView tvTransferAccount,
      @NonNull TextView tvTransferEndTime, @NonNull TextView tvTransferIssue,
      @NonNull TextView tvTransferRequirements, @NonNull TextView tvTransferReward,
      @NonNull TextView tvTransferRoleId, @NonNull TextView tvTransferRoleName,
      @NonNull TextView tvTransferServername, @NonNull TextView tvTransferTotal,
      @NonNull TextView tvTransferXhUsername, @NonNull TextView tvTxtEnd,
      @NonNull SuperButton tvTxtTime) {
    this.rootView = rootView;
    this.idText1 = idText1;
    this.llCode = llCode;
    this.llContentLayout = llContentLayout;
    this.llTime = llTime;
    this.llTransferRequirements = llTransferRequirements;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCodeUsage = tvCodeUsage;
    this.tvKefu = tvKefu;
    this.tvTips = tvTips;
    this.tvTransferAccount = tvTransferAccount;
    this.tvTransferEndTime = tvTransferEndTime;
    this.tvTransferIssue = tvTransferIssue;
    this.tvTransferRequirements = tvTransferRequirements;
    this.tvTransferReward = tvTransferReward;
    this.tvTransferRoleId = tvTransferRoleId;
    this.tvTransferRoleName = tvTransferRoleName;
    this.tvTransferServername = tvTransferServername;
    this.tvTransferTotal = tvTransferTotal;
    this.tvTransferXhUsername = tvTransferXhUsername;
    this.tvTxtEnd = tvTxtEnd;
    this.tvTxtTime = tvTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the root is left
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the parent is only used to
    // build layout params. inflate then returns the layout root rather than the parent, and that
    // root is the view bind must search from and cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_transfer_record_detail, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent requires a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds that ID for the error message. Because the order is fixed, only the first missing view
    // in this order is reported, even when several are absent.
    missingId: {
      id = R.id.id_text_1;
      // findViewById searches rootView itself and all of its descendants, so a view is found at
      // any nesting depth, and only one view per ID is bound.
      TextView idText1 = rootView.findViewById(id);
      if (idText1 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_transfer_requirements;
      LinearLayout llTransferRequirements = rootView.findViewById(id);
      if (llTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      SuperButton tvCodeCopy = rootView.findViewById(id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_code_usage;
      TextView tvCodeUsage = rootView.findViewById(id);
      if (tvCodeUsage == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account;
      TextView tvTransferAccount = rootView.findViewById(id);
      if (tvTransferAccount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_end_time;
      TextView tvTransferEndTime = rootView.findViewById(id);
      if (tvTransferEndTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_issue;
      TextView tvTransferIssue = rootView.findViewById(id);
      if (tvTransferIssue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_requirements;
      TextView tvTransferRequirements = rootView.findViewById(id);
      if (tvTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reward;
      TextView tvTransferReward = rootView.findViewById(id);
      if (tvTransferReward == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_id;
      TextView tvTransferRoleId = rootView.findViewById(id);
      if (tvTransferRoleId == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_name;
      TextView tvTransferRoleName = rootView.findViewById(id);
      if (tvTransferRoleName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_servername;
      TextView tvTransferServername = rootView.findViewById(id);
      if (tvTransferServername == null) {
        break missingId;
      }

      id = R.id.tv_transfer_total;
      TextView tvTransferTotal = rootView.findViewById(id);
      if (tvTransferTotal == null) {
        break missingId;
      }

      id = R.id.tv_transfer_xh_username;
      TextView tvTransferXhUsername = rootView.findViewById(id);
      if (tvTransferXhUsername == null) {
        break missingId;
      }

      id = R.id.tv_txt_end;
      TextView tvTxtEnd = rootView.findViewById(id);
      if (tvTxtEnd == null) {
        break missingId;
      }

      id = R.id.tv_txt_time;
      SuperButton tvTxtTime = rootView.findViewById(id);
      if (tvTxtTime == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned a view. The cast assumes the root is a
      // LinearLayout; any other root type throws a ClassCastException here rather than the
      // missing-view error.
      return new FragmentTransferRecordDetailBinding((LinearLayout) rootView, idText1, llCode,
          llContentLayout, llTime, llTransferRequirements, tvCode, tvCodeCopy, tvCodeUsage, tvKefu,
          tvTips, tvTransferAccount, tvTransferEndTime, tvTransferIssue, tvTransferRequirements,
          tvTransferReward, tvTransferRoleId, tvTransferRoleName, tvTransferServername,
          tvTransferTotal, tvTransferXhUsername, tvTxtEnd, tvTxtTime);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry (for example
    // ending in id/tv_code), so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here with no partial result; the exception reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
