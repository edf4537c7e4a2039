/*
 * Binds a titled block of games: the title goes into a TextView and the game list into a nested
 * vertical RecyclerView. Each bind builds a fresh BaseRecyclerAdapter that draws GameInfoVo rows
 * with RecommendGameNormalItemHolder. The adapter carries the host fragment under tag_fragment, so
 * the rows can reach it the same way this holder does.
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
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app1.core.view.main.holder.RecommendGameNormalItemHolder;

/**
 * The featured ("精品") block of the home page: its title and its games, one row each.
 */
public class BoutiqueGameItemHolder extends AbsItemHolder<BoutiqueGameListVo, BoutiqueGameItemHolder.ViewHolder> {

    public BoutiqueGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_boutique_game_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BoutiqueGameListVo item) {
        holder.mTvTitle.setText(item.getTitle());
        // A new manager and a new adapter are set on every bind. They replace whatever the
        // recycled row held for its previous item.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the inner list does not take scroll gestures for itself, so
        // it moves with the outer page.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        // Only GameInfoVo entries get a holder. The fragment tag lets the row holders call into
        // the host page.
        BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new RecommendGameNormalItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, _mFragment);
        holder.mRecyclerView.setAdapter(adapter);
        adapter.addAllData(item.getList());
    }

    public static class ViewHolder extends AbsHolder {
        final TextView mTvTitle;
        final RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = findViewById(R.id.tv_title);
            mRecyclerView = findViewById(R.id.recycler_view);
        }
    }
}
