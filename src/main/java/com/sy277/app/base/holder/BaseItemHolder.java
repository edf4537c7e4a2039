package com.sy277.app.base.holder;

import android.app.Activity;
import android.content.Context;

import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * An item holder that knows, while it binds a row, the row's position and the list's size, and
 * whose rows can open the page a jump entry names.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    protected int position;
    protected int listSize;

    public BaseItemHolder(Context context) {
        super(context);
    }

    @Override
    public void bindHolder(AbsHolder holder, Object item, int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
        super.bindHolder(holder, item, position, listSize);
    }

    protected void appJump(AppBaseJumpInfoBean bean) {
        new AppJumpHelper((Activity) mContext).jump(bean);
    }
}
