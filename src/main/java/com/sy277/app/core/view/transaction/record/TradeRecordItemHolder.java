/*
 * Binds a trade record to a row: image, title, game and server line, shelf time, price and a
 * status label. This holder adds the status label to the fields that TradeItemHolder also fills.
 * It uses the record layout's own binding class.
 */
package com.sy277.app.core.view.transaction.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.databinding.ItemTransactionRecordBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A trade record row: picture, title, game and server, shelf time, price and the good's status for
 * the user (1 on sale, 2 sold, 3 bought).
 */
public class TradeRecordItemHolder extends AbsItemHolder<TradeGoodInfoVo, TradeRecordItemHolder.ViewHolder> {

    public TradeRecordItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_record;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeGoodInfoVo item) {
        // The binding comes from the holder, created once when the row view was made.
        ItemTransactionRecordBinding bd = holder.bd;
        ImageLoader.loadImage(mContext, item.getGoods_pic(), bd.ivTransactionImage);
        bd.tvTransactionTitle.setText(item.getGoods_title());
        // The server is appended only when present, for example "X · S1", otherwise just the game
        // name.
        bd.tvTransactionGameName.setText(TextUtils.isEmpty(item.getServer_info())
                ? item.getGamename() : item.getGamename() + " · " + item.getServer_info());
        // The shelf time is scaled by 1000 (seconds to milliseconds) and formatted to the minute.
        bd.tvTransactionTime.setText(CommonUtils.formatTime(item.getShelf_time() * 1000, "yyyy-MM-dd HH:mm"));
        bd.tvTransactionPrice.setText("¥" + item.getGoods_price());
        // Status 1 maps to chushouzhong and status 3 to yigoumai. Every other value maps to
        // yishouchu, including 2 and unexpected codes such as 0.
        int status = item.getGoods_status();
        bd.tvTransactionGoodStatus.setText(getS(status == 1 ? R.string.chushouzhong
                : status == 3 ? R.string.yigoumai : R.string.yishouchu));
    }

    public static class ViewHolder extends AbsHolder {
        final ItemTransactionRecordBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemTransactionRecordBinding.bind(itemView);
        }
    }
}
