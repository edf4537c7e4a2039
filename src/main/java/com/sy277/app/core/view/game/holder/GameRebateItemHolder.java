/*
 * Fills a rebate row from a GameRebateVo: the rebate content is always set, and a second text view
 * is shown only when the flash rebate text is non-empty. The nested ViewHolder just holds the
 * layout's view binding.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.databinding.ItemGameDetailRebateBinding;

/**
 * The intro page's rebate block: the recharge rebate rules, and the limited-time rebate when there
 * is one.
 */
public class GameRebateItemHolder extends AbsItemHolder<GameRebateVo, GameRebateItemHolder.ViewHolder> {

    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_rebate;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRebateVo item) {
        holder.bd.etv.setText(item.getRebate_content());
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // row that once hid the view would keep it hidden. TextUtils.isEmpty treats null and ""
        // alike.
        if (TextUtils.isEmpty(item.getRebate_flash_content())) {
            holder.bd.tvApplyRebate.setVisibility(View.GONE);
        } else {
            holder.bd.tvApplyRebate.setVisibility(View.VISIBLE);
            holder.bd.tvApplyRebate.setText(item.getRebate_flash_content());
        }
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailRebateBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailRebateBinding.bind(itemView);
        }
    }
}
