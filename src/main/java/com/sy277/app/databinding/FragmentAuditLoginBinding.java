/*
 * Binds the fragment_audit_login layout, whose root is a RelativeLayout, to sixteen public view
 * fields plus the private root. The inflate overloads create the tree and pass its root to bind.
 * bind resolves every ID once, in field order, and either returns a fully filled binding or
 * throws, naming the first ID it could not find. All fields are final and are set only by the
 * private constructor, so nothing can rebind them afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.game277.btgame.R;

public final class FragmentAuditLoginBinding implements ViewBinding {
  /**
   * Reached through getRoot; the cast to RelativeLayout in bind decides this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final ImageView btnHistoryAccount;

  /**
   * SuperButton comes from a library, and the lookup casts to that class, so a plain Button under
   * btn_login would fail to bind.
   */
  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbPasswordVisiblePhone;

  /**
   * Both text fields are typed as AppCompatEditText rather than EditText, so the layout must place
   * that class or a subclass under et_password and et_username.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView loginIv1;

  @NonNull
  public final ImageView loginIv2;

  @NonNull
  public final TextView loginTv1;

  /**
   * The four loginV fields are typed as plain View, so any view class under these IDs binds.
   * Callers that need more than View methods must cast the view themselves.
   */
  @NonNull
  public final View loginV;

  @NonNull
  public final View loginV1;

  @NonNull
  public final View loginV2;

  @NonNull
  public final View loginV3;

  /**
   * The argument order must match the call in bind. Many parameters share a type, so swapping two
   * of them would still compile but would store the wrong view.
   */
  private FragmentAuditLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull ImageView btnHistoryAccount,
      @NonNull SuperButton btnLogin, @NonNull TextView btnRegister,
      @NonNull CheckBox cbPasswordVisiblePhone, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llContentLayout, @NonNull ImageView loginIv1,
      @NonNull ImageView loginIv2, @NonNull TextView loginTv1, @NonNull View loginV,
      @NonNull View loginV1, @NonNull View loginV2, @NonNull View loginV3) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnHistoryAccount = btnHistoryAccount;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbPasswordVisiblePhone = cbPasswordVisiblePhone;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLoginLogo = ivLoginLogo;
    this.llContentLayout = llContentLayout;
    this.loginIv1 = loginIv1;
    this.loginIv2 = loginIv2;
    this.loginTv1 = loginTv1;
    this.loginV = loginV;
    this.loginV1 = loginV1;
    this.loginV2 = loginV2;
    this.loginV3 = loginV3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root's layout_ attributes into layout
   * parameters, so they apply only once the view is added somewhere.
   */
  @NonNull
  public static FragmentAuditLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, because the inflate call
   * itself never attaches.
   */
  @NonNull
  public static FragmentAuditLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in field order, and the first null result breaks out of this block,
    // skipping the constructor call. A view found under the right ID but of the wrong class raises
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_history_account;
      ImageView btnHistoryAccount = rootView.findViewById(id);
      if (btnHistoryAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_password_visible_phone;
      CheckBox cbPasswordVisiblePhone = rootView.findViewById(id);
      if (cbPasswordVisiblePhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.login_iv1;
      ImageView loginIv1 = rootView.findViewById(id);
      if (loginIv1 == null) {
        break missingId;
      }

      id = R.id.login_iv2;
      ImageView loginIv2 = rootView.findViewById(id);
      if (loginIv2 == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = rootView.findViewById(id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_v;
      View loginV = rootView.findViewById(id);
      if (loginV == null) {
        break missingId;
      }

      id = R.id.login_v1;
      View loginV1 = rootView.findViewById(id);
      if (loginV1 == null) {
        break missingId;
      }

      id = R.id.login_v2;
      View loginV2 = rootView.findViewById(id);
      if (loginV2 == null) {
        break missingId;
      }

      id = R.id.login_v3;
      View loginV3 = rootView.findViewById(id);
      if (loginV3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a RelativeLayout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentAuditLoginBinding((RelativeLayout) rootView, btnForgetPassword,
          btnHistoryAccount, btnLogin, btnRegister, cbPasswordVisiblePhone, etPassword, etUsername,
          ivLoginLogo, llContentLayout, loginIv1, loginIv2, loginTv1, loginV, loginV1, loginV2,
          loginV3);
    }
    // For example, if et_username is missing while all earlier IDs were found, id still holds
    // R.id.et_username, and the message is the fixed prefix followed by its package:id/et_username
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
