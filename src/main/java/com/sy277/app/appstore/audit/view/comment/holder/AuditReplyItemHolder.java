/*
 * Binds a reply row with its avatar, nickname, short time and text, putting the addressee in front
 * of the text. A tap hands the reply to showReplyDialog only when the holder's fragment is an
 * AuditCommentDetailFragment. In any other list the tap does nothing.
 */
package com.sy277.app.appstore.audit.view.comment.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyInfoVo;
import com.sy277.app.appstore.audit.view.comment.AuditCommentDetailFragment;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A reply under a comment; a tap answers this reply.
 */
public class AuditReplyItemHolder extends BaseAuditItemHolder<AuditReplyInfoVo, AuditReplyItemHolder.ViewHolder> {

    public AuditReplyItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditReplyInfoVo reply) {
        ImageLoader.loadImage(mContext, reply.getUser_icon(), holder.portrait, R.mipmap.ic_placeholder);
        holder.nickname.setText(reply.getUser_nickname());
        // add_time is multiplied by 1000L in long arithmetic, so seconds become milliseconds
        // without int overflow: 1700000000 becomes 1700000000000. The MM-dd HH:mm form drops the
        // year.
        holder.time.setText(CommonUtils.formatTime(reply.getAdd_time() * 1000L, "MM-dd HH:mm"));
        String content = reply.getContent();
        // When the reply has a to_nickname, the text becomes the huifumao string, then that
        // nickname, a space and the content. With no to_nickname, the content stands alone.
        if (!TextUtils.isEmpty(reply.getTo_nickname())) {
            content = getS(R.string.huifumao) + reply.getTo_nickname() + " " + content;
        }
        holder.content.setText(content);
        holder.itemView.setOnClickListener(v -> {
            if (_mFragment instanceof AuditCommentDetailFragment) {
                ((AuditCommentDetailFragment) _mFragment).showReplyDialog(reply);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_comment_reply;
    }

    /**
     * Looks up the four views once per row view, so each bind only sets values.
     */
    public class ViewHolder extends AbsHolder {
        private ImageView portrait;
        private TextView nickname, time, content;

        public ViewHolder(View rootView) {
            super(rootView);
            portrait = (ImageView) findViewById(R.id.civ_portrait);
            nickname = (TextView) findViewById(R.id.tv_user_nickname_1);
            time = (TextView) findViewById(R.id.tv_comment_time);
            content = (TextView) findViewById(R.id.tv_comment_reply);
        }
    }
}
