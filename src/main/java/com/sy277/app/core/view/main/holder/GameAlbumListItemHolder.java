/*
 * Binds a titled list of games into the same layout the featured block uses, with the title on top
 * and a vertical nested RecyclerView below. Each bind creates a new adapter that draws GameInfoVo
 * rows with RecommendGameNormalItemHolder. It passes the host fragment on under tag_fragment.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app1.core.view.main.holder.RecommendGameNormalItemHolder;

/**
 * A titled row of games, one line each.
 */
public class GameAlbumListItemHolder extends AbsItemHolder<GameAlbumListVo, GameAlbumListItemHolder.ViewHolder> {

    public GameAlbumListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // This holder shares item_boutique_game_list with the featured block, so that layout must
        // keep both tv_title and recycler_view for both holders.
        return R.layout.item_boutique_game_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameAlbumListVo item) {
        holder.tvTitle.setText(item.getTitle());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Because each bind gets a new adapter, rows left from the previous item of a recycled
        // holder are dropped rather than mixed in.
        BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new RecommendGameNormalItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, _mFragment);
        holder.recyclerView.setAdapter(adapter);
        // A null list leaves the new adapter empty, so the block shows only its title.
        if (item.getList() != null) {
            adapter.addAllData(item.getList());
        }
    }

    public static class ViewHolder extends AbsHolder {
        final TextView tvTitle;
        final RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            tvTitle = findViewById(R.id.tv_title);
            recyclerView = findViewById(R.id.recycler_view);
        }
    }
}
