/*
 * Shows a task center screen that opens the daily, sign-in, review, Q&A, newbie and reserver task
 * pages, shows the user's points and reflects task statuses fetched through the view model.
 * initView binds the layout, wires the navigation clicks and pull-to-refresh, fills the points
 * label, then loads task data once and sets init so that later visibility changes reload it. Each
 * successful load stores the data in mBean, toggles the dot indicators and calls setButton, which
 * styles the reserver task button from mBean. Claiming the reserver reward marks that task as
 * status 10 in mBean and restyles the button without a reload.
 */
package com.sy277.app.core.view.community.task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.FragmentTaskCenterNew1Binding;
import com.sy277.app1.core.view.game.GameBookFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务中心
 */
public final class NewTaskCenterFragment extends BaseFragment<TaskViewModel> {
    /**
     * Stays false until initView has bound bd and issued the first request, so onSupportVisible
     * cannot reload before the views exist.
     */
    private boolean init=false;
    @NotNull
    public FragmentTaskCenterNew1Binding bd;
    /**
     * Last successful task-center payload; null until the first load succeeds, and setButton
     * treats null as status 0.
     */
    private TaskCenterVo.DataBean mBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_center_new1;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @NotNull
    public final FragmentTaskCenterNew1Binding getBd() {
        return bd;
    }

    public final void setBd(@NotNull FragmentTaskCenterNew1Binding bd) {
        this.bd = bd;
    }

    public final boolean getInit() {
        return init;
    }

