/*
 * Adapter for the power tab, the one the coin reward screen shows first, built there with
 * item_coin_power and twelve empty strings. BaseQuickAdapter inflates the rows and calls convert
 * for each.
 */
package com.sy277.app.appstore.coin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PowerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PowerAdapter(int layoutResId, @NotNull List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable String item) {

    }
}
