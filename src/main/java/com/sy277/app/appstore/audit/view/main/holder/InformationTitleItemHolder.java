/*
 * Supplies the layout for an information section heading row and creates a holder around it.
 * Binding reads nothing from the InformationTitleVo, so every row shows the layout exactly as
 * inflated from item_information_title.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.information.InformationTitleVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;

public class InformationTitleItemHolder extends BaseAuditItemHolder<InformationTitleVo, InformationTitleItemHolder.ViewHolder> {

    public InformationTitleItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * The row has no per-item views, so recycling it needs no reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InformationTitleVo informationTitleVo) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_information_title;
    }

    public class ViewHolder extends AbsHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }

}
