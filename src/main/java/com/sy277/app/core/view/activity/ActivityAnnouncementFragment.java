package com.sy277.app.core.view.activity;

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
import com.sy277.app.core.data.model.store.StoreActivityListVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.databinding.ItemGameListActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The games' activity announcements, newest first, paged; a row opens the announcement's page.
 */
public class ActivityAnnouncementFragment extends BaseListFragment<StoreViewModel> {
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
                .bind(StoreActivityListVo.DataBean.class, new ActivityItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setOnItemClickListener((view, position, item) ->
                BrowserActivity.newInstance(_mActivity, ((StoreActivityListVo.DataBean) item).getUrl()));
        getActivities();
    }

    private void getActivities() {
        if (mViewModel == null) return;
        mViewModel.getActivityList(page, getPageCount(), new xn<StoreActivityListVo>() {
            @Override
            public void onSuccess(StoreActivityListVo data) {
                if (data != null && data.isStateOK()) {
                    List<StoreActivityListVo.DataBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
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
        getActivities();
    }

    @Override
    public void onLoadMore() {
        page++;
        getActivities();
    }

    /** An announcement row: tag, title and game. */
    public static class ActivityItemHolder extends AbsItemHolder<StoreActivityListVo.DataBean, ActivityItemHolder.ViewHolder> {

        public ActivityItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_activity;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StoreActivityListVo.DataBean item) {
            holder.bd.tvTxtTag.setText(item.getTag());
            holder.bd.tvTitle.setText(item.getTitle());
            holder.bd.tvAction.setText(item.getGamename());
        }

        public static class ViewHolder extends AbsHolder {
            final ItemGameListActivityBinding bd;

            public ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameListActivityBinding.bind(itemView);
            }
        }
    }
}
