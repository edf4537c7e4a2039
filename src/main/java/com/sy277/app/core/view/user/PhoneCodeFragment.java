package com.sy277.app.core.view.user;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * A user page that asks the server for a phone code (then counts down before the next one may be
 * sent) and closes once its form is accepted.
 */
abstract class PhoneCodeFragment extends BaseFragment<UserViewModel> {
    protected CodeCountDown countDown;

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    /** Sends a code to the phone; once it is sent the countdown starts. */
    protected void sendCode(String mobile) {
        if (mViewModel == null) return;
        mViewModel.sendCode(mobile, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.yanzhengmayifasong));
                    countDown.begin();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    /** The callback of the form: an ok answer shows okText and closes the page, else the server's message. */
    protected RequestCallback<BaseVo> popWhenOk(int okText) {
        return new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(getS(okText));
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDown.cancel();
    }
}
