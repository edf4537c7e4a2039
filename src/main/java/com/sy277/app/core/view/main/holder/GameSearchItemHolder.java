/*
 * Binds the search bar row. It fills in the hint text and makes the whole row open
 * GameSearchFragment inside a FragmentHolderActivity, on the tab taken from the bound
 * GameSearchVo.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;

/**
 * The search row at the top of a game page. A tap opens the search page on the row's tab (games
 * when the row names none).
 */
public class GameSearchItemHolder extends AbsItemHolder<GameSearchVo, GameSearchItemHolder.ViewHolder> {

    public GameSearchItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_search_bar;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameSearchVo item) {
        // The text is fixed from resources; nothing from the item is shown.
        holder.mTvSearch.setText(getS(R.string.qingshuruyouximingming));
        // A type of 0 or below falls back to 1, so type 0 opens tab 1 and type 2 opens tab 2.
        // getType is read when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(mContext,
                GameSearchFragment.newInstance(item.getType() > 0 ? item.getType() : 1)));
    }

    public static class ViewHolder extends AbsHolder {
        final TextView mTvSearch;

        public ViewHolder(View view) {
            super(view);
            mTvSearch = findViewById(R.id.tv_search);
        }
    }
}
