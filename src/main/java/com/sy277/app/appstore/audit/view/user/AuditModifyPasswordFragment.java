/*
 * Changes the password of the logged-in account in two server steps. initView takes the user once
 * from AuditUserModel and shows the account and the bound phone. The send button requests a code
 * for that phone. The confirm button first validates the inputs, then calls checkAuth with the
 * code, and calls changePassword with the new password only when that check succeeds; the page
 * closes after the change succeeds.
 */
package com.sy277.app.appstore.audit.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.appstore.audit.vm.login.AuditUserViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.utils.CommonUtils;

/**
 * 修改密码: a code sent to the bound phone is checked, then the new password is set.
 */
public class AuditModifyPasswordFragment extends BaseFragment<AuditUserViewModel> implements View.OnClickListener {
    private EditText codeEdit;
    private EditText passwordEdit;
    /**
     * Snapshot of the logged-in user taken in initView; clicks do nothing while it is null.
     */
    private LhhUserInfoVo.DataBean user;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_modify_password;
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
        initActionBackBarAndTitle(getS(R.string.xiugaimima));
        user = AuditUserModel.getInstance().getUser();
        TextView accountText = findViewById(R.id.tv_account);
        TextView phoneText = findViewById(R.id.tv_old_bind_phone);
        codeEdit = findViewById(R.id.et_verification_code);
        passwordEdit = findViewById(R.id.et_new_pay_password);
        if (user != null) {
            accountText.setText(user.getUsername());
            // When no phone is bound the label says so; the send-code request still uses whatever
            // mobile value the user holds.
            phoneText.setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.weibangding) : user.getMobile());
        }
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons are ignored when no user is logged in or the view model is missing.
        if (user == null || mViewModel == null) return;
        if (v.getId() == R.id.tv_send_code) {
            mViewModel.sendCode(user.getMobile(), user.getAuth(), new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data.isStateOK()) {
                        ToastUtils.show(getS(R.string.yanzhengmayifasong));
                    } else {
                        ToastUtils.show(_mActivity, data.getMsg());
                    }
                }
            });
        } else if (v.getId() == R.id.btn_confirm) {
            String code = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(_mActivity, codeEdit.getHint());
                return;
            }
            String password = passwordEdit.getText().toString().trim();
            // Accepts 6 to 18 characters after trimming, with no Chinese characters, so "abc12" (5
            // characters) and any 19-character text are refused; the field hint serves as the
            // error message.
            if (CommonUtils.containsChinese(password) || password.length() < 6 || password.length() > 18) {
                ToastUtils.show(_mActivity, passwordEdit.getHint());
                return;
            }
            // The code is checked against the username first, and the password is changed only
            // from this callback after a successful state, so a wrong code never reaches
            // changePassword.
            mViewModel.checkAuth(user.getUsername(), code, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data.isStateOK()) {
                        changePassword(password);
                    } else {
                        ToastUtils.show(_mActivity, data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Uses the auth of the user captured in initView; on success the page closes, otherwise the
     * server message is shown.
     */
    private void changePassword(String password) {
        mViewModel.changePassword(user.getAuth(), password, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.xiugaichenggong));
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
