/*
 * Binds one TaskInfoVo to a task-centre row: a local icon resource, texts, and a status label
 * picked from a single integer. The tap is forwarded to the hosting fragment only when that host
 * is a TaskCenterFragment, which decides what the task opens.
 */
package com.sy277.app.core.view.community.task.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.task.TaskInfoVo;
import com.sy277.app.core.view.community.task.TaskCenterFragment;
import com.sy277.app.databinding.ItemTaskCenterBinding;

/**
 * A task row of the task centre: icon, title, description and its status (1 done, else to do). A
 * tap opens the task through the page's taskItemClick.
 */
public class TaskItemHolder extends AbsItemHolder<TaskInfoVo, TaskItemHolder.ViewHolder> {

    public TaskItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_task_center;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TaskInfoVo item) {
        holder.bd.ivTaskIcon.setImageResource(item.getIconRes());
        holder.bd.tvTaskName.setText(item.getTaskTitle());
        holder.bd.tvTaskDescription.setText(item.getTaskDescription());
        // Only status 1 counts as done. Any other value, such as 0 or 2, shows the to-do label.
        holder.bd.tvTaskStatus.setText(getS(item.getTaskStatus() == 1 ? R.string.yiwancheng : R.string.quwancheng));
        holder.itemView.setOnClickListener(v -> {
            // When the holder belongs to any other fragment, the tap does nothing.
            if (_mFragment instanceof TaskCenterFragment) {
                ((TaskCenterFragment) _mFragment).taskItemClick(item);
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        /**
         * The row's view binding, created once per view holder and reused on every rebind.
         */
        final ItemTaskCenterBinding bd;

        public ViewHolder(View view) {
            super(view);
            bd = ItemTaskCenterBinding.bind(view);
        }
    }
}
