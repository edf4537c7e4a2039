/*
 * Draws an EmptyDataVo row: its image, a top padding taken from the item, and a height chosen by
 * the item's layout value. Holders are recycled, so each bind sets padding and height again
 * instead of keeping values from a previous item.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

/**
 * Shows an EmptyDataVo: its image, as tall as the list for layout 1, as a block for layout 2.
 */
public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo, EmptyItemHolder.ViewHolder> {

    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_data;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyDataVo item) {
        // The image and padding come from the item; for example, a paddingTop of 40 pushes the
        // image 40 pixels down.
        holder.mIvEmpty.setImageResource(item.getImg());
        holder.itemView.setPadding(0, item.getPaddingTop(), 0, 0);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Layout 2 wraps its content. Any other value, including 1, fills the parent height so the
        // image can take the whole list area.
        lp.height = item.getLayout() == 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(lp);
    }

    public static class ViewHolder extends AbsHolder {
        private final ImageView mIvEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per view, since every row inflates item_empty_data.
            mIvEmpty = findViewById(R.id.iv_empty);
        }
    }
}
