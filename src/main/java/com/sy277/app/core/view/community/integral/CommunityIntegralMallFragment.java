package com.sy277.app.core.view.community.integral;

import android.os.Bundle;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.LayoutHeaderIntegralMallBinding;

/**
 * The integral mall's page: its header with the user's integral, the integral detail and the
 * user's coupons.
 */
public class CommunityIntegralMallFragment extends BaseFragment<TaskViewModel> {

    private LayoutHeaderIntegralMallBinding header;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_integral_mall;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.jifenshangcheng));
        header = LayoutHeaderIntegralMallBinding.bind(findViewById(R.id.ll_mall_header));
        getUserIntegral();
        header.tvIntegralDetail.setOnClickListener(v -> {
            if (checkLogin()) start(new IntegralDetailFragment());
        });
        header.tvUserMineCoupon.setOnClickListener(v -> {
            if (checkLogin()) start(GameWelfareFragment.newInstance(2));
        });
    }

    /** The user's integral: the session's, then the live balance from the server (the session's copy goes stale after a reward). */
    private void getUserIntegral() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        header.tvMyIntegral.setText(getS(R.string.wodejifenmao) + (user != null ? user.getIntegral() : 0));
        if (mViewModel != null)
            mViewModel.getUserIntegral(new RequestCallback<UserIntegralVo>() {
                @Override
                public void onSuccess(UserIntegralVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        header.tvMyIntegral.setText(getS(R.string.wodejifenmao) + (vo.getData() != null ? vo.getData().getIntegral() : 0));
                    }
                }
            });
    }

    /** A login (e.g. from 我的礼券) reads the integral again, as on open. */
    @Override
    protected void onUserReLogin() {
        getUserIntegral();
    }
}
