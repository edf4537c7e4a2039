/*
 * Binds one server-opening entry: tvName gets the server name and tvTime gets the opening time
 * formatted from the item's begintime. VHolder binds the layout once per view, so each bind only
 * sets the two texts.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemDetailServerNewBinding;
import com.sy277.app.utils.CommonUtils;

/**
 * One server opening in the detail header's horizontal list: name and opening time.
 */
public final class DetailServerHolder extends AbsItemHolder<GameInfoVo.ServerListBean, DetailServerHolder.VHolder> {

    public DetailServerHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_server_new;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull VHolder holder, @NonNull GameInfoVo.ServerListBean item) {
        holder.bd.tvName.setText(item.getServername());
        // begintime is multiplied by 1000 to turn seconds into milliseconds for formatting. The
        // "MM-dd HH:mm" pattern shows month, day and time with no year.
        holder.bd.tvTime.setText(CommonUtils.formatTime(item.getBegintime() * 1000, "MM-dd HH:mm"));
    }

    public static final class VHolder extends AbsHolder {
        final ItemDetailServerNewBinding bd;

        public VHolder(View view) {
            super(view);
            bd = ItemDetailServerNewBinding.bind(view);
        }
    }
}
