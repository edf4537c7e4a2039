/*
 * Shows the static layout fragment_discount_strategy and loads no data. newInstance only creates
 * the fragment, with no arguments.
 */
package com.sy277.app.core.view.strategy;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * The coupon centre's second page: how to save money (discount strategy).
 */
public class DiscountStrategyFragment extends BaseFragment {

    public static DiscountStrategyFragment newInstance() {
        return new DiscountStrategyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discount_strategy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Nothing is fetched, so the loading state ends right after setup.
        showSuccess();
    }
}
