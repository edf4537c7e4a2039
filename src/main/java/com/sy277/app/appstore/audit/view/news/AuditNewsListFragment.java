package com.sy277.app.appstore.audit.view.news;

import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;

/**
 * 攻略 tab of the main screen: the guide articles.
 */
public class AuditNewsListFragment extends AuditInformationListFragment {

    @Override
    protected int articleType() {
        return 2;
    }

    @Override
    protected boolean isEmbedded() {
        return true;
    }
}
