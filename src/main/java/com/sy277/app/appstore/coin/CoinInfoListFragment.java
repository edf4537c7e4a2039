package com.sy277.app.appstore.coin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coin (points) records, newest first, paged: what was earned and spent.
 */
public class CoinInfoListFragment extends BaseListFragment<CoinViewModel> {
    private static final int PAGE_COUNT = 12;
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(IntegralDetailListVo.DataBean.class, new CoinInfoItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.jinbimingxi));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getIntegralDetailList(0, page, PAGE_COUNT, new xn<IntegralDetailListVo>() {
            @Override
            public void onSuccess(IntegralDetailListVo data) {
                if (data != null && data.isStateOK()) {
                    List<IntegralDetailListVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
                    setListNoMore(list.size() < PAGE_COUNT);
                    setLoadingMoreEnabled(list.size() >= PAGE_COUNT);
                    if (page == 1) clearData();
                    addAllData(list);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getNetWorkData();
    }
}
