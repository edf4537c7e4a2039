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
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentModifyPasswordBinding;

/**
 * Sets a new password (6 to 18 characters) with a code sent to the bound phone.
 */
public class ModifyPasswordFragment extends BaseFragment<UserViewModel> {
    private FragmentModifyPasswordBinding bd;
    private CodeCountDown countDown;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_modify_password;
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
        bd = FragmentModifyPasswordBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.xiugaimima));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user != null) {
            bd.tvAccount.setText(getS(R.string.yonghumingmao) + user.getUsername());
            bd.tvOldBindPhone.setText(TextUtils.isEmpty(user.getMobile())
                    ? getS(R.string.bangdingshoujimaoweibangding) : getS(R.string.bangdingshoujimao) + user.getMobile());
        }
        countDown = new CodeCountDown(bd.tvSendCode, bd.llReSend, bd.tvSecond);
        bd.tvSendCode.setOnClickListener(v -> sendCode());
        bd.btnConfirm.setOnClickListener(v -> modifyPassword());
    }

    private void sendCode() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getMobile())) {
            so.q(_mActivity, getS(R.string.qingxianbangdingshouji));
            return;
        }
        if (mViewModel == null) return;
        mViewModel.sendCode(user.getMobile(), new xn<BaseVo>() {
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

    private void modifyPassword() {
        String code = bd.etVerificationCode.getText().toString().trim();
        String password = bd.etNewPayPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            so.q(_mActivity, bd.etVerificationCode.getHint());
            return;
        }
        if (password.length() < 6 || password.length() > 18) {
            so.q(_mActivity, bd.etNewPayPassword.getHint());
            return;
        }
        if (mViewModel == null) return;
        mViewModel.modifyPassword(code, password, new xn<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    so.o(getS(R.string.xiugaichenggong));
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
