/*
 * Shows a list of articles of one type, paged by page number with pageSize rows per page. A pull
 * refresh resets page to 1 and asks again. Load-more raises page before it asks, and onPageFailed
 * lowers it again when no ok answer comes. Once showPage reports the last page, page becomes -1,
 * and onLoadMore then does nothing until the next refresh.
 */
package com.sy277.app.appstore.audit.view.information;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.information.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.view.main.AuditPagedListFragment;
import com.sy277.app.appstore.audit.view.main.holder.InformationItemHolder;
import com.sy277.app.appstore.audit.vm.information.InformationViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;

/**
 * 资讯列表: articles paged by 12, each opening in the browser.
 */
public class AuditInformationListFragment extends AuditPagedListFragment<InformationViewModel> {

    /**
     * Number of the page being asked for or last shown; -1 marks that the last page has arrived.
     */
    private int page = 1;

    /**
     * 1 information, 2 guides.
     */
    protected int articleType() {
        return 1;
    }

    /**
     * Returning true skips the back bar and title, for a list placed inside another screen.
     */
    protected boolean isEmbedded() {
        return false;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return pagedAdapter(InformationVo.class, new InformationItemHolder(_mActivity));
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        if (!isEmbedded()) {
            initActionBackBarAndTitle(getS(R.string.zixun));
        }
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        setListNoMore(false);
        getList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A value of -1 means the last page is already shown.
        if (page < 0) return;
        page++;
        getList();
    }

    @Override
    protected void onPageFailed() {
        // Example: load-more moved page from 2 to 3 and the request failed, so page goes back to 2
        // and the next load-more asks for 3 again. A failed first page stays at 1.
        if (page > 1) page--;
    }

    private void getList() {
        if (mViewModel == null) return;
        mViewModel.getInformationList(articleType(), page, pageSize, pageCallback((InformationListVo data) -> {
            // page is read when the answer arrives, so page 1 replaces the list. A short page,
            // such as 5 rows of 12, ends paging.
            if (showPage(page == 1, data.getData())) {
                page = -1;
            }
        }));
    }
}
