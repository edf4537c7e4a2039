package com.sy277.app.appstore.store;

import com.sy277.app.appstore.deal.DealTransactionMainFragment;

/**
 * The store's trade page (module code "3"): the trade home's goods on sale.
 */
public class StoreTransactionMainFragment extends DealTransactionMainFragment {
}
