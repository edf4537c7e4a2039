/*
 * Binds a CP2 plaque row into the same titled-picture layout the CP1 holder uses. Here the
 * background view is shown and loaded from the plaque's background, behind the title and picture.
 * The base holder inflates the layout from getLayoutResId, looks up the views once through
 * createViewHolder and then calls onBindViewHolder with each item.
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
import com.sy277.app1.model.main.recommend.CP2;

/**
 * A titled picture plaque (tp_type 2): the title and picture over the plaque's background. The page's adapter click listener handles the tap (jump by page_type).
 */
public final class RecommendTT2Holder extends AbsItemHolder<CP2, RecommendTT2Holder.VHolder> {

    public RecommendTT2Holder(Context context) {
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
    protected void onBindViewHolder(VHolder holder, CP2 item) {
        holder.tvTitle.setText(item.getData().getTitle());
        // This view is set visible explicitly because RecommendTT1Holder hides it in the same
        // layout. The two images load independently, and only the picture gets a placeholder while
        // it arrives.
        holder.ivBg.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, item.getData().getBackground(), holder.ivBg);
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
