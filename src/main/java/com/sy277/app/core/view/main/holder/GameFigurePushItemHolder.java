/*
 * Binds a picture-led game push through view binding. The wrapped game supplies the image, the
 * title and the game name. A tap on llGameFigurePush opens the game's detail through _mFragment
 * when one is set.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.databinding.ItemGameFigurePushBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * A game pushed with a large picture: the picture, its title and the game's name. A tap opens the
 * game's detail.
 */
public class GameFigurePushItemHolder extends AbsItemHolder<GameFigurePushVo, GameFigurePushItemHolder.ViewHolder> {

    public GameFigurePushItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_figure_push;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameFigurePushVo item) {
        GameInfoVo game = item.getGame();
        ImageLoader.loadImage(mContext, game.getPic(), holder.bd.ivFigurePush);
        holder.bd.tvGameTitle.setText(game.getTitle());
        // tvIdTag shows getGamename, while getTitle goes to tvGameTitle above.
        holder.bd.tvIdTag.setText(game.getGamename());
        // Only llGameFigurePush takes taps here, not the whole itemView as in the album row. A
        // null fragment makes the tap do nothing.
        holder.bd.llGameFigurePush.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameFigurePushBinding bd;

        public ViewHolder(View view) {
            super(view);
            // The binding is created once for each view and kept in bd, so every later bind reuses
            // the child views it looked up.
            bd = ItemGameFigurePushBinding.bind(view);
        }
    }
}
