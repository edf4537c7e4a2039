/*
 * Shows currency records filtered by tab. Each tap runs selectTab, which recolours the tabs,
 * remembers the chosen type and requests page 1 for it. Replies that arrive after the user has
 * already moved to another tab are dropped by comparing against type. Rows are bound through a
 * BaseQuickAdapter, and an empty-state view is toggled after each accepted reply.
 */
package com.sy277.app.core.view.currency;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.pay.CurrencyRecordListVo;
import com.sy277.app.core.data.model.pay.CurrencyRecordVo;
import com.sy277.app.core.vm.pay.RechargeViewModel;
import com.sy277.app.databinding.ItemUserCurrencyBinding;
import com.sy277.app.databinding.LayoutCurrencyHeaderViewBinding;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 代币明细: the user's platform-currency records, newest first, under three tabs (全部 / 收入 / 支出).
 */
public class CurrencyMainFragment extends BaseFragment<RechargeViewModel> {
    /**
     * Only page 1 is ever requested, so at most this many records per tab are asked for.
     */
    private static final int PAGE_COUNT = 50;

    private LayoutCurrencyHeaderViewBinding header;
    private TextView[] tabs;
    private BaseQuickAdapter<CurrencyRecordVo, BaseViewHolder> adapter;
    /**
     * The tab last chosen, read in the reply callback to tell current replies from stale ones.
     */
    private int type;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_currency_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.daibimingxi));
        header = LayoutCurrencyHeaderViewBinding.bind(findViewById(R.id.currency_header));
        tabs = new TextView[]{header.tvTab1, header.tvTab2, header.tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda cannot capture the changing loop variable
            // i.
            int tab = i;
            tabs[i].setOnClickListener(v -> selectTab(tab));
        }
        RecyclerView list = findViewById(R.id.rlv_currency);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new BaseQuickAdapter<CurrencyRecordVo, BaseViewHolder>(R.layout.item_user_currency, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CurrencyRecordVo item) {
                ItemUserCurrencyBinding row = ItemUserCurrencyBinding.bind(helper.itemView);
                row.tvCurrencyAmount.setText(item.getAmount());
                row.tvCurrencyMark.setText(item.getMark());
                // add_time is in seconds and the formatter takes milliseconds, so 1600 becomes
                // 1,600,000.
                row.tvCurrencyTime.setText(CommonUtils.formatTime(item.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
            }
        };
        list.setAdapter(adapter);
        selectTab(0);
    }

    /** tab 0 all, 1 income, 2 spending. */
    private void selectTab(int tab) {
        type = tab;
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab gets the main colour and the rest get opaque grey.
            tabs[i].setTextColor(i == tab ? ContextCompat.getColor(_mActivity, R.color.main) : 0xFF999999);
        }
        if (mViewModel == null) return;
        mViewModel.getCurrencyRecords(tab, 1, PAGE_COUNT, new RequestCallback<CurrencyRecordListVo>() {
            @Override
            public void onSuccess(CurrencyRecordListVo data) {
                // If the user taps tab 2 before tab 0's reply arrives, type is already 2, so tab
                // 0's records are discarded and never shown.
                if (tab != type) return;
                if (data.isStateOK()) {
                    // A null data list becomes an empty list, so the empty-state view below
                    // appears instead of stale rows.
                    adapter.setNewData(data.getData() != null ? new ArrayList<>(data.getData()) : new ArrayList<>());
                    findViewById(R.id.tv_currency_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onAfter() {
                // Ends the loading state even for stale or failed replies.
                showSuccess();
            }
        });
    }
}
