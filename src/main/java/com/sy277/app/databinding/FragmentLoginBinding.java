/*
 * Inflates the fragment_login layout, whose root is a RelativeLayout, and binds typed references
 * to sixteen id-tagged views. These include two AppCompatEditText fields, a CheckBox, a
 * SuperButton, several TextView and ImageView fields, and four untyped View fields. inflate
 * creates the tree, attaches it to a parent if asked, and passes it to bind. bind checks every id
 * in field order and either builds the binding or throws an exception that names the first id it
 * could not find. getRoot then returns the RelativeLayout for the caller to place on screen.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, because bind casts it to that class. The view under btn_forget_password
   * must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final ImageView btnHistoryAccount;

  /**
   * SuperButton comes from an outside library. The cast in bind ties the btn_login view to that
   * class, so a plain Button under this id would throw ClassCastException.
   */
  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbPasswordVisiblePhone;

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
   * The four loginV fields are typed as plain View and bind does not cast them. Any widget class
   * under these ids is accepted, but callers get only View methods without their own cast.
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
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked for null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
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
   * Without a parent, the root RelativeLayout loses the layout attributes declared on it until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and false stops it from
    // attaching. The manual addView that follows requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = (TextView) rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_history_account;
      ImageView btnHistoryAccount = (ImageView) rootView.findViewById(id);
      if (btnHistoryAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = (SuperButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = (TextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_password_visible_phone;
      CheckBox cbPasswordVisiblePhone = (CheckBox) rootView.findViewById(id);
      if (cbPasswordVisiblePhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      // Both text fields are cast to AppCompatEditText. A plain EditText under et_password or
      // et_username is not that class, so the cast would throw ClassCastException before the null
      // check runs.
      AppCompatEditText etPassword = (AppCompatEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = (AppCompatEditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = (ImageView) rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.login_iv1;
      ImageView loginIv1 = (ImageView) rootView.findViewById(id);
      if (loginIv1 == null) {
        break missingId;
      }

      id = R.id.login_iv2;
      ImageView loginIv2 = (ImageView) rootView.findViewById(id);
      if (loginIv2 == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = (TextView) rootView.findViewById(id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_v;
      // No cast is needed because findViewById already returns View. This lookup can therefore
      // only fail by returning null, never by a class mismatch.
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

      // The root is cast to RelativeLayout only after all sixteen lookups succeed. A root of
      // another class throws ClassCastException here even when every child was found.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnForgetPassword,
          btnHistoryAccount, btnLogin, btnRegister, cbPasswordVisiblePhone, etPassword, etUsername,
          ivLoginLogo, llContentLayout, loginIv1, loginIv2, loginTv1, loginV, loginV1, loginV2,
          loginV3);
    }
    // id keeps the first id that came back null, because each break skips all later lookups. For
    // example, if et_password and login_v3 are both missing, the message names only et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
