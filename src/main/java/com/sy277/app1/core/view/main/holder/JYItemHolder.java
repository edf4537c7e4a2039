/*
 * Builds the trades row by inflating one recommend_item_jy_item child into llList for each
 * TradeItemVo in the item's list. Each child shows the trade's picture, title, game name and
 * price. A tap on a child opens TransactionGoodDetailFragment inside FragmentHolderActivity with
 * that trade's gid, gameid and picture. The title text is always set from a string resource.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.JYVo;
import com.sy277.app1.model.main.recommend.TradeItemVo;

/**
 * The trades row of the recommended page: accounts on sale, each with its picture, title, game
 * and price. A tap opens the trade's detail.
 */
public final class JYItemHolder extends AbsItemHolder<JYVo, JYItemHolder.VHolder> {

    public JYItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_jy;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, JYVo item) {
        holder.tvTitle.setText(getS(R.string.zhanghaojiaoyi));
        // Removes the old children first, because a recycled holder's llList still holds the rows
        // from its last bind.
        holder.llList.removeAllViews();
        // An empty list leaves the row with its title only.
        for (TradeItemVo trade : item.getList()) {
            // attachToRoot is false, so llList supplies the layout params while addView below
            // attaches each child exactly once.
            View row = LayoutInflater.from(mContext).inflate(R.layout.recommend_item_jy_item, holder.llList, false);
            ImageLoader.loadImage(mContext, trade.getGoods_pic(), (ImageView) row.findViewById(R.id.iv_goods_pic));
            ((TextView) row.findViewById(R.id.tv_goods_title)).setText(trade.getGoods_title());
            ((TextView) row.findViewById(R.id.tv_game_name)).setText(trade.getGamename());
            ((TextView) row.findViewById(R.id.tv_goods_price)).setText("¥" + trade.getGoods_price());
            // The lambda captures this loop pass's trade, so each child opens its own trade.
            row.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(mContext,
                    TransactionGoodDetailFragment.newInstance(trade.getGid(), trade.getGameid(), trade.getGoods_pic())));
            holder.llList.addView(row);
        }
    }

    public static final class VHolder extends AbsHolder {
        /**
         * Found by id in the constructor, so binding does not search the view again.
         */
        final TextView tvTitle;
        final LinearLayout llList;

        public VHolder(View view) {
            super(view);
            tvTitle = findViewById(R.id.tv_title);
            llList = findViewById(R.id.ll_list);
        }
    }
}
