/*
 * Shows the user's trade messages in a list that loads page by page. initView sets the title,
 * turns on pull to refresh and load more, then asks for page 1. onRefresh resets page to 1 and
 * onLoadMore advances it before calling getMessages. getMessages asks the view model for that page
 * and replaces or extends the list from the answer.
 */
package com.sy277.app.appstore.deal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.deal.DealMessageListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade section's messages of the user, newest first, paged (kept in the message store mp as
 * they load).
 */
public class DealMessageMainFragment extends BaseListFragment<DealViewModel> {
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_main_deal;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    protected void findViews() {
        mRecyclerView = findViewById(R.id.xRecyclerView);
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
                .bind(DealMessageListVo.DataBean.class, new DealMessageItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.xiaoxi), false);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getMessages();
    }

    private void getMessages() {
        if (mViewModel == null) return;
        mViewModel.getMessageList(page, getPageCount(), new RequestCallback<DealMessageListVo>() {
            // Set only by an accepted answer; each request gets its own callback, so the flag
            // never carries over between pages.
            private boolean loaded;

            @Override
            public void onSuccess(DealMessageListVo data) {
                if (data == null) return;
                if (!data.isStateOK()) {
                    ToastUtils.show(data.getMsg());
                    return;
                }
                loaded = true;
                List<DealMessageListVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
                // A first page replaces the list, as on refresh; later pages append to it.
                if (page == 1) clearData();
                addAllData(list);
                // A short page ends paging: if getPageCount() were 10, a page of 7 rows would turn
                // load more off.
                setListNoMore(list.size() < getPageCount());
            }

            @Override
            public void onAfter() {
                // A failed or rejected load more steps page back, so the next load more asks for
                // the same page again: page 3 fails, page returns to 2, and the next attempt
                // requests 3.
                if (!loaded && page > 1) page--;
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getMessages();
    }

    @Override
    public void onLoadMore() {
        page++;
        getMessages();
    }
}
