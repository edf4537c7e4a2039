package com.sy277.app.appstore.audit.view.information;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.so;
import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.information.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.view.main.AuditBaseListFragment;
import com.sy277.app.appstore.audit.view.main.holder.InformationItemHolder;
import com.sy277.app.appstore.audit.vm.information.InformationViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;

/**
 * 资讯列表: articles paged by 12, each opening in the browser.
 */
public class AuditInformationListFragment extends AuditBaseListFragment<InformationViewModel> {

    private int page = 1;
    private final int pageCount = 12;

    /**
     * 1 information, 2 guides.
     */
    protected int articleType() {
        return 1;
    }

    protected boolean isEmbedded() {
        return false;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(InformationVo.class, new InformationItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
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
        if (page < 0) return;
        page++;
        getList();
    }

    private void getList() {
        if (mViewModel == null) return;
        mViewModel.getInformationList(articleType(), page, pageCount, new xn<InformationListVo>() {
            @Override
            public void onSuccess(InformationListVo data) {
                if (!data.isStateOK()) {
                    so.a(_mActivity, data.getMsg());
                    return;
                }
                showPage(data.getData());
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void showPage(List<InformationVo> list) {
        if (page == 1) {
            clearData();
        }
        if (list != null && !list.isEmpty()) {
            addAllData(list);
        } else if (page == 1) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        }
        if (list == null || list.size() < pageCount) {
            if (page > 1 || (list != null && !list.isEmpty())) {
                addData(new NoMoreDataVo());
            }
            page = -1;
            setListNoMore(true);
        }
        notifyData();
    }
}
