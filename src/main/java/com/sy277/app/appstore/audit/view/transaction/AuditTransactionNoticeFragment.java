/*
 * A static screen: it inflates the notice layout, marks the content as loaded and sets a back bar
 * titled with R.string.jiaoyixuzhi, with no data request or view model call.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;

/**
 * 交易须知: the trade rules (layout text).
 */
public class AuditTransactionNoticeFragment extends BaseFragment<AuditTransactionViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_notice;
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
    public void initView(Bundle state) {
        super.initView(state);
        // showSuccess is called at once because nothing is fetched.
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.jiaoyixuzhi));
    }
}
