/*
 * Shows activity announcements as paged rows through StorePagedListFragment. The base asks
 * requestPage for each page and takes the rows from rowsOf. The adapter built here draws each
 * StoreActivityListVo.DataBean with ActivityItemHolder. A tap on a row starts BrowserActivity with
 * that row's URL.
 */
package com.sy277.app.core.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.store.StorePagedListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.store.StoreActivityListVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.databinding.ItemGameListActivityBinding;

import java.util.List;

/**
 * The games' activity announcements, newest first, paged; a row opens the announcement's page.
 */
public class ActivityAnnouncementFragment extends StorePagedListFragment<StoreActivityListVo> {

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Only DataBean rows are bound here. The adapter also keeps this fragment under
        // R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(StoreActivityListVo.DataBean.class, new ActivityItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The listener is set after super.initView, so the base setup runs first. The item is cast
        // to DataBean, the single row type bound in createAdapter.
        setOnItemClickListener((view, position, item) ->
                BrowserActivity.newInstance(_mActivity, ((StoreActivityListVo.DataBean) item).getUrl()));
    }

    @Override
    protected void requestPage(int page, RequestCallback<StoreActivityListVo> callback) {
        // The base supplies the page number. The page size is getPageCount(), and the reply goes
        // straight to the callback the base handed in.
        mViewModel.getActivityList(page, getPageCount(), callback);
    }

    @Override
    protected List<?> rowsOf(StoreActivityListVo data) {
        // The response's data list is returned as it is, with no filtering or null check.
        return data.getData();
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
            // All three texts are set on every bind, so a recycled row never keeps the previous
            // announcement's text.
            holder.bd.tvTxtTag.setText(item.getTag());
            holder.bd.tvTitle.setText(item.getTitle());
            holder.bd.tvAction.setText(item.getGamename());
        }

        public static class ViewHolder extends AbsHolder {
            final ItemGameListActivityBinding bd;

            public ViewHolder(View itemView) {
                super(itemView);
                // The binding is made once per row view and kept in bd, so later binds reuse it.
                bd = ItemGameListActivityBinding.bind(itemView);
            }
        }
    }
}
