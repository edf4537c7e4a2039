/*
 * Runs a username registration screen with a password, a confirmation and an agreement checkbox.
 * bindViews wires the widgets, and setRegisterTips ties the register button's enabled state to the
 * agreement checkbox through cbCheck. A tap on the enabled button runs registerByUserName, which
 * validates the input and passes it to userNameRegister. The view model's answer goes to
 * onRegisterResult, which on success stores the account and user and finishes the hosting
 * activity. The agreement pages are started with request code 6000, and their result comes back
 * through onFragmentResult to re-check the agreement.
 */
package com.sy277.app.appstore.audit.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.bytedance.bdtracker.AccountRules;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AppSettings;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.sy277.app.AppConfig;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.appstore.audit.vm.login.AuditLoginViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.utils.CommonUtils;

public class AuditRegisterFragment extends BaseFragment<AuditLoginViewModel> implements View.OnClickListener {
    private EditText accountEdit;
    private EditText passwordEdit;
    private CheckBox passwordVisibleCheck;
    private EditText confirmPasswordEdit;
    private CheckBox confirmVisibleCheck;
    private CheckBox agreementCheck;
    private TextView registerAgreementText;
    private TextView userAgreementText;
    private SuperButton registerButton;
    private TextView privacyText;

    /**
     * One listener serves both visibility checkboxes and tells them apart by id in
     * onVisibilityCheckChanged.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> onVisibilityCheckChanged(buttonView, isChecked);

    private void onVisibilityCheckChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_password_visible:
                CBCheckChange(passwordEdit, isChecked);
                break;
            case R.id.cb_password_visible_confirm:
                CBCheckChange(confirmPasswordEdit, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Same switch as on the login screen: only the password variation changes, and then the cursor
     * returns to the end.
     */
    private void CBCheckChange(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setSelection(editText.getText().length());
    }

    private void bindViews() {
        accountEdit = (EditText) findViewById(R.id.et_register_account);
        passwordEdit = (EditText) findViewById(R.id.et_register_account_password);
        passwordVisibleCheck = (CheckBox) findViewById(R.id.cb_password_visible);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_register_account_password_confirm);
        confirmVisibleCheck = (CheckBox) findViewById(R.id.cb_password_visible_confirm);
        agreementCheck = (CheckBox) findViewById(R.id.cb_agreement);
        registerAgreementText = (TextView) findViewById(R.id.tv_register_agreement);
        userAgreementText = (TextView) findViewById(R.id.tv_user_agreement);
        registerButton = (SuperButton) findViewById(R.id.btn_register);
        privacyText = (TextView) findViewById(R.id.tv_user_privacy);

        registerButton.setOnClickListener(this);
        passwordVisibleCheck.setOnCheckedChangeListener(checkedListener);
        confirmVisibleCheck.setOnCheckedChangeListener(checkedListener);
        // The listener is attached before this setChecked. If the checkbox was unchecked, the
        // change reaches CBCheckChange and the confirm field starts with its text visible.
        confirmVisibleCheck.setChecked(true);

