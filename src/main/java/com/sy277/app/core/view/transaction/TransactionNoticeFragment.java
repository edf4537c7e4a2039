/*
 * Shows a static page of trade rules: it gives the base fragment its layout and content container
 * and has no state event key. On creation it marks the page as loaded and titles the back bar.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * The trade rules (trading notice): a page of text.
 */
public class TransactionNoticeFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_notice;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.jiaoyixuzhi));
    }
}
