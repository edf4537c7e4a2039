package com.sy277.app.core.view.tryplay;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.tryplay.TryGameViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The try-play games, paged; a row opens its detail in its own screen.
 */
public class TryGamePlayListFragment extends BaseListFragment<TryGameViewModel> {
    private static final int PAGE_COUNT = 12;
    private int page = 1;

    public static TryGamePlayListFragment newInstance() {
        return new TryGamePlayListFragment();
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
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(TryGameItemVo.DataBean.class, new TryGameItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.shiwanzhuanjifen));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.getTryGameList(page, PAGE_COUNT, new xn<TryGameItemVo>() {
            @Override
            public void onSuccess(TryGameItemVo data) {
                if (data != null && data.isStateOK()) {
                    List<TryGameItemVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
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

    void openDetail(TryGameItemVo.DataBean item) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, TryGameDetailFragment.newInstance(item.getTid()));
    }
}
