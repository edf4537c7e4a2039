/*
 * Each GameActivityVo becomes one block holding a nested list, and the block is given a fresh
 * LinearLayoutManager and ActivityAdapter on every bind. ActivityAdapter binds each ActivityBean's
 * tag, title and date. It marks the first row as newest, hides the divider under the last row, and
 * opens the bean's URL in BrowserActivity on tap.
 */
package com.sy277.app.core.view.game.holder;

import android.app.Activity;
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
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.databinding.ItemGameDetailActivityBinding;
import com.sy277.app.databinding.ItemGameListActivityBinding;
import com.sy277.app.utils.CommonUtils;

import java.util.List;

/**
 * The activities page: one row per activity of the game (tag, title, date); a row opens the
 * activity's page in the browser.
 */
public class GameActivityItemHolder extends AbsItemHolder<GameActivityVo, GameActivityItemHolder.ViewHolder> {

    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_activity;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameActivityVo item) {
        holder.bd.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter per bind means the nested rows always reflect the item being bound, even
        // when the block view is reused.
        holder.bd.recyclerView.setAdapter(new ActivityAdapter(item.getActivity()));
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailActivityBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailActivityBinding.bind(itemView);
        }
    }

    /**
     * Declared non-static so it can use the outer holder's mContext for inflating and launching.
     */
    private class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GameInfoVo.ActivityBean> list;

        ActivityAdapter(List<GameInfoVo.ActivityBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A plain holder is enough, because the row's binding is created at bind time.
            return new AbsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_game_list_activity, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameInfoVo.ActivityBean activity = list.get(position);
            ItemGameListActivityBinding bd = ItemGameListActivityBinding.bind(holder.itemView);
            bd.tvTxtTag.setText(activity.getTag());
            bd.tvTitle.setText(activity.getTitle());
            // time is in seconds, so it is multiplied by 1000 before formatting; 1600 becomes
            // 1,600,000 ms.
            bd.tvAction.setText(CommonUtils.formatDate(activity.getTime() * 1000, "yyyy-MM-dd"));
            // Only position 0 gets the newest tag, so this depends on the list order as delivered.
            bd.ivTagNewest.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The last row has no divider, so a one-item list shows none.
            bd.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            // The cast requires the holder to be built with an Activity context; any other context
            // type fails here on tap.
            holder.itemView.setOnClickListener(v -> BrowserActivity.newInstance((Activity) mContext, activity.getUrl()));
        }

        @Override
        public int getItemCount() {
            // A null activity list gives zero rows, so onBindViewHolder is never called with it.
            return list == null ? 0 : list.size();
        }
    }
}
