/*
 * Binds one TryGameItemVo.DataBean to a try-play row: the icon is loaded from its URL through
 * ImageLoader, the name is set, and the reward is built as "+", the total, and the integral unit.
 * A tap forwards the item and its current position to the hosting TaskCenterFragment, which opens
 * the game.
 */
package com.sy277.app.core.view.community.task.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.community.task.TaskCenterFragment;
import com.sy277.app.databinding.ItemTaskTryGameBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * A limited try-play game of the task centre: icon, name and the integral it gives. A tap opens the
 * game's try-play page through the page's taskSubItemClick.
 */
public class TaskTryGameItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, TaskTryGameItemHolder.ViewHolder> {

    public TaskTryGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_task_try_game;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TryGameItemVo.DataBean item) {
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.bd.ivTryGameIcon);
        holder.bd.tvTryGameName.setText(item.getGamename());
        // A total_integral of 30 shows "+30" followed by the integral unit string.
        holder.bd.tvTryGameReward.setText("+" + item.getTotal_integral() + getS(R.string.jifen));
        holder.itemView.setOnClickListener(v -> {
            if (_mFragment instanceof TaskCenterFragment) {
                ((TaskCenterFragment) _mFragment).taskSubItemClick(item, holder.getLayoutPosition());
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ItemTaskTryGameBinding bd;

        public ViewHolder(View view) {
            super(view);
            bd = ItemTaskTryGameBinding.bind(view);
        }
    }
}
