/*
 * Base for audit-mode list screens: it keeps the list behaviour inherited from BaseListFragment
 * and swaps in the fragment_audit_list layout, while findViews and initView just call through to
 * it.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.base.BaseListFragment;

public abstract class AuditBaseListFragment<T extends AbsViewModel> extends BaseListFragment<T> {
    @Override
    protected void findViews() {
        super.findViews();
        FrameLayout fl_container = findViewById(R.id.fl_container);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_list;
    }
}