    public final void setInit(boolean init) {
        this.init = init;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        // bd is bound from the root view before any step below touches its views.
        this.bd = FragmentTaskCenterNew1Binding.bind(getRootView());
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.renwuzhongxin));

        bd.fresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {

            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the normal load, whose onAfter stops the refresh
                // animation.
                getTaskData();
            }
        });

        bd.clDiary.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskDailyFragment());
        });
        bd.clDialySign.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskSignFragment());
        });
        bd.clComment.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameWelfareFragment.newInstance(0));
        });
        bd.clQa.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, UserQaCollapsingCenterFragment.newInstance());
        });
        bd.clNewUser.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskRookieFragment());
        });
        bd.clBook.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameBookFragment.Companion.newInstance(0));
        });


        // When logged in, the label shows the cached integral, falling back to 0 if the user info
        // is missing; when logged out it shows 0.
        int integral = 0;
        boolean isLogin = UserInfoModel.getInstance().isLogin();
        if (isLogin) {
            UserInfoModel uInfo = UserInfoModel.getInstance();
            if (uInfo != null) {
                UserInfoVo.DataBean info = uInfo.getUserInfo();
                if (info != null) {
                    integral = info.getIntegral();
                }
            }
            bd.tvMyIntegral.setText(getS(R.string.wodejifenmao)+integral);
        }else{
            bd.tvMyIntegral.setText(getS(R.string.wodejifenmao)+"0");
        }

        bd.tvIntegralMall.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, new CommunityIntegralMallFragment());
        });
        // After checkLogin passes, this fetches fresh points and rewrites the label only on an OK
        // response; any other response leaves the text unchanged.
        bd.tvMyIntegral.setOnClickListener(view1 -> {
            if (checkLogin()) {
                if (mViewModel != null)
                    mViewModel.getUserIntegral(new RequestCallback<UserIntegralVo>() {
                        @Override
                        public void onSuccess(UserIntegralVo vo) {
                            if (vo != null && vo.isStateOK()) {
                                int my_integral = 0;
                                UserIntegralVo.DataBean temp = vo.getData();
                                if (temp != null) {
                                    my_integral = temp.getIntegral();
                                }
                                bd.tvMyIntegral.setText(getS(R.string.wodejifenmao)+my_integral);
                            }
                        }
                    });
            }
        });

        getTaskData();

        // Set after the first getTaskData call so that onSupportVisible only reloads from here on.
        init=true;
    }

    private void getTaskData(){
        if (mViewModel != null)
            mViewModel.getTaskCenter(new RequestCallback<TaskCenterVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    // Runs in onAfter, so the refresh indicator stops for this request as well as
                    // in onSuccess.
                    bd.fresh.finishRefresh();
                }

                @Override
                public void onSuccess(TaskCenterVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        TaskCenterVo.DataBean bean = vo.getData();
                        // A null payload returns early, keeping the previous mBean, dots and
                        // button.
                        if (bean == null) return;
                        mBean = bean;
                        // Each dot hides only when its status is exactly 1; for example,
                        // sign_status 0 leaves ivDot1 visible.
                        bd.ivDot1.setVisibility(bean.getSign_status() == 1 ? View.GONE : View.VISIBLE);
                        bd.ivDot2.setVisibility(bean.getNewbie_task_status() == 1 ? View.GONE : View.VISIBLE);
                        bd.ivDot3.setVisibility(bean.getDaily_task_status() == 1 ? View.GONE : View.VISIBLE);

                        // Hidden only when the reserver task exists with status 10, so a missing
                        // reserver task shows the dot; setButton then sets ivDot4 again from the
                        // same status.
                        bd.ivDot4.setVisibility(bean.getDaily_task_reserver() != null && bean.getDaily_task_reserver().getTask_status() == 10 ? View.GONE : View.VISIBLE);
                        // Falls back to the local string when either the reserver task or its
                        // description is null.
                        String tvBookDes = bean.getDaily_task_reserver() == null || bean.getDaily_task_reserver().getDescription() == null ? getS(R.string.yuyuerenyiyikuanyouxikelingqu50jifen) : bean.getDaily_task_reserver().getDescription();
                        bd.tvBookDes.setText(tvBookDes);

                        setButton();
                    }

                }
            });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads every time the fragment becomes visible after setup, such as when returning from
        // one of the task pages.
        if (init)
            getTaskData();
    }

    /**
     * Reads the reserver status from mBean, using 0 when mBean or the reserver task is null, and
     * restyles tvBookStatus and ivDot4 to match.
     */
    public void setButton() {
        int mainColor = ContextCompat.getColor(_mActivity, R.color.color_main);
        int gray = ContextCompat.getColor(_mActivity, R.color.c9);

        int taskStatus = 0;
        if (mBean != null && mBean.getDaily_task_reserver() != null) {
            taskStatus = mBean.getDaily_task_reserver().getTask_status();
        }

        switch (taskStatus) {
            case 0:
            // Any status other than 1 or 10 takes this branch just like 0, for example 5 shows the
            // same button as 0.
            default:
                bd.ivDot4.setVisibility(View.VISIBLE);
                bd.tvBookStatus.setText(getS(R.string.quwancheng));
                bd.tvBookStatus.setTextColor(mainColor);
                bd.tvBookStatus.setBackgroundResource(R.drawable.bg_shape_main_14);
                bd.tvBookStatus.setOnClickListener(v -> {
                    FragmentHolderActivity.startFragmentInActivity(_mActivity, GameBookFragment.Companion.newInstance(0));
                });
                break;
            case 1://可领取
                bd.ivDot4.setVisibility(View.VISIBLE);
                bd.tvBookStatus.setText(getS(R.string.lingqu));
                bd.tvBookStatus.setTextColor(mainColor);
                bd.tvBookStatus.setBackgroundResource(R.drawable.bg_shape_main_14);
                bd.tvBookStatus.setOnClickListener(v -> {
                    // The tid is read at click time, so it uses the latest mBean, and 0 is sent if
                    // the reserver task has gone.
                    getTaskReward(mBean != null && mBean.getDaily_task_reserver() != null ? mBean.getDaily_task_reserver().getTid() : 0);
                });
                break;
            case 10://已完成
                bd.ivDot4.setVisibility(View.GONE);
                bd.tvBookStatus.setText(getS(R.string.yiwancheng));
                bd.tvBookStatus.setTextColor(Color.WHITE);
                bd.tvBookStatus.setBackgroundResource(R.drawable.bg_gray_14);
                // An empty listener replaces the one from a previous state, so taps on a completed
                // task do nothing.
                bd.tvBookStatus.setOnClickListener(v -> {
                });
                break;
        }
    }

    /**
     * Claims a reward; on an OK response it toasts, marks the reserver task complete locally and
     * restyles the button, otherwise it shows the server message or a local fallback.
     */
    public void getTaskReward(int task_id) {
        if (mViewModel != null)
            mViewModel.receiveTaskReward(task_id, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        ToastUtils.show(getS(R.string.lingquchenggong));
                        if (mBean != null && mBean.getDaily_task_reserver() != null) {
                            // This local status is overwritten by the next getTaskData load.
                            mBean.getDaily_task_reserver().setTask_status(10);
                        }
                        setButton();
                    } else {
                        ToastUtils.show(vo == null || vo.getMsg() == null ? getS(R.string.lingqushibai) : vo.getMsg());
                    }
                }
            });
    }

}
