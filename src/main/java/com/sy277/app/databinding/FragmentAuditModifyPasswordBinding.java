/*
 * Holds typed references to the eleven views of fragment_audit_modify_password below its
 * LinearLayout root. The two inflate overloads create the tree from that layout and hand it to
 * bind. bind resolves each ID once, in field order, and either returns a complete binding or
 * throws NullPointerException naming the first absent ID. Every field is final and set only in the
 * private constructor, so a binding never holds a partial set of views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentAuditModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPayPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSend;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldBindPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The argument order must match the call in bind. Five parameters are TextViews, two are
   * EditTexts and three are LinearLayouts counting the root, so a swap would still compile but
   * bind the wrong view.
   */
  private FragmentAuditModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNewPayPassword,
      @NonNull EditText etVerificationCode, @NonNull FrameLayout flCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSend,
      @NonNull TextView tvAccount, @NonNull TextView tvNewPassword, @NonNull TextView tvOldBindPhone,
      @NonNull TextView tvSecond, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPayPassword = etNewPayPassword;
    this.etVerificationCode = etVerificationCode;
    this.flCode = flCode;
    this.llContentLayout = llContentLayout;
    this.llReSend = llReSend;
    this.tvAccount = tvAccount;
    this.tvNewPassword = tvNewPassword;
    this.tvOldBindPhone = tvOldBindPhone;
    this.tvSecond = tvSecond;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the root that was passed to bind, so a binding made from an already attached view
   * hands back that same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the root is added to parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentAuditModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every search and the block is left at the first null, later
    // IDs are never searched once one is missing. For example, with tv_second absent, tv_send_code
    // is never looked up and the message names tv_second.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_pay_password;
      EditText etNewPayPassword = rootView.findViewById(id);
      if (etNewPayPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send;
      LinearLayout llReSend = rootView.findViewById(id);
      if (llReSend == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_bind_phone;
      TextView tvOldBindPhone = rootView.findViewById(id);
      if (tvOldBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-view exception.
      return new FragmentAuditModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
          etNewPayPassword, etVerificationCode, flCode, llContentLayout, llReSend, tvAccount,
          tvNewPassword, tvOldBindPhone, tvSecond, tvSendCode);
    }
    // The failing ID is turned into its resource name, which is appended to the fixed prefix to
    // build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