        // setRegisterTips styles registerButton through cbCheck, so registerButton must already be
        // bound here.
        setRegisterTips();
    }

    private void setRegisterTips() {
        // The listener goes on before setChecked(true), but setChecked calls it only on a change.
        // cbCheck is therefore also called directly, so the button is styled even when the box was
        // already checked.
        agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementCheckChanged(buttonView, isChecked));
        agreementCheck.setChecked(true);
        cbCheck(agreementCheck, true);

        // Tapping the agreement text flips the checkbox, which then runs cbCheck through the
        // listener.
        registerAgreementText.setOnClickListener(v -> toggleAgreement(v));
        userAgreementText.setOnClickListener(v -> openUserAgreement(v));

        // The privacy link is set up only when AppConfig.showPrivacy is true. The span colours
        // just the first character of the text, range 0 to 1.
        if(AppConfig.showPrivacy) {
            StringBuilder stringBuilder = new StringBuilder(getS(R.string.heyinsixieyi));
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_333333));
            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            privacyText.setText(spannableString);
            privacyText.setOnClickListener(v -> openPrivacyPolicy(v));
        }
    }

    private void onAgreementCheckChanged(CompoundButton buttonView, boolean isChecked) {
        cbCheck(buttonView, isChecked);
    }

    private void toggleAgreement(View v) {
        agreementCheck.setChecked(!agreementCheck.isChecked());
    }

    /**
     * The register button is enabled exactly while the agreement is checked, so registerByUserName
     * itself does not check the agreement.
     */
    private void cbCheck(CompoundButton buttonView, boolean isChecked) {
        registerButton.e(ContextCompat.getColor(_mActivity,isChecked ? R.color.main : R.color.color_cbcbcb));
        registerButton.f();
        registerButton.setTextColor(ContextCompat.getColor(_mActivity,isChecked ? R.color.white : R.color.color_e8e8e8));
        registerButton.setEnabled(isChecked);
        buttonView.setButtonDrawable(isChecked ? R.mipmap.ic_login_check : R.mipmap.ic_login_un_check);
    }

    private void openPrivacyPolicy(View v) {
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", AppSettings.PRIVACY_POLICY_URL);
        // Started through the activity rather than the fragment, so the result goes to the hosting
        // activity's onActivityResult, which can hand it to onFragmentResult.
        _mActivity.startActivityForResult(intent, 6000);
    }

    private void openUserAgreement(View v) {
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", AppSettings.USER_AGREEMENT_URL);
        // Uses the same request code 6000 as the privacy page, so either page's result re-checks
        // the agreement.
        _mActivity.startActivityForResult(intent, 6000);
    }

    private void registerByUserName() {
        String username = accountEdit.getText().toString().trim();
        // The username must pass AccountRules.isValidUsername; otherwise the field hint is shown.
        if (!AccountRules.isValidUsername(username)) {
            ToastUtils.show(_mActivity, accountEdit.getHint());
            return;
        }
        // After the username, the password checks run in this order: Chinese characters, empty,
        // then trimmed length between 6 and 18 inclusive. The first failure shows its toast and
        // stops.
        String mobilePassword = passwordEdit.getText().toString().trim();
        if(CommonUtils.containsChinese(mobilePassword)) {
            ToastUtils.show(_mActivity, getS(R.string.mimabuzhichizhongwen));
            return;
        }
        if (TextUtils.isEmpty(mobilePassword)) {
            ToastUtils.show(_mActivity, passwordEdit.getHint());
            return;
        }
        // For example, abc12 (5 characters) fails and shows the password hint, while abc123 moves
        // on to the confirmation checks.
        if (mobilePassword.length() >= 6 && mobilePassword.length() <= 18) {
            String mobilePasswordConfirm = confirmPasswordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(mobilePasswordConfirm)) {
                ToastUtils.show(_mActivity, confirmPasswordEdit.getHint());
                return;
            }
            // The confirmation is compared with the trimmed password, so spaces at the ends of
            // either field are ignored.
            if (!TextUtils.equals(mobilePassword, mobilePasswordConfirm)) {
                ToastUtils.show(_mActivity, getS(R.string.liangcimimabuyizhi));
                return;
            }
            userNameRegister(username, mobilePassword);
        } else {
            ToastUtils.show(_mActivity, passwordEdit.getHint());
        }
    }

    private void userNameRegister(final String username, String mobilePassword) {
        // With no view model no request is sent. onBefore and onAfter bracket the request with the
        // loading indicator.
        if(mViewModel != null) {
            mViewModel.register(username, mobilePassword, new RequestCallback<LhhUserInfoVo>() {
                @Override
                public void onSuccess(LhhUserInfoVo data) {
                    onRegisterResult(username, data);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(AuditRegisterFragment.this.getS(R.string.zhengzaizhucedian));
                }
            });
        }
    }

    private void onRegisterResult(String username, LhhUserInfoVo data) {
        loadingComplete();
        if(data != null) {
            // Success needs both an OK state and data. A null response shows nothing, and any
            // other response shows the server message.
            if(data.isStateOK() && data.getData() != null) {
                ToastUtils.show(AuditRegisterFragment.this.getS(R.string.zhucechenggong));
                AuditUserModel.getInstance().rememberAccount(username);
                AuditUserModel.getInstance().login(data.getData());
                // Unlike login, which pops its fragment, success finishes the whole hosting
                // activity.
                _mActivity.finish();
            } else {
                ToastUtils.show(_mActivity, data.getMsg());
            }
        }
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.AUDIT_REGISTER;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        bindViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_register;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                registerByUserName();
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Neither resultCode nor data is read, so any return from an agreement page with code 6000
        // checks the agreement box.
        if (requestCode == 6000) {
            agreementCheck.setChecked(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
