/*
 * Holds typed references to the views of the fragment_user_bind_phone layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand its root to bind, and callers
 * can also call bind on a root they inflated themselves. bind either returns an instance with all
 * twelve views present or throws an exception naming the first ID that is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

/**
 * All public fields are final and non-null, since instances come only from bind after every lookup
 * has succeeded.
 */
public final class FragmentUserBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  /**
   * Declared as AppCompatEditText while the verification code field is a plain EditText, so the
   * layout must use a view of at least that class under this ID, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatEditText etBindPhoneUnbind;

  @NonNull
  public final EditText etVerificationCodeUnbind;

  @NonNull
  public final LinearLayout flUnbind;

  @NonNull
  public final LinearLayout llBindCode;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSendUnbind;

  @NonNull
  public final TextView tvSecondUnbind;

  @NonNull
  public final TextView tvSendCodeUnbind;

  @NonNull
  public final TextView tvUnablePhone;

  @NonNull
  public final TextView tvUnbindTips;

  /**
   * Assigns the references as given; validation lives in bind.
   */
  private FragmentUserBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindPhone,
      @NonNull AppCompatEditText etBindPhoneUnbind, @NonNull EditText etVerificationCodeUnbind,
      @NonNull LinearLayout flUnbind, @NonNull LinearLayout llBindCode,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llReSendUnbind, @NonNull TextView tvSecondUnbind,
      @NonNull TextView tvSendCodeUnbind, @NonNull TextView tvUnablePhone,
      @NonNull TextView tvUnbindTips) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.etBindPhoneUnbind = etBindPhoneUnbind;
    this.etVerificationCodeUnbind = etVerificationCodeUnbind;
    this.flUnbind = flUnbind;
    this.llBindCode = llBindCode;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llReSendUnbind = llReSendUnbind;
    this.tvSecondUnbind = tvSecondUnbind;
    this.tvSendCodeUnbind = tvSendCodeUnbind;
    this.tvUnablePhone = tvUnablePhone;
    this.tvUnbindTips = tvUnbindTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_bind_phone, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id is updated before each lookup, so a null result breaks out with that exact ID still
    // stored; the fixed order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = rootView.findViewById(id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.et_bind_phone_unbind;
      AppCompatEditText etBindPhoneUnbind = rootView.findViewById(id);
      if (etBindPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.et_verification_code_unbind;
      EditText etVerificationCodeUnbind = rootView.findViewById(id);
      if (etVerificationCodeUnbind == null) {
        break missingId;
      }

      id = R.id.fl_unbind;
      LinearLayout flUnbind = rootView.findViewById(id);
      if (flUnbind == null) {
        break missingId;
      }

      id = R.id.ll_bind_code;
      LinearLayout llBindCode = rootView.findViewById(id);
      if (llBindCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send_unbind;
      LinearLayout llReSendUnbind = rootView.findViewById(id);
      if (llReSendUnbind == null) {
        break missingId;
      }

      id = R.id.tv_second_unbind;
      TextView tvSecondUnbind = rootView.findViewById(id);
      if (tvSecondUnbind == null) {
        break missingId;
      }

      id = R.id.tv_send_code_unbind;
      TextView tvSendCodeUnbind = rootView.findViewById(id);
      if (tvSendCodeUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unable_phone;
      TextView tvUnablePhone = rootView.findViewById(id);
      if (tvUnablePhone == null) {
        break missingId;
      }

      id = R.id.tv_unbind_tips;
      TextView tvUnbindTips = rootView.findViewById(id);
      if (tvUnbindTips == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout root is of another
      // type, even though all views were found.
      return new FragmentUserBindPhoneBinding((LinearLayout) rootView, btnBindPhone, etBindPhoneUnbind,
          etVerificationCodeUnbind, flUnbind, llBindCode, llBindPhone, llContentLayout, llReSendUnbind,
          tvSecondUnbind, tvSendCodeUnbind, tvUnablePhone, tvUnbindTips);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/tv_unbind_tips,
    // which makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
