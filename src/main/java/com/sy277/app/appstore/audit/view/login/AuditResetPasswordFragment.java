/*
 * Runs a two-step password reset. The send button asks the view model to send a code for the typed
 * account, and the complete button sends the account, the code and the new password together. Each
 * request first checks its inputs on the device and shows the matching field's hint as the
 * message. A successful send disables the send button, and a successful reset closes the page with
 * pop.
 */
package com.sy277.app.appstore.audit.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.allen.library.SuperButton;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.view.kefu.AuditKefuCenterFragment;
import com.sy277.app.appstore.audit.vm.login.AuditLoginViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.utils.CommonUtils;

/**
 * 找回密码: a code sent for the account, then the new password with that code.
 */
public class AuditResetPasswordFragment extends BaseFragment<AuditLoginViewModel> implements View.OnClickListener {
    private EditText accountEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private SuperButton sendCodeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_reset_password;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.zhaohuimima));
        accountEdit = findViewById(R.id.et_account);
        codeEdit = findViewById(R.id.et_verification_code);
        passwordEdit = findViewById(R.id.et_password);
        // This button's state is changed only after a successful send, and nothing in this class
        // enables it again.
        sendCodeButton = findViewById(R.id.tv_send_code);
        sendCodeButton.setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
        findViewById(R.id.tv_contact_kefu).setOnClickListener(this);
        CheckBox visibleCheck = findViewById(R.id.cb_password_visible);
        visibleCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switches between masked and visible password input and leaves the typed text
            // unchanged.
            passwordEdit.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back after the last character once the input type has changed.
            passwordEdit.setSelection(passwordEdit.getText().length());
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            sendCode();
        } else if (id == R.id.btn_complete) {
            resetPassword();
        } else if (id == R.id.tv_contact_kefu) {
            // The customer-service page is started on this fragment's stack, so going back returns
            // to the reset form.
            start(new AuditKefuCenterFragment());
        }
    }

    private void sendCode() {
        String account = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            // An empty account shows the account field's own hint instead of a separate error
            // text.
            ToastUtils.show(_mActivity, accountEdit.getHint());
            return;
        }
        if (mViewModel == null) return;
        // The 2 is passed as given to the request that sends the code. The answer's state decides
        // which toast appears.
        mViewModel.requestLogin(account, 2, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.yanzhengmayifasong));
                    // Disabling the button stops repeated sends from this page. A failed answer
                    // leaves it enabled so the user can try again.
                    sendCodeButton.setEnabled(false);
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void resetPassword() {
        String account = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(_mActivity, accountEdit.getHint());
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(_mActivity, codeEdit.getHint());
            return;
        }
        String password = passwordEdit.getText().toString().trim();
        // This check runs before the length check, so a password containing Chinese gets its own
        // message even when its length is within range.
        if (CommonUtils.containsChinese(password)) {
            ToastUtils.show(_mActivity, getS(R.string.mimabuzhichizhongwen));
            return;
        }
        // The trimmed length must be 6 to 18 inclusive. For example, 5 or 19 characters shows the
        // password hint and sends nothing.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.show(_mActivity, passwordEdit.getHint());
            return;
        }
        // Without a view model the tap does nothing, even though the inputs have passed every
        // check.
        if (mViewModel == null) return;
        mViewModel.resetPassword(account, code, password, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.mimazhongzhichenggong));
                    // The page is left only on success, so after a failed answer the typed values
                    // stay for another try.
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
