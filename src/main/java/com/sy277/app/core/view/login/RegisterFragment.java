/*
 * Validates the three fields in order and calls UserViewModel.register; the callback shows a
 * loading dialog around the request. On an OK response with data, it adds the username to
 * LoginFragment's stored history, sets RESULT_OK and pops, which lets the login page close itself
 * in onFragmentResult.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * Creates an account with a username and a password (6 to 18 characters, typed twice). The new
 * account is logged in and the login page gets RESULT_OK.
 */
public class RegisterFragment extends BaseFragment<UserViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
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
        initActionBackBarAndTitle(getS(R.string.zhucezhanghao));
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    private void register() {
        // The fields are looked up by id on each tap rather than through a binding.
        EditText usernameEdit = findViewById(R.id.et_username);
        EditText passwordEdit = findViewById(R.id.et_password);
        EditText confirmEdit = findViewById(R.id.et_confirm_password);
        final String username = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String confirm = confirmEdit.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(_mActivity, usernameEdit.getHint());
            return;
        }
        // The length check runs on the trimmed password and includes both ends: 5 characters fail,
        // 6 and 18 pass, and 19 fail. An empty password also fails here and shows the password
        // hint.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.show(_mActivity, passwordEdit.getHint());
            return;
        }
        // TextUtils.equals compares the contents of the two trimmed strings; the request is sent
        // only after this check passes.
        if (!TextUtils.equals(password, confirm)) {
            ToastUtils.show(_mActivity, getS(R.string.liangcimimabuyizhi));
            return;
        }
        if (mViewModel == null) return;
        mViewModel.register(username, password, new RequestCallback<UserInfoVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                loading(getS(R.string.zhengzaizhucedian));
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(UserInfoVo data) {
                if (data == null) return;
                if (data.isStateOK() && data.getData() != null) {
                    ToastUtils.show(getS(R.string.zhucechenggong));
                    // Saved so that the new name comes first in the login history next time.
                    LoginFragment.addHistoryAccount(username);
                    // The result must be set before pop so that the login page receives RESULT_OK
                    // when this page closes.
                    setFragmentResult(RESULT_OK, null);
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
