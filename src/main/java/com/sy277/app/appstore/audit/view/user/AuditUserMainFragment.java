/*
 * Shows the logged-in account from AuditUserModel and lets the user edit it. Nickname and phone
 * are entered in a shared input dialog and sent through AuditUserViewModel, and both replies go to
 * one callback that stores the returned user and redraws the rows. Password change and customer
 * service open their own pages, while logout clears the stored user and closes this page. The rows
 * are redrawn in initView and whenever the page becomes visible again, so changes made on other
 * pages appear on return.
 */
package com.sy277.app.appstore.audit.view.user;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.appstore.audit.view.kefu.AuditKefuCenterFragment;
import com.sy277.app.appstore.audit.vm.login.AuditUserViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;

/**
 * 我的: the logged-in account with nickname, phone binding, password change, customer service and
 * logout.
 */
public class AuditUserMainFragment extends BaseFragment<AuditUserViewModel> implements View.OnClickListener {
    private TextView usernameText;
    private TextView nicknameText;
    private TextView mobileText;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_user_main;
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
        initActionBackBarAndTitle(getS(R.string.wode));
        usernameText = findViewById(R.id.tv_username);
        nicknameText = findViewById(R.id.tv_nickname);
        mobileText = findViewById(R.id.tv_mobile);
        findViewById(R.id.ll_nickname).setOnClickListener(this);
        findViewById(R.id.ll_bind_phone).setOnClickListener(this);
        findViewById(R.id.ll_modify_password).setOnClickListener(this);
        findViewById(R.id.ll_kefu_center).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        showUser();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on each return to this page, for example after AuditModifyPasswordFragment pops, so
        // the rows show the current stored user.
        showUser();
    }

    private void showUser() {
        LhhUserInfoVo.DataBean user = AuditUserModel.getInstance().getUser();
        // The usernameText check covers a visibility callback that arrives before initView has
        // found the views; a null user leaves the rows as they were.
        if (user == null || usernameText == null) return;
        usernameText.setText(user.getUsername());
        nicknameText.setText(user.getUser_nickname());
        mobileText.setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.weibangding) : user.getMobile());
    }

    /**
     * Auth token of the stored user, or an empty string when nobody is logged in.
     */
    private String auth() {
        LhhUserInfoVo.DataBean user = AuditUserModel.getInstance().getUser();
        return user == null ? "" : user.getAuth();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_nickname) {
            showInputDialog(getS(R.string.xiugainicheng), InputType.TYPE_CLASS_TEXT, this::changeNickname);
        } else if (id == R.id.ll_bind_phone) {
            showInputDialog(getS(R.string.bangdingshouji), InputType.TYPE_CLASS_PHONE, this::bindPhone);
        } else if (id == R.id.ll_modify_password) {
            start(new AuditModifyPasswordFragment());
        } else if (id == R.id.ll_kefu_center) {
            start(new AuditKefuCenterFragment());
        } else if (id == R.id.btn_logout) {
            logout();
        }
    }

    /**
     * Receives the trimmed, non-empty text of an input dialog.
     */
    private interface OnInput {
        void onInput(String text);
    }

    /**
     * The input type picks the keyboard: text for the nickname and phone digits for binding. Empty
     * input shows a toast and skips onInput, and the dialog still closes because AlertDialog
     * buttons dismiss it.
     */
    private void showInputDialog(String title, int inputType, OnInput onInput) {
        EditText editText = new EditText(_mActivity);
        editText.setInputType(inputType);
        new AlertDialog.Builder(_mActivity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(getS(R.string.queding), (dialog, which) -> {
                    String text = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show(_mActivity, getS(R.string.qingshuruneirong));
                        return;
                    }
                    onInput.onInput(text);
                })
                .setNegativeButton(getS(R.string.quxiao), null)
                .show();
    }

    /**
     * Shared by the nickname and phone changes. Only a successful state that carries user data
     * replaces the stored user through login; anything else shows the server message and keeps the
     * old user.
     */
    private final RequestCallback<LhhUserInfoVo> userUpdated = new RequestCallback<LhhUserInfoVo>() {
        @Override
        public void onSuccess(LhhUserInfoVo data) {
            if (data.isStateOK() && data.getData() != null) {
                ToastUtils.show(getS(R.string.xiugaichenggong));
                AuditUserModel.getInstance().login(data.getData());
                showUser();
            } else {
                ToastUtils.show(_mActivity, data.getMsg());
            }
        }
    };

    private void changeNickname(String nickname) {
        if (mViewModel != null) {
            // The nickname goes through updateAvatar with the stored auth and null as its third
            // argument.
            mViewModel.updateAvatar(auth(), nickname, null, userUpdated);
        }
    }

    private void bindPhone(String phone) {
        if (mViewModel != null) {
            mViewModel.bindPhone(phone, 1, userUpdated);
        }
    }

    private void logout() {
        if (mViewModel == null) return;
        // The stored user is cleared on any reply that reaches onSuccess, without checking its
        // state.
        mViewModel.logout(auth(), new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                AuditUserModel.getInstance().logout();
                ToastUtils.show(getS(R.string.yituichudenglu));
                pop();
            }
        });
    }
}
