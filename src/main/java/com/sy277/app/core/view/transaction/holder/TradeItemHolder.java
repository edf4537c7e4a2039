/*
 * Binds one trade good to a row of the trade list through view binding. The image is loaded by
 * URL. Game name and server are joined into one line, the recharge total is wrapped in two string
 * resources, and the shelf time and price are formatted. Item clicks are not handled here.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.databinding.ItemTransactionListBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * One trade good of a game's trade list: picture, title, game and server, the account's recharge
 * total, shelf time and price. The list's item click opens the good.
 */
public class TradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, TradeItemHolder.ViewHolder> {

    public TradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeGoodInfoVo item) {
        // The binding is created once per view holder, so binding a row only sets values on it.
        ItemTransactionListBinding bd = holder.bd;
        ImageLoader.loadImage(mContext, item.getGoods_pic(), bd.ivTransactionImage);
        bd.tvTransactionTitle.setText(item.getGoods_title());
        // The server part is added only when it is non-empty: gamename "X" with server_info "S1"
        // gives "X · S1", and an empty server gives just "X".
        bd.tvTransactionGameName.setText(TextUtils.isEmpty(item.getServer_info())
                ? item.getGamename() : item.getGamename() + " · " + item.getServer_info());
        // The total sits between the xiaohaoleijichongzhi and yuan strings, with no separator
        // added.
        bd.tvTransactionXhRecharge.setText(getS(R.string.xiaohaoleijichongzhi) + item.getXh_pay_total() + getS(R.string.yuan));
        // The shelf time is scaled by 1000, seconds to milliseconds, before it is formatted as
        // year-month-day hour:minute.
        bd.tvTransactionTime.setText(CommonUtils.formatTime(item.getShelf_time() * 1000, "yyyy-MM-dd HH:mm"));
        bd.tvTransactionPrice.setText("¥" + item.getGoods_price());
    }

    public static class ViewHolder extends AbsHolder {
        final ItemTransactionListBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the holder's constructor, so each inflated row view is bound
            // exactly once.
            bd = ItemTransactionListBinding.bind(itemView);
        }
    }
}
