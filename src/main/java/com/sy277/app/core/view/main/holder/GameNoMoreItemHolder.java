/*
 * Supplies the end-of-list row for item_no_more_data. A plain AbsHolder is created for it and
 * nothing is bound, so the row shows the layout as it stands.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;

/**
 * The "no more data" row (layout item_no_more_data).
 */
public class GameNoMoreItemHolder extends AbsItemHolder<NoMoreDataVo, AbsHolder> {

    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_no_more_data;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    /**
     * Nothing of the NoMoreDataVo is read, so the row looks the same for every item.
     */
    @Override
    protected void onBindViewHolder(@NonNull AbsHolder holder, @NonNull NoMoreDataVo item) {
    }
}
