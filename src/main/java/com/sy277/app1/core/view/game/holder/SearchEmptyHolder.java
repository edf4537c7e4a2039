/*
 * Provides the fixed layout for the empty row of a search result list. A plain AbsHolder is enough
 * because nothing is bound; onBindViewHolder is empty, since the layout alone makes up the row.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app1.model.search.SearchEmptyVo;

/**
 * The empty row of a search result list.
 */
public class SearchEmptyHolder extends AbsItemHolder<SearchEmptyVo, AbsHolder> {

    public SearchEmptyHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_empty;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    /**
     * Left empty, because the SearchEmptyVo carries nothing that needs to be shown.
     */
    @Override
    protected void onBindViewHolder(AbsHolder holder, SearchEmptyVo item) {
    }
}
