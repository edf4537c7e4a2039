package com.sy277.app.appstore.audit.view.comment.holder;

import android.content.Context;

import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.view.game.holder.AuditCommentItemHolder;

/**
 * The comment at the head of its detail page: shown like a comment row, without opening anything.
 */
public class AuditCommentInfoItemHolder extends AuditCommentItemHolder {

    public AuditCommentInfoItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onCommentClick(AuditCommentVo comment) {
    }
}
