/*
 * Binds one coin record to a row of the coin record list. onBindViewHolder fills in the title,
 * formats the amount and picks its colour by sign, and turns the record's add_time, read as
 * seconds, into a local date and time. The nested ViewHolder finds the three text views once per
 * row.
 */
package com.sy277.app.appstore.coin;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A coin record row: what it was for, the amount (earned in orange with "+", spent in grey) and the
 * time.
 */
public class CoinInfoItemHolder extends AbsItemHolder<IntegralDetailListVo.DataBean, CoinInfoItemHolder.ViewHolder> {

    public CoinInfoItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coin_info;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralDetailListVo.DataBean item) {
        holder.title.setText(item.getTitle());
        int integral = item.getIntegral();
        // Only positive amounts get a plus sign and the orange colour: 50 shows "+50" in orange,
        // while -20 shows "-20" and 0 shows "0", both in grey.
        holder.integral.setText(integral > 0 ? "+" + integral : String.valueOf(integral));
        holder.integral.setTextColor(Color.parseColor(integral > 0 ? "#FF6C00" : "#999999"));
        // Date takes milliseconds, so add_time is scaled up from seconds; the pattern prints
        // year-month-day and hours:minutes in the device time zone.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getAdd_time() * 1000)));
    }

    public static class ViewHolder extends AbsHolder {
        final TextView title;
        final TextView integral;
        final TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            title = findViewById(R.id.tv_info_title);
            integral = findViewById(R.id.tv_info_integral);
            time = findViewById(R.id.tv_info_time);
        }
    }
}
