/*
 * Binds a try-play game to a list row: icon, name, genre, intro, total points and end date. The
 * click only acts when the holder's fragment is a TryGamePlayListFragment, which then opens the
 * detail screen.
 */
package com.sy277.app.core.view.tryplay;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.databinding.ItemTryGameAllBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A try-play game row: icon, name, genre, goal, points and end date.
 */
public class TryGameItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, TryGameItemHolder.ViewHolder> {

    public TryGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_try_game_all;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TryGameItemVo.DataBean item) {
        ItemTryGameAllBinding bd = holder.bd;
        // The placeholder image shows until the icon loads from its URL.
        Glide.with(mContext).load(item.getGameicon()).placeholder(R.mipmap.ic_user_un_login).into(bd.ivTryGameIcon);
        bd.tvTryGameName.setText(item.getGamename());
        bd.tvTryGameGenre.setText(item.getGenre_str());
        bd.tvTryGameValue.setText(item.getIntro());
        // Points appear as "+" and the total, then the jifen string, for example "+120".
        bd.tvTryGameIntegral.setText("+" + item.getTotal_integral() + getS(R.string.jifen));
        // The end time is scaled by 1000 to milliseconds and formatted as month-day, e.g. "06-30",
        // in the device's time zone, followed by the jiezhi string.
        bd.tvTryGameTime.setText(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(item.getEndtime() * 1000)) + getS(R.string.jiezhi));
        // The listener is set again on every bind, so it always refers to the item now shown in
        // the row.
        holder.itemView.setOnClickListener(v -> {
            // Any other fragment type, or none, makes the click do nothing.
            if (_mFragment instanceof TryGamePlayListFragment) {
                ((TryGamePlayListFragment) _mFragment).openDetail(item);
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ItemTryGameAllBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Bound once per row view, in the constructor.
            bd = ItemTryGameAllBinding.bind(itemView);
        }
    }
}
