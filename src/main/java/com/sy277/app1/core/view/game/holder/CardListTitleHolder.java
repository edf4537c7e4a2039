/*
 * Binds the gift-card page's head row. onBindViewHolder only puts a fixed string resource into
 * tvMyCard and reads nothing from the GameCardTitleVo. VHolder binds the layout once per view, so
 * each bind only sets the text.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemDetailCardTitleBinding;
import com.sy277.app1.model.game.GameCardTitleVo;

/**
 * The head of the gift-card page.
 */
public final class CardListTitleHolder extends AbsItemHolder<GameCardTitleVo, CardListTitleHolder.VHolder> {

    public CardListTitleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_card_title;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull VHolder holder, @NonNull GameCardTitleVo item) {
        // The text comes from a resource, so it follows the app's locale and does not depend on
        // the item.
        holder.bd.tvMyCard.setText(getS(R.string.youxilibao));
    }

    public static final class VHolder extends AbsHolder {
        /**
         * Created once in the VHolder constructor and reused for every bind of this view.
         */
        final ItemDetailCardTitleBinding bd;

        public VHolder(View view) {
            super(view);
            bd = ItemDetailCardTitleBinding.bind(view);
        }
    }
}
