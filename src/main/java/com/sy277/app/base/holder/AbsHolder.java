package com.sy277.app.base.holder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's view holder; findViewById looks inside the row.
 */
public class AbsHolder extends RecyclerView.ViewHolder {

    public AbsHolder(View itemView) {
        super(itemView);
    }

    protected <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
