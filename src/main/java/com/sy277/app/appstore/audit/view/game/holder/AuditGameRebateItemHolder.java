/*
 * Renders one AuditGameRebateVo as a single text row. The adapter inflates the layout that
 * getLayoutResId names and wraps it in the inner ViewHolder through createViewHolder.
 * onBindViewHolder then copies the entry's rebate content into the TextView that the holder has
 * cached.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameRebateVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;

/**
 * A rebate text row of the game detail's welfare tab.
 */
public class AuditGameRebateItemHolder extends BaseAuditItemHolder<AuditGameRebateVo, AuditGameRebateItemHolder.ViewHolder> {

    public AuditGameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameRebateVo vo) {
        // A null rebate content is passed straight to setText, and a TextView shows that as empty
        // text.
        holder.content.setText(vo.getRebate_content());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_detail_rebate;
    }

    public class ViewHolder extends AbsHolder {
        private TextView content;

        public ViewHolder(View rootView) {
            super(rootView);
            // The view is looked up once, when the holder is created, so each later bind on a
            // recycled row only sets the text.
            content = (TextView) findViewById(R.id.tv_content);
        }
    }
}
