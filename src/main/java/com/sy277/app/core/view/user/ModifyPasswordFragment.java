/*
 * Changes the account password with a code sent to the phone already bound to the account. It
 * reuses PhoneCodeFragment for the code request, countdown and pop-on-success. The send-code
 * button takes the number from the cached user info, not from typed input. The confirm button
 * checks the code and the password length before calling the view model.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.databinding.FragmentModifyPasswordBinding;

/**
 * Sets a new password (6 to 18 characters) with a code sent to the bound phone.
 */
public class ModifyPasswordFragment extends PhoneCodeFragment {
    /**
     * View binding of the root view, set at the start of initView.
     */
    private FragmentModifyPasswordBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Bound before super.initView, so it is ready for everything after.
        bd = FragmentModifyPasswordBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.xiugaimima));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no cached user both labels keep their layout text.
        if (user != null) {
            bd.tvAccount.setText(getS(R.string.yonghumingmao) + user.getUsername());
            bd.tvOldBindPhone.setText(TextUtils.isEmpty(user.getMobile())
                    ? getS(R.string.bangdingshoujimaoweibangding) : getS(R.string.bangdingshoujimao) + user.getMobile());
        }
        // Fills the inherited countDown that the base sendCode starts after a code is sent.
        countDown = new CodeCountDown(bd.tvSendCode, bd.llReSend, bd.tvSecond);
        bd.tvSendCode.setOnClickListener(v -> sendCode());
        bd.btnConfirm.setOnClickListener(v -> modifyPassword());
    }

    private void sendCode() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // Without a user or a bound mobile the user is told to bind a phone first, and no request
        // is made.
        if (user == null || TextUtils.isEmpty(user.getMobile())) {
            ToastUtils.show(_mActivity, getS(R.string.qingxianbangdingshouji));
            return;
        }
        sendCode(user.getMobile());
    }

    private void modifyPassword() {
        String code = bd.etVerificationCode.getText().toString().trim();
        String password = bd.etNewPayPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(_mActivity, bd.etVerificationCode.getHint());
            return;
        }
        // Checks the trimmed length, 6 to 18 inclusive: "abc12" (5) is rejected, 18 characters
        // pass and 19 are rejected. The hint is shown as the reason.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.show(_mActivity, bd.etNewPayPassword.getHint());
            return;
        }
        // With no view model the tap does nothing.
        if (mViewModel == null) return;
        // On an OK reply this shows the xiugaichenggong text and pops the page; otherwise it shows
        // the server's message.
        mViewModel.modifyPassword(code, password, popWhenOk(R.string.xiugaichenggong));
    }
}
