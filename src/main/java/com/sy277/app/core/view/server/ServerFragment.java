/*
 * Feeds the paged list base class through three hooks. createAdapter draws DataBean rows with the
 * nested ServerItemHolder. requestPage asks the view model for one page of getPageCount rows.
 * rowsOf hands back each response's row list.
 */
package com.sy277.app.core.view.server;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.store.StorePagedListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.store.StoreServerListVo;
import com.sy277.app.databinding.ItemGameListServerBinding;
import com.sy277.app.utils.CommonUtils;

import java.util.List;

/**
 * New servers: the games' server openings, newest first, paged.
 */
public class ServerFragment extends StorePagedListFragment<StoreServerListVo> {

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Only StoreServerListVo.DataBean rows get a holder. The fragment is attached under
        // tag_fragment so the holders can reach this page.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(StoreServerListVo.DataBean.class, new ServerItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected void requestPage(int page, RequestCallback<StoreServerListVo> callback) {
        // The page size comes from getPageCount, and the caller's callback goes straight to the
        // view model unchanged.
        mViewModel.getServerList(page, getPageCount(), callback);
    }

    @Override
    protected List<?> rowsOf(StoreServerListVo data) {
        // The response's data list becomes the rows for that page.
        return data.getData();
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
            // The game and server names share one line, joined by " · ", for example "Game · S1".
            holder.bd.tvServer.setText(item.getGamename() + " · " + item.getServername());
            // begintime is scaled by 1000 before formatting, so 1,700,000,000 becomes
            // 1,700,000,000,000. It is shown to the minute.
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
