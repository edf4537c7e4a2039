/*
 * Binds one row of the trade choose-game list from an AuditGameInfoVo. The base holder inflates
 * item_audit_transaction_choose_game, createViewHolder wraps it in ViewHolder, which looks up the
 * icon and name views once, and each bind loads the game icon into the cached ImageView and sets
 * the game name.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

public class AuditTradeChooseGameItemHolder extends BaseAuditItemHolder<AuditGameInfoVo, AuditTradeChooseGameItemHolder.ViewHolder> {

    public AuditTradeChooseGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo data) {
        // The icon URL, the cached ImageView and R.mipmap.ic_placeholder go to ImageLoader
        // together; the name is then set from the same data object.
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.gameImage, R.mipmap.ic_placeholder);
        holder.gameName.setText(data.getGamename());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_transaction_choose_game;
    }

    /**
     * ViewHolder is an inner, non-static class, so it keeps a reference to the enclosing holder,
     * and onBindViewHolder can read its private fields directly.
     */
    public class ViewHolder extends AbsHolder {

        private ImageView gameImage;
        private TextView gameName;

        public ViewHolder(@NonNull View v){
            super(v);
            gameImage = (ImageView) findViewById(R.id.iv_game_image);
            gameName = (TextView) findViewById(R.id.tv_game_name);
        }
    }


}
