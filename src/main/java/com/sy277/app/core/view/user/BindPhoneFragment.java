/*
 * Lets the user bind a phone number, building on PhoneCodeFragment for the code request, countdown
 * and pop-on-success handling. initView binds the layout, shows the current binding state and
 * wires the buttons. The send-code button validates the typed number and hands it to the base
 * sendCode. The bind button checks the number and code and then calls the view model with
 * popWhenOk.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.databinding.FragmentUserBindPhoneBinding;

/**
 * Binds a phone number to the account with the code the server sends to it.
 */
public class BindPhoneFragment extends PhoneCodeFragment {
    /**
     * The view binding of the root view, set at the start of initView and used by every handler.
     */
    private FragmentUserBindPhoneBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // bd is bound first, so it is set before the rest of initView touches it.
        bd = FragmentUserBindPhoneBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.bangdingshouji));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no user or no mobile the long tip is shown; otherwise bangdingshoujimao followed by
        // the bound number.
        bd.tvUnbindTips.setText(user == null || TextUtils.isEmpty(user.getMobile())
                ? getS(R.string.wenxintishiruoweibangdingshoujizeyonghumingweiweiyidenglupingzhengqinglaoji)
                : getS(R.string.bangdingshoujimao) + user.getMobile());
        // Fills the inherited countDown, which the base sendCode starts on success and
        // onDestroyView cancels.
        countDown = new CodeCountDown(bd.tvSendCodeUnbind, bd.llReSendUnbind, bd.tvSecondUnbind);
        bd.tvSendCodeUnbind.setOnClickListener(v -> sendCode());
        bd.btnBindPhone.setOnClickListener(v -> bindPhone());
        // Opens customer service, passing false as the second argument to toKefu.
        bd.tvUnablePhone.setOnClickListener(v -> KefuUtils.INSTANCE.toKefu(_mActivity, false));
    }

    /**
     * Only checks that the number is non-empty after trimming; an empty field shows its hint as
     * the toast.
     */
    private void sendCode() {
        String mobile = bd.etBindPhoneUnbind.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(_mActivity, bd.etBindPhoneUnbind.getHint());
            return;
        }
        // Calls the base class overload, which requests the code and starts the countdown.
        sendCode(mobile);
    }

    private void bindPhone() {
        String mobile = bd.etBindPhoneUnbind.getText().toString().trim();
        String code = bd.etVerificationCodeUnbind.getText().toString().trim();
        // The number is checked before the code, so with both empty only the number's hint is
        // shown.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(_mActivity, bd.etBindPhoneUnbind.getHint());
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(_mActivity, bd.etVerificationCodeUnbind.getHint());
            return;
        }
        // With no view model the tap does nothing.
        if (mViewModel == null) return;
        // On an OK reply this shows the bangdingchenggong text and closes the page; otherwise it
        // shows the server's message.
        mViewModel.bindPhone(mobile, code, popWhenOk(R.string.bangdingchenggong));
    }
}
