/*
 * Binds one game search result row: the base holder inflates the layout from getLayoutResId,
 * createViewHolder wraps the root in ViewHolder, and onBindViewHolder copies the game name from
 * AuditGameInfoVo into the row's name view.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;

public class AuditSearchGameItemHolder extends BaseAuditItemHolder<AuditGameInfoVo, AuditSearchGameItemHolder.ViewHolder> {

    public AuditSearchGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo data) {
        holder.gameName.setText(data.getGamename());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_new_search_game;
    }

    public class ViewHolder extends AbsHolder {

        private TextView gameName;

        public ViewHolder(@NonNull View v){
            super(v);
            // The name view is found once for each inflated row and kept in the field, so each
            // later bind only sets text and does not search the view tree again.
            gameName = (TextView) findViewById(R.id.tv_game_name);
        }
    }


}
