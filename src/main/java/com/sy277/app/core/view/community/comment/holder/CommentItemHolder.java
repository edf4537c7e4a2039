/*
 * Draws one comment row. It wires the row's text for replies and likes only when the hosting
 * fragment is a GameDetailInfoFragment. onBindViewHolder fills in the author, time, text and one
 * plain TextView per reply. A long tap asks the page to like the comment. A tap opens a bottom
 * dialog whose send button passes the text and the dialog to the page's setCommentReply. Both
 * actions first need page.checkLogin() to pass.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.databinding.ItemGameCommentListBinding;
import com.sy277.app.databinding.LayoutDialogEditCommentBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * One comment on the old detail page: author, time, text and replies; tapping the text replies
 * (through the page's setCommentReply) and a long tap likes it (setCommentLike).
 */
public class CommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, CommentItemHolder.ViewHolder> {

    public CommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfoVo.DataBean item) {
        ItemGameCommentListBinding bd = holder.bd;
        if (item.getCommunity_info() != null) {
            bd.tvUserNickname.setText(item.getCommunity_info().getUser_nickname());
            ImageLoader.loadImage(mContext, item.getCommunity_info().getUser_icon(), bd.civPortrait);
        }
        // add_time is multiplied by 1000 before formatting, so it is read as seconds and
        // formatTime gets milliseconds: 60 becomes 60000.
        bd.tvTime.setText(CommonUtils.formatTime(item.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
        bd.tvCommentContent.setText(item.getContent());
        // The picture strip is always hidden in this row.
        bd.llCommentPics.setVisibility(View.GONE);
        // Replies from an earlier bind are removed first. Rows are recycled, and addView would
        // otherwise stack old replies under the new ones.
        bd.llReplyList.removeAllViews();
        // The reply block is hidden when the list is null or empty.
        bd.flCommentReply.setVisibility(item.getReply_list() == null || item.getReply_list().isEmpty() ? View.GONE : View.VISIBLE);
        if (item.getReply_list() != null) {
            for (CommentInfoVo.ReplyInfoVo reply : item.getReply_list()) {
                TextView line = new TextView(mContext);
                // A reply without author info shows as ": " followed by its text.
                line.setText((reply.getCommunity_info() == null ? "" : reply.getCommunity_info().getUser_nickname()) + ": " + reply.getContent());
                bd.llReplyList.addView(line);
            }
        }
        // The handlers need the page's login, like and reply methods, so with any other host the
        // row only displays.
        if (!(_mFragment instanceof GameDetailInfoFragment)) return;
        GameDetailInfoFragment page = (GameDetailInfoFragment) _mFragment;
        bd.tvCommentContent.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so it does not also open the reply dialog.
            if (page.checkLogin()) page.setCommentLike(item.getCid());
            return true;
        });
        bd.tvCommentContent.setOnClickListener(v -> {
            if (page.checkLogin()) showReplyDialog(page, item.getCid());
        });
    }

    private void showReplyDialog(GameDetailInfoFragment page, int cid) {
        // Each tap builds a new binding and dialog.
        LayoutDialogEditCommentBinding bd = LayoutDialogEditCommentBinding.inflate(LayoutInflater.from(mContext));
        ContentDialog dialog = new ContentDialog(mContext, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        bd.tvCommentRelease.setOnClickListener(v -> {
            String content = bd.etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mContext, getS(R.string.qingshuruhuifuneirong));
                return;
            }
            // The dialog and the tapped view are handed to the page. This holder never dismisses
            // the dialog itself.
            page.setCommentReply(dialog, v, content, null, cid);
        });
        dialog.show();
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameCommentListBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameCommentListBinding.bind(itemView);
        }
    }
}
