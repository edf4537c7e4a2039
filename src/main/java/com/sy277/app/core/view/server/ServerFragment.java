package com.sy277.app.core.view.server;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.appstore.store.StoreViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.store.StoreServerListVo;
import com.sy277.app.databinding.ItemGameListServerBinding;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * New servers: the games' server openings, newest first, paged.
 */
public class ServerFragment extends BaseListFragment<StoreViewModel> {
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
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(StoreServerListVo.DataBean.class, new ServerItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getServers();
    }

    private void getServers() {
        if (mViewModel == null) return;
        mViewModel.getServerList(page, getPageCount(), new xn<StoreServerListVo>() {
            @Override
            public void onSuccess(StoreServerListVo data) {
                if (data != null && data.isStateOK()) {
                    List<StoreServerListVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
                    if (page == 1) clearData();
                    addAllData(list);
                    setListNoMore(list.size() < getPageCount());
                }
            }

            @Override
            public void onAfter() {
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getServers();
    }

    @Override
    public void onLoadMore() {
        page++;
        getServers();
    }

    /** A server opening row: game and server name, opening time. */
    public static class ServerItemHolder extends AbsItemHolder<StoreServerListVo.DataBean, ServerItemHolder.ViewHolder> {

        public ServerItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_server;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StoreServerListVo.DataBean item) {
            holder.bd.tvServer.setText(item.getGamename() + " · " + item.getServername());
            holder.bd.tvTime.setText(CommonUtils.formatTime(item.getBegintime() * 1000, "yyyy-MM-dd HH:mm"));
        }

        public static class ViewHolder extends AbsHolder {
            final ItemGameListServerBinding bd;

            public ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameListServerBinding.bind(itemView);
            }
        }
    }
}
