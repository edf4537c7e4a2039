package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.so;
import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentUserBindPhoneBinding;

/**
 * Binds a phone number to the account with the code the server sends to it.
 */
public class BindPhoneFragment extends BaseFragment<UserViewModel> {
    private FragmentUserBindPhoneBinding bd;
    private CodeCountDown countDown;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_bind_phone;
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
        bd = FragmentUserBindPhoneBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.bangdingshouji));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        bd.tvUnbindTips.setText(user == null || TextUtils.isEmpty(user.getMobile())
                ? getS(R.string.wenxintishiruoweibangdingshoujizeyonghumingweiweiyidenglupingzhengqinglaoji)
                : getS(R.string.bangdingshoujimao) + user.getMobile());
        countDown = new CodeCountDown(bd.tvSendCodeUnbind, bd.llReSendUnbind, bd.tvSecondUnbind);
        bd.tvSendCodeUnbind.setOnClickListener(v -> sendCode());
        bd.btnBindPhone.setOnClickListener(v -> bindPhone());
        bd.tvUnablePhone.setOnClickListener(v -> KefuUtils.INSTANCE.toKefu(_mActivity, false));
    }

    private void sendCode() {
        String mobile = bd.etBindPhoneUnbind.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            so.q(_mActivity, bd.etBindPhoneUnbind.getHint());
            return;
        }
        if (mViewModel == null) return;
        mViewModel.sendCode(mobile, new xn<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    so.o(getS(R.string.yanzhengmayifasong));
                    countDown.begin();
                } else {
                    so.a(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void bindPhone() {
        String mobile = bd.etBindPhoneUnbind.getText().toString().trim();
        String code = bd.etVerificationCodeUnbind.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            so.q(_mActivity, bd.etBindPhoneUnbind.getHint());
            return;
        }
        if (TextUtils.isEmpty(code)) {
            so.q(_mActivity, bd.etVerificationCodeUnbind.getHint());
            return;
        }
        if (mViewModel == null) return;
        mViewModel.bindPhone(mobile, code, new xn<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    so.o(getS(R.string.bangdingchenggong));
                    pop();
                } else {
                    so.a(_mActivity, data.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDown.cancel();
    }
}
