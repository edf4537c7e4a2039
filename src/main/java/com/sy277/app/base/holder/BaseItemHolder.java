package com.sy277.app.base.holder;

import android.app.Activity;
import android.content.Context;

import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * An item holder whose rows can open the page a jump entry names.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    /** The row being bound and the number of rows of the list (set by the adapter before each bind). */
    protected int position;
    protected int listSize;

    public BaseItemHolder(Context context) {
        super(context);
    }

    public void setPosition(int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
    }

    protected void appJump(AppBaseJumpInfoBean bean) {
        new AppJumpHelper((Activity) mContext).jump(bean);
    }
}
