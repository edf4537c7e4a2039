package com.sy277.app.core.view.community.integral;

import com.sy277.app.appstore.coin.CoinInfoListFragment;

/**
 * The task centre's integral detail: the user's integral records, the same list the coin section
 * shows (integral and coins are one balance).
 */
public class IntegralDetailFragment extends CoinInfoListFragment {
}
