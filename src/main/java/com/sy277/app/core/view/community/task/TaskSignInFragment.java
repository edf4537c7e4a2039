/*
 * Fills the sign-in page in two parallel parts: getSignInfo reads the streak and today's reward
 * through the page's CoinViewModel, and getIntegral reads the balance through a separate
 * TaskViewModel. A tap on the button checks login and then calls signIn. A successful sign-in runs
 * both reads again so the streak, today's reward and the balance all show the new state. The two
 * replies can arrive in either order, because each one writes only its own views.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.coin.CoinViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.FragmentTaskSignInBinding;

/**
 * The daily sign-in task: the days signed in a row, what signing in today gives, and the sign-in
 * button (the same sign-in as the coin section's).
 */
public class TaskSignInFragment extends BaseFragment<CoinViewModel> {
    private FragmentTaskSignInBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_sign_in;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bd = FragmentTaskSignInBinding.bind(getRootView());
        initActionBackBarAndTitle(getS(R.string.meiriqiandao));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // Shows the session's cached integral at once, or 0 when no user is stored, until
        // getIntegral's reply replaces it.
        bd.tvIntegralCount.setText(String.valueOf(user != null ? user.getIntegral() : 0));
        bd.ivButtonSignIn.setOnClickListener(v -> {
            if (checkLogin()) signIn();
        });
        // Both reads start as soon as the view is built and do not wait for each other.
        getSignInfo();
        getIntegral();
    }

    /** The user's integral from the server (the session's copy goes stale after a sign-in or reward). */
    private void getIntegral() {
        // TaskViewModel is requested here because mViewModel is the CoinViewModel. The provider is
        // scoped to this fragment, so repeated calls get the same instance.
        new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(_mActivity.getApplication()))
                .get(TaskViewModel.class).getUserIntegral(new RequestCallback<UserIntegralVo>() {
                    @Override
                    public void onSuccess(UserIntegralVo vo) {
                        // A failed or empty reply leaves the cached number in place.
                        if (vo != null && vo.isStateOK() && vo.getData() != null) {
                            bd.tvIntegralCount.setText(String.valueOf(vo.getData().getIntegral()));
                        }
                    }
                });
    }

    private void getSignInfo() {
        // Without a view model no request is made, so showSuccess in onAfter never runs for this
        // call.
        if (mViewModel == null) return;
        mViewModel.loadSignInfo(new RequestCallback<TaskSignInfoVo>() {
            @Override
            public void onSuccess(TaskSignInfoVo data) {
                if (data == null || !data.isStateOK() || data.getData() == null) return;
                TaskSignInfoVo.DataBean info = data.getData();
                // Builds the streak label as prefix, day count, then unit; a 3-day streak gives
                // the prefix, "3" and the day unit.
                bd.tvSignInInfo.setText(getS(R.string.yilianxuqiandao) + info.getContinued_days() + getS(R.string.tian));
                if (info.getSign_list() != null) {
                    // Every entry flagged as today overwrites the reward text, so the last one
                    // wins. When no entry is flagged, the text keeps whatever it showed before.
                    for (TaskSignInfoVo.SignListBean day : info.getSign_list()) {
                        if (day.isToday()) {
                            bd.tvSignInIntegral.setText("+" + day.getIntegral() + getS(R.string.jifen));
                        }
                    }
                }
            }

            @Override
            public void onAfter() {
                // Runs after success or failure, so the page leaves its loading state even when
                // the reply is rejected.
                showSuccess();
            }
        });
    }

    private void signIn() {
        if (mViewModel == null) return;
        mViewModel.signIn(new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // Only a state-OK reply triggers the refreshes. Otherwise the server's message is
                // shown, or the generic failure string when there is no reply or no message.
                if (data != null && data.isStateOK()) {
                    ToastUtils.show(data.getMsg());
                    getSignInfo();
                    getIntegral();
                } else {
                    ToastUtils.show(data == null || data.getMsg() == null ? getS(R.string.qiandaoshibai) : data.getMsg());
                }
            }
        });
    }
}
