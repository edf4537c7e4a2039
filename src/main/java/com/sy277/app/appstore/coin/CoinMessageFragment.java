package com.sy277.app.appstore.coin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin section's messages, newest first, paged.
 */
public class CoinMessageFragment extends BaseListFragment<CoinViewModel> {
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
                .bind(CoinMessageListVo.DataBean.class, new CoinMessageItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.xiaoxi));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getMessageList(page, PAGE_COUNT, new xn<CoinMessageListVo>() {
            @Override
            public void onSuccess(CoinMessageListVo data) {
                if (data != null && data.isStateOK()) {
                    List<CoinMessageListVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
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
