/*
 * Binds one game's icon, name, genre, summary tag and player count. The tag is hidden when empty,
 * and the count when it is zero or below. A tap opens the game detail with the game's id and type
 * through startFragment, which opens nothing if the list has no fragment.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

/**
 * A game row of the review edition's game lists; a tap opens the game detail.
 */
public class AuditGameItemHolder extends BaseAuditItemHolder<AuditGameInfoVo, AuditGameItemHolder.ViewHolder> {

    public AuditGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo game) {
        ImageLoader.loadImage(mContext, game.getGameicon(), holder.icon, R.mipmap.ic_placeholder);
        holder.name.setText(game.getGamename());
        holder.type.setText(game.getGenre_str());
        holder.tag.setText(game.getGame_summary());
        // Visibility is set on every bind, so a recycled row doesn't keep a previous game's hidden
        // or shown state.
        holder.tag.setVisibility(TextUtils.isEmpty(game.getGame_summary()) ? View.GONE : View.VISIBLE);
        // The count is formatted as text into string_game_played_count. A count of 0 is still
        // formatted but is then hidden by the next line.
        holder.participate.setText(mContext.getResources().getString(R.string.string_game_played_count, String.valueOf(game.getPlay_user_count())));
        holder.participate.setVisibility(game.getPlay_user_count() > 0 ? View.VISIBLE : View.GONE);
        // The label always shows the chakan string. The tap listener is on the whole row, not only
        // on this label.
        holder.detail.setText(getS(R.string.chakan));
        holder.itemView.setOnClickListener(v -> openDetail(game));
    }

    private void openDetail(AuditGameInfoVo game) {
        // Passes gameid and game_type exactly as the list item holds them.
        startFragment(AuditGameDetailInfoFragment.newInstance(game.getGameid(), game.getGame_type()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView icon;
        private TextView name, type, tag, participate, detail;

        public ViewHolder(View rootView) {
            super(rootView);
            icon = (ImageView) findViewById(R.id.iv_game_icon);
            name = (TextView) findViewById(R.id.tv_game_name);
            type = (TextView) findViewById(R.id.tv_game_type);
            tag = (TextView) findViewById(R.id.tv_game_tag);
            participate = (TextView) findViewById(R.id.tv_participate);
            detail = (TextView) findViewById(R.id.tv_game_detail);
        }
    }
}
