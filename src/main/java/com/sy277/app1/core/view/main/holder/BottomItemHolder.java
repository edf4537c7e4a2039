/*
 * Binds the end-of-list row of the recommended page: tv gets a fixed string resource, and the
 * BottomVo is never read. VHolder binds the layout once per view, so each bind only sets the text.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.RecommendItemBottomBinding;
import com.sy277.app1.model.main.recommend.BottomVo;

/**
 * The last row of the recommended page: the end-of-list line.
 */
public final class BottomItemHolder extends AbsItemHolder<BottomVo, BottomItemHolder.VHolder> {

    public BottomItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_bottom;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, BottomVo item) {
        // The text comes from a resource, so it changes with the app's locale and not with the
        // item.
        holder.bd.tv.setText(getS(R.string.woyeshiyoudixiande));
    }

    public static final class VHolder extends AbsHolder {
        /**
         * Created once in the VHolder constructor and reused on each bind.
         */
        final RecommendItemBottomBinding bd;

        public VHolder(View view) {
            super(view);
            bd = RecommendItemBottomBinding.bind(view);
        }
    }
}
