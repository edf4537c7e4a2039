/*
 * Screen listing rookie tasks in a RecyclerView backed by the shared task adapter. The view is
 * built with an empty list; the task list is requested from the view model on every resume and
 * swapped into the adapter on a successful response. Row buttons call back into getTaskReward or
 * goToTask. After any successful reward claim the list is requested again so statuses update.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.dialog.KnowBtTipDialog;
import com.sy277.app.core.dialog.KnowZkTipDialog;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

// 新手任务
public final class NewTaskRookieFragment extends BaseFragment<TaskViewModel> {

    @Nullable
    private NewTaskItemAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_rookie;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Content is shown at once instead of waiting for a load state; rows appear later when the
        // request returns.
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.xinshourenwu));
        View rootView = getRootView();
        if (null != rootView) {
            RecyclerView rlv1 = rootView.findViewById(R.id.rlv);
            rlv1.setLayoutManager(new LinearLayoutManager(_mActivity));
            List<TaskItemVo.DataBean> beans = new ArrayList<>();
            // Starts empty; rows arrive only through the callback in getRookieTask.
            adapter = new NewTaskItemAdapter(R.layout.item_task_new, beans);

            RecyclerView rlv = rootView.findViewById(R.id.rlv);
            rlv.setAdapter(adapter);
        }

        // Registers this fragment so the adapter's button clicks reach getTaskReward and goToTask.
        if (null != adapter) adapter.setFragment(this);
    }

    @Override
    public void onResume() {
        // Reloading on each resume refreshes task statuses after returning from screens such as
        // the user info page opened by goToTask.
        super.onResume();
        getRookieTask();
    }

    private void getRookieTask() {
        if (this.mViewModel != null) {
            this.mViewModel.requestRookieTask(new RequestCallback<TaskItemVo>() {
                @Override
                public void onSuccess(@Nullable TaskItemVo data) {
                    // A null response or a non-OK state leaves the current rows unchanged.
                    if (data != null && data.isStateOK()) {
                        List<TaskItemVo.DataBean> dataList = data.getData();
                        BaseQuickAdapter adapter = NewTaskRookieFragment.this.getAdapter();
                        if (adapter != null) {
                            adapter.setNewData(dataList);
                        }
                    }
                }
            });
        }
    }

    /**
     * Claims the reward of task tid; success shows a toast and reloads the list, failure shows the
     * server message or a generic failure text when none is given.
     */
    public final void getTaskReward(int tid) {
        if (this.mViewModel != null) {
            this.mViewModel.requestTaskReward(tid, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(@Nullable BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.show(getS(R.string.lingquchenggong));
                        NewTaskRookieFragment.this.getRookieTask();
                    } else {
                        String msg = data != null ? data.getMsg() : null;
                        ToastUtils.show(msg != null ? msg : getS(R.string.lingqushibai));
                    }
                }
            });
        }
    }

    /**
     * Same success and failure handling as getTaskReward but through the separate know-reward
     * request, used for tasks 4 and 5.
     */
    public final void getKnowReward(int tid) {
        if (this.mViewModel != null) {
            this.mViewModel.requestKnowReward(tid, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(@Nullable BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.show(getS(R.string.lingquchenggong));
                        NewTaskRookieFragment.this.getRookieTask();
                    } else {
                        String msg = data != null ? data.getMsg() : null;
                        ToastUtils.show(msg != null ? msg : getS(R.string.lingqushibai));
                    }
                }
            });
        }
    }

    public final void goToTask(int tid) {
        // Tasks 1 to 3 open the user info page; 4 and 5 claim their reward and show an explanatory
        // dialog; other ids do nothing.
        switch (tid) {
            case 1:
            case 2: {
                UserInfoFragment fragment = new UserInfoFragment();
                startFragment(fragment);
                break;
            }
            case 3: {
                UserInfoFragment fragment = new UserInfoFragment();
                startFragment(fragment);
                break;
            }
            case 4: {
                // The reward request is sent before the dialog is shown and does not wait for it,
                // so the dialog appears whatever the claim's outcome.
                getKnowReward(tid);
                FragmentActivity activity = NewTaskRookieFragment.this.activity;
                (new KnowBtTipDialog(activity)).show();
                break;
            }
            case 5: {
                getKnowReward(tid);
                FragmentActivity activity = NewTaskRookieFragment.this.activity;
                (new KnowZkTipDialog(activity)).show();
                break;
            }
        }
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        // Returns null, so this screen supplies no state event key.
        return null;
    }


    @Nullable
    public final NewTaskItemAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable NewTaskItemAdapter adapter) {
        this.adapter = adapter;
    }


}
