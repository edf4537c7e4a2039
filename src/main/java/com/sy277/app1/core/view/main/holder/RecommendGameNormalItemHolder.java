/*
 * Binds one game row: the icon is loaded through ImageLoader, name and genre come from the
 * GameInfoVo, and the action label is chosen from game_type. The row's click goes to the hosting
 * fragment's goGameDetail with the game id and type. VHolder looks its four views up once by id.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.glide.ImageLoader;

/**
 * One game of a games block: icon, name, genre and its action ("开始" for H5 games, "下载"
 * otherwise). A tap opens the game's detail.
 */
public final class RecommendGameNormalItemHolder extends AbsItemHolder<GameInfoVo, RecommendGameNormalItemHolder.VHolder> {

    public RecommendGameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_game_normal;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, GameInfoVo item) {
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.ivIcon);
        holder.tvName.setText(item.getGamename());
        holder.tvGenre.setText(item.getGenre_str());
        // game_type 3 picks the kaishi string; every other type picks xiazai.
        holder.tvAction.setText(getS(item.getGame_type() == 3 ? R.string.kaishi : R.string.xiazai));
        // The listener is set again on every bind, so a recycled row opens the game it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            // Without a hosting fragment the tap does nothing.
            if (_mFragment != null) {
                _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
            }
        });
    }

    /**
     * The four views are looked up once per view in the constructor.
     */
    public static final class VHolder extends AbsHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvGenre;
        final TextView tvAction;

        public VHolder(View view) {
            super(view);
            ivIcon = findViewById(R.id.iv_game_icon);
            tvName = findViewById(R.id.tv_game_name);
            tvGenre = findViewById(R.id.tv_game_genre);
            tvAction = findViewById(R.id.tv_game_action);
        }
    }
}
