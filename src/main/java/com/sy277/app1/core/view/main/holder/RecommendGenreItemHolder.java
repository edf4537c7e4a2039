/*
 * Binds one genre tile: tvTxt gets the RecommendGenreVo's genre_name. The holder sets no click
 * listener. VHolder binds the layout once per view, so each bind only sets the text.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.LayoutItemGenreBinding;
import com.sy277.app1.model.main.recommend.RecommendGenreVo;

/**
 * One genre tile of the genres row: its name. The row's adapter handles the tap.
 */
public final class RecommendGenreItemHolder extends AbsItemHolder<RecommendGenreVo, RecommendGenreItemHolder.VHolder> {

    public RecommendGenreItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_item_genre;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, RecommendGenreVo item) {
        // The name is set on every bind, so a recycled tile shows its current genre.
        holder.bd.tvTxt.setText(item.getGenre_name());
    }

    public static final class VHolder extends AbsHolder {
        /**
         * Created once in the VHolder constructor and reused for every bind.
         */
        final LayoutItemGenreBinding bd;

        public VHolder(View view) {
            super(view);
            bd = LayoutItemGenreBinding.bind(view);
        }
    }
}
