/*
 * Shows a load-more row whose whole root layout, when tapped, opens AuditInformationListFragment
 * on top of the holder's fragment. Binding uses nothing from the LoadMoreVo; setting the click
 * listener is the only per-bind work.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.recommended.LoadMoreVo;
import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

public class LoadMoreItemHolder extends AbsItemHolder<LoadMoreVo, LoadMoreItemHolder.ViewHolder> {

    public LoadMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMoreVo loadMoreVo) {

        // Set on every bind so a recycled row keeps a working listener; a repeated bind simply
        // replaces it.
        holder.rootView.setOnClickListener(v -> this.openInformationList(v));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_load_more;
    }

    private void openInformationList(View v) {
        // With no fragment attached, the tap is ignored.
        if (_mFragment != null) {
            _mFragment.start(new AuditInformationListFragment());
        }
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = (LinearLayout) findViewById(R.id.ll_rootview);
        }
    }

}
