/*
 * Shows a game's server list as a nested vertical RecyclerView, or the no-data image when the list
 * is null or empty. Each bind installs a fresh LinearLayoutManager and an anonymous adapter. That
 * adapter reads the bound item's server list directly instead of keeping its own copy.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.databinding.ItemGameDetailServerBinding;
import com.sy277.app.databinding.ItemGameListServerBinding;
import com.sy277.app.utils.CommonUtils;

import java.util.List;

/**
 * The old detail page's server openings block: one row per server (name, opening time), or the
 * no-data image.
 */
public class GameServerItemHolder extends AbsItemHolder<GameServerListVo, GameServerItemHolder.ViewHolder> {

    public GameServerItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_server;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameServerListVo item) {
        List<GameInfoVo.ServerListBean> servers = item.getServerlist();
        // Computed once and shared by the visibility switch and getItemCount, so a null list gives
        // zero rows and is never read.
        boolean empty = servers == null || servers.isEmpty();
        holder.bd.ivNoDataServer.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.bd.llServerMore.setVisibility(View.GONE);
        holder.bd.recyclerViewServer.setLayoutManager(new LinearLayoutManager(mContext));
        holder.bd.recyclerViewServer.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated with attachToRoot false so that the RecyclerView adds it
                // itself; AbsHolder wraps it.
                return new AbsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_game_list_server, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder row, int position) {
                // The binding is made from the row view on every bind rather than kept in a
                // holder.
                ItemGameListServerBinding bd = ItemGameListServerBinding.bind(row.itemView);
                bd.tvServer.setText(servers.get(position).getServername());
                // begintime is multiplied by 1000 and formatted with the pattern MM-dd HH:mm,
                // month-day then 24-hour time, e.g. 03-15 14:30.
                bd.tvTime.setText(CommonUtils.formatTime(servers.get(position).getBegintime() * 1000, "MM-dd HH:mm"));
            }

            @Override
            public int getItemCount() {
                return empty ? 0 : servers.size();
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailServerBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailServerBinding.bind(itemView);
        }
    }
}
