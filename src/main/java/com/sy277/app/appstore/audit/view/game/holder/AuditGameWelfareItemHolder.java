/*
 * Renders one AuditGameWelfareVo as a single text row. The adapter inflates the layout that
 * getLayoutResId names and wraps it in the inner ViewHolder through createViewHolder.
 * onBindViewHolder then copies the entry's benefit content into the TextView that the holder has
 * cached.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameWelfareVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;

/**
 * A welfare text row of the game detail's welfare tab.
 */
public class AuditGameWelfareItemHolder extends BaseAuditItemHolder<AuditGameWelfareVo, AuditGameWelfareItemHolder.ViewHolder> {

    public AuditGameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameWelfareVo vo) {
        // A null benefit content is passed straight to setText, and a TextView shows that as empty
        // text.
        holder.content.setText(vo.getBenefit_content());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_detail_welfare;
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
