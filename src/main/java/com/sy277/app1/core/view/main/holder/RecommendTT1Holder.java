/*
 * Binds a CP1 plaque row into the titled-picture layout. The plaque's title goes into the text
 * view, and its picture loads with a placeholder, while the background image view is hidden. The
 * base holder inflates the layout named by getLayoutResId, has createViewHolder look up the three
 * views once per row view, and then calls onBindViewHolder for each item.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CP1;

/**
 * A titled picture plaque (tp_type 1): the title above the picture. The page's adapter click listener handles the tap (jump by page_type).
 */
public final class RecommendTT1Holder extends AbsItemHolder<CP1, RecommendTT1Holder.VHolder> {

    public RecommendTT1Holder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_tt_title;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, CP1 item) {
        holder.tvTitle.setText(item.getData().getTitle());
        // RecommendTT2Holder uses the same layout and fills this view with the plaque's
        // background; this row type shows none.
        holder.ivBg.setVisibility(View.GONE);
        ImageLoader.loadImageWithPlaceholder(mContext, item.getData().getPic(), holder.ivPic, R.mipmap.img_placeholder_v_3, 10);
    }

    public static final class VHolder extends AbsHolder {
        final ImageView ivBg;
        final TextView tvTitle;
        final ImageView ivPic;

        public VHolder(View view) {
            super(view);
            ivBg = findViewById(R.id.iv_bg);
            tvTitle = findViewById(R.id.tv_title);
            ivPic = findViewById(R.id.iv_pic);
        }
    }
}
