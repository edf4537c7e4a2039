/*
 * Binds one album entry from the game it wraps. The game's picture is loaded through ImageLoader
 * and its title is set. A tap on the whole row opens the game's detail through the host fragment
 * held in _mFragment.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app.glide.ImageLoader;

/**
 * A game-album entry: its picture and title. A tap opens the game's detail.
 */
public class GameAlbumItemHolder extends AbsItemHolder<GameAlbumVo, GameAlbumItemHolder.ViewHolder> {

    public GameAlbumItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_album;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameAlbumVo item) {
        // The picture, the title and the tap target all come from the wrapped game, not from the
        // album object itself.
        GameInfoVo game = item.getGame();
        ImageLoader.loadImage(mContext, game.getPic(), holder.ivPic);
        holder.tvTitle.setText(game.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The fragment is checked when the row is tapped, not when it is bound, so a row bound
            // without a host fragment ignores taps.
            if (_mFragment != null) {
                _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ImageView ivPic;
        final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ivPic = findViewById(R.id.iv_pic);
            tvTitle = findViewById(R.id.tv_title);
        }
    }
}
