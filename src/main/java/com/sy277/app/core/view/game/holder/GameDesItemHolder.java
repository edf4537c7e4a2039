/*
 * Binds a game's description text and builds one image view per screenshot URL inside a horizontal
 * container on each bind. The adapter calls getLayoutResId and createViewHolder to inflate and
 * wrap the row, then onBindViewHolder fills it from a GameDesVo. The nested ViewHolder only keeps
 * the view binding.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.databinding.ItemGameDetailDesBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * The intro page's description block: the game's text and its screenshots in a row.
 */
public class GameDesItemHolder extends AbsItemHolder<GameDesVo, GameDesItemHolder.ViewHolder> {

    public GameDesItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_des;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameDesVo item) {
        holder.bd.etv.setText(item.getDescription());
        // Cleared before the null check so a recycled row never keeps the previous game's
        // screenshots, even when the new item has none.
        holder.bd.llGameInfoPic.removeAllViews();
        if (item.getScreenshot() == null) {
            return;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        for (String pic : item.getScreenshot()) {
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Sizes are dp scaled by screen density and truncated to int: at density 2.0 each
            // image is 240 by 400 px with a 16 px right gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (120 * density), (int) (200 * density));
            params.setMargins(0, 0, (int) (8 * density), 0);
            holder.bd.llGameInfoPic.addView(image, params);
            ImageLoader.loadImage(mContext, pic, image);
        }
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailDesBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailDesBinding.bind(itemView);
        }
    }
}
