/*
 * Lists daily tasks in a RecyclerView and passes this fragment to the list adapter through
 * setFragment. initView creates the adapter with an empty list. Each onResume refetches the tasks
 * and replaces the adapter data, and a successful getTaskReward triggers the same refetch.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.dialog.TipDialog;
import com.sy277.app.core.vm.community.task.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NewTaskDailyFragment extends BaseFragment<TaskViewModel> {

    /**
     * Null until initView finds a root view; every later use checks it first.
     */
    @Nullable
    private NewTaskItemAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_daily;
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

    @Nullable
    public NewTaskItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable NewTaskItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.meirirenwu));

        View view = getRootView();
        if (view != null) {
            // The list id comes from com.sy277.app.R, while the layouts come from
            // com.game277.btgame.R.
            RecyclerView rlv = view.findViewById(com.sy277.app.R.id.rlv);
            rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
            List<TaskItemVo.DataBean> data = new ArrayList<>();
            adapter = new NewTaskItemAdapter(R.layout.item_task_new, data);
            rlv.setAdapter(adapter);
        }
        // Skipped when the root view was null and no adapter was created.
        if (adapter != null) {
            adapter.setFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here reloads the list on the first show and on every return to the foreground.
        getDailyTask();
    }

    private void getDailyTask() {
        if (mViewModel != null)
            mViewModel.getDailyTaskList(new RequestCallback<TaskItemVo>() {
                @Override
                public void onSuccess(TaskItemVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        List<TaskItemVo.DataBean> data = vo.getData();
                        if (adapter != null) {
                            // setNewData swaps in the whole list; a response that is not OK leaves
                            // the old list as it was.
                            adapter.setNewData(data);
                        }
                    }
                }
            });
    }

    public void getTaskReward(int task_id) {
        if (mViewModel != null)
            mViewModel.receiveTaskReward(task_id, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        ToastUtils.show(getS(R.string.lingquchenggong));
                        // Refetches the whole list so each row shows its status after the claim,
                        // instead of changing one row in place.
                        getDailyTask();
                    } else {
                        ToastUtils.show(vo == null || vo.getMsg() == null ? getS(R.string.lingqushibai) : vo.getMsg());
                    }
                }
            });
    }

    public void showTipDialog(int reward) {
        // Uses the activity field from the base class and passes the reward amount on to
        // TipDialog.
        new TipDialog(activity, reward).show();
    }
}
