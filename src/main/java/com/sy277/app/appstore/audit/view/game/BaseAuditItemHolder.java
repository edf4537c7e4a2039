package com.sy277.app.appstore.audit.view.game;

import android.content.Context;
import android.content.Intent;

import com.bytedance.bdtracker.AuditUserModel;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Row holder of the review edition: opens pages from the list's fragment and checks the login.
 */
public abstract class BaseAuditItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    public BaseAuditItemHolder(Context context) {
        super(context);
    }

    /**
     * Opens the page from the list's fragment (nothing when the list has none).
     */
    protected void startFragment(ISupportFragment fragment) {
        if (_mFragment != null) {
            _mFragment.start(fragment);
        }
    }

    /**
     * Whether a user is logged in; when not, opens the review edition's login.
     */
    protected boolean checkAccess() {
        if (AuditUserModel.getInstance().isLogin()) {
            return true;
        }
        Intent intent = new Intent(mContext, AuditLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        return false;
    }
}
