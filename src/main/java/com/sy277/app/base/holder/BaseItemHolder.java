package com.sy277.app.base.holder;

import android.app.Activity;
import android.content.Context;

import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * An item holder whose rows can open the page a jump entry names.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    public BaseItemHolder(Context context) {
        super(context);
    }

    protected void appJump(AppBaseJumpInfoBean bean) {
        new AppJumpHelper((Activity) mContext).jump(bean);
    }
}
