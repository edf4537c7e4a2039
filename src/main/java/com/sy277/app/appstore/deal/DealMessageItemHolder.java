/*
 * Binds one trade message to a list row. The holder inflates item_message_item_info, and its
 * ViewHolder binds that view once through view binding. onBindViewHolder then fills the title,
 * content and time from the item each time the row is shown.
 */
package com.sy277.app.appstore.deal;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.deal.DealMessageListVo;
import com.sy277.app.databinding.ItemMessageItemInfoBinding;
import com.sy277.app.utils.CommonUtils;

/**
 * A trade message row: title, time and text.
 */
public class DealMessageItemHolder extends AbsItemHolder<DealMessageListVo.DataBean, DealMessageItemHolder.ViewHolder> {

    public DealMessageItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_item_info;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DealMessageListVo.DataBean item) {
        holder.bd.tvMessageTitle.setText(item.getTitle());
        holder.bd.tvMessageContent.setText(item.getContent());
        // add_time is multiplied by 1000 and then formatted as year-month-day hour:minute, so a
        // value in seconds reaches the formatter as milliseconds.
        holder.bd.tvTime.setText(CommonUtils.formatTime(item.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
    }

    public static class ViewHolder extends AbsHolder {
        final ItemMessageItemInfoBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once here keeps the view lookups out of every bind.
            bd = ItemMessageItemInfoBinding.bind(itemView);
        }
    }
}
