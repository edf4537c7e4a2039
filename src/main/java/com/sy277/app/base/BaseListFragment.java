package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mvvm.base.AbsViewModel;

import java.util.List;

/**
 * A page holding one list (layout fragment_list): super.initView finds the list, gives it
 * createLayoutManager() and the adapter createAdapter(), and listens for pull-refresh and
 * load-more, which subclasses answer in onRefresh / onLoadMore.
 */
public abstract class BaseListFragment<T extends AbsViewModel> extends BaseFragment<T> implements XRecyclerView.LoadingListener {

    protected XRecyclerView mRecyclerView;
    protected BaseRecyclerAdapter mDelegateAdapter;
    private boolean listNoMore;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    public int getContentResId() {
        return R.id.content_layout;
    }

    /** Rows per page of a paged list. */
    public int getPageCount() {
        return 12;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract BaseRecyclerAdapter createAdapter();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViews();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mDelegateAdapter = createAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);
        mRecyclerView.setLoadingListener(this);
    }

    protected void findViews() {
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    /** Starts a refresh as a pull would: ends in onRefresh(). */
    public void setRefresh() {
        onRefresh();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mRecyclerView.setPullRefreshEnabled(enabled);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadingMoreEnabled(enabled);
    }

    /** Ends the refresh and the load-more; the list's refreshComplete() clears the no-more, so the one the page set for this answer is kept. */
    public void refreshAndLoadMoreComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(listNoMore);
        listNoMore = false;
    }

    public void setListNoMore(boolean noMore) {
        listNoMore = noMore;
        mRecyclerView.setNoMore(noMore);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mDelegateAdapter.setOnItemClickListener(listener);
    }

    public void clearData() {
        mDelegateAdapter.clear();
    }

    public void addData(Object data) {
        mDelegateAdapter.addData(data);
    }

    public void addAllData(List<?> data) {
        mDelegateAdapter.addAllData(data);
    }

    public void addDataWithNotifyData(Object data) {
        addData(data);
        notifyData();
    }

    public void notifyData() {
        mDelegateAdapter.notifyDataSetChanged();
    }

    /** Hides the page's title area (fl_layout_title), e.g. while the list scrolls up. */
    protected void hideToolbar() {
        View title = findViewById(R.id.fl_layout_title);
        if (title != null) title.setVisibility(View.GONE);
    }

    protected void showToolbar() {
        View title = findViewById(R.id.fl_layout_title);
        if (title != null) title.setVisibility(View.VISIBLE);
    }
}
