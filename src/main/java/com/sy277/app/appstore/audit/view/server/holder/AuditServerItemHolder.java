/*
 * Binds one server-opening object to a list row: the game icon, game name, server name and opening
 * time. The whole row opens the game detail screen for that game's id and game type through the
 * base holder's startFragment.
 */
package com.sy277.app.appstore.audit.view.server.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.server.AuditServerVo;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A new-server row: game, server name and opening time; a tap opens the game detail.
 */
public class AuditServerItemHolder extends BaseAuditItemHolder<AuditServerVo, AuditServerItemHolder.ViewHolder> {

    public AuditServerItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditServerVo server) {
        // R.mipmap.ic_placeholder is passed as the placeholder image for the icon.
        ImageLoader.loadImage(mContext, server.getGameicon(), holder.icon, R.mipmap.ic_placeholder);
        holder.gameName.setText(server.getGamename());
        holder.serverName.setText(server.getServername());
        // getBegintime() is in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic, e.g. 1700000000 becomes 1700000000000, shown as month-day hour:minute
        // without the year.
        holder.time.setText(CommonUtils.formatTime(server.getBegintime() * 1000L, "MM-dd HH:mm"));
        // The listener is set again on every bind, so a recycled row opens the game of the server
        // it currently shows.
        holder.itemView.setOnClickListener(v -> startFragment(AuditGameDetailInfoFragment.newInstance(server.getGameid(), server.getGame_type())));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_server;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView icon;
        private TextView gameName, serverName, time;

        public ViewHolder(View rootView) {
            super(rootView);
            icon = (ImageView) findViewById(R.id.iv_game_icon);
            gameName = (TextView) findViewById(R.id.tv_game_name);
            serverName = (TextView) findViewById(R.id.tv_server_name);
            time = (TextView) findViewById(R.id.tv_server_time);
        }
    }
}
