/*
 * Binds the comment-list head row: one text view showing a label string followed by the comment
 * count from DetailCommentTitleVo. VHolder binds the layout once, so each bind only sets the text.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemDetailCommentTitleBinding;
import com.sy277.app1.model.game.DetailCommentTitleVo;

/**
 * The head of a game's comments: "玩家点评 (n)".
 */
public final class DetailCommentTitleHolder extends AbsItemHolder<DetailCommentTitleVo, DetailCommentTitleHolder.VHolder> {

    public DetailCommentTitleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_comment_title;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull VHolder holder, @NonNull DetailCommentTitleVo item) {
        // The label resource is followed by the count in brackets; a count of 12 gives the label
        // then " (12)".
        holder.bd.tvCommentCount.setText(getS(R.string.wanjiadianping) + " (" + item.getCount() + ")");
    }

    public static final class VHolder extends AbsHolder {
        /**
         * Bound once per view in the constructor and reused on each bind.
         */
        final ItemDetailCommentTitleBinding bd;

        public VHolder(View view) {
            super(view);
            bd = ItemDetailCommentTitleBinding.bind(view);
        }
    }
}
