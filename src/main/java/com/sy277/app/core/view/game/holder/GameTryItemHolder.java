/*
 * Binds one try-play entry from a TryGameItemVo.DataBean into two text views: the intro text and
 * the total integral. The adapter inflates item_game_detail_try_game, wraps it in the nested
 * ViewHolder, and onBindViewHolder fills it.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.databinding.ItemGameDetailTryGameBinding;

/**
 * The old detail page's try-play row: the game's try-play task and its points reward.
 */
public class GameTryItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, GameTryItemHolder.ViewHolder> {

    public GameTryItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_try_game;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TryGameItemVo.DataBean item) {
        holder.bd.tvTryGameReward.setText(item.getIntro());
        // The number goes through String.valueOf because TextView.setText(int) would read it as a
        // string resource id rather than show the number.
        holder.bd.tvTryGameRewardTag.setText(String.valueOf(item.getTotal_integral()));
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailTryGameBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailTryGameBinding.bind(itemView);
        }
    }
}
