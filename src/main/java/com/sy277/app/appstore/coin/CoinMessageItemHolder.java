/*
 * Draws one coin-section message as a row with title, content and send time. onBindViewHolder
 * copies the text fields directly and formats add_time, taken as seconds since the epoch, with a
 * minute-precision pattern. The nested ViewHolder looks up its three text views once, when the row
 * is created.
 */
package com.sy277.app.appstore.coin;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A message row: title, text and time.
 */
public class CoinMessageItemHolder extends AbsItemHolder<CoinMessageListVo.DataBean, CoinMessageItemHolder.ViewHolder> {

    public CoinMessageItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coin_message;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CoinMessageListVo.DataBean item) {
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        // Multiplying by 1000 converts seconds into the milliseconds Date expects; a new formatter
        // is built on each bind and uses the device time zone.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getAdd_time() * 1000)));
    }

    public static class ViewHolder extends AbsHolder {
        final TextView title;
        final TextView content;
        final TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            title = findViewById(R.id.tv_message_title);
            content = findViewById(R.id.tv_message_content);
            time = findViewById(R.id.tv_message_time);
        }
    }
}
