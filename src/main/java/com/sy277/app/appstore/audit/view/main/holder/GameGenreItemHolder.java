/*
 * Draws one genre cell showing its name and a rounded icon loaded from the genre's icon value. It
 * follows the shared AbsItemHolder steps of layout, holder creation and binding. It attaches no
 * click handling of its own.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.glide.ImageLoader;

/**
 * A genre cell of the game-circle tab; the list's item listener opens the genre's games.
 */
public class GameGenreItemHolder extends AbsItemHolder<ReGameCircleVo.GenreDataBean, GameGenreItemHolder.ViewHolder> {

    public GameGenreItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReGameCircleVo.GenreDataBean genre) {
        holder.name.setText(genre.getGenre_name());
        // The 4 is passed as given to the round-image loader, together with a placeholder image
        // and a color resource.
        ImageLoader.loadRoundImage(mContext, genre.getIcon(), holder.icon, R.mipmap.ic_placeholder, 4, R.color.color_f2f2f2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_genre;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView icon;
        private TextView name;

        public ViewHolder(View rootView) {
            super(rootView);
            icon = (ImageView) findViewById(R.id.iv_game_icon);
            // Both views are found once, when the holder is created, and are reused on every bind.
            name = (TextView) findViewById(R.id.tv_game_name);
        }
    }
}
