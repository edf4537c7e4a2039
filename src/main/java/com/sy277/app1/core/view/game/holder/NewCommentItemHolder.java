/*
 * Binds one comment row and sends its like and reply actions to the detail fragment, which
 * initView takes from the adapter's tag_fragment tag. onBindViewHolder fills author, time and
 * text. bindPics and bindReplies then rebuild the picture strip and the reply lines. Both buttons
 * check login before acting. A reply is typed in a bottom dialog and then passed to the fragment's
 * setCommentReply together with that dialog.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.databinding.ItemGameCommentListNewBinding;
import com.sy277.app.databinding.LayoutDialogEditCommentBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.util.List;

/**
 * One comment on the detail's intro page: author, time, text, up to three pictures, the newest
 * replies, and the like and reply buttons, which go to the detail page (setCommentLike,
 * setCommentReply).
 */
public final class NewCommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, NewCommentItemHolder.VHolder> {
    /**
     * The most reply lines bindReplies adds for one comment.
     */
    private static final int SHOWN_REPLIES = 3;

    private NewGameDetailInfoFragment mFragment;

    public NewCommentItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read once per holder from the adapter's tags; the cast means this holder only works in
        // an adapter whose tag_fragment is a NewGameDetailInfoFragment.
        mFragment = (NewGameDetailInfoFragment) tags.get(R.id.tag_fragment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list_new;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull VHolder holder, @NonNull CommentInfoVo.DataBean item) {
        ItemGameCommentListNewBinding bd = holder.bd;
        // Name and portrait are set only when the comment carries community info.
        if (item.getCommunity_info() != null) {
            bd.tvUserNickname.setText(item.getCommunity_info().getUser_nickname());
            ImageLoader.loadImage(mContext, item.getCommunity_info().getUser_icon(), bd.civPortrait);
        }
        // add_time is multiplied by 1000 to turn seconds into milliseconds before formatting.
        bd.tvTime.setText(CommonUtils.formatTime(item.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
        bd.tvCommentContent.setText(item.getContent());
        bindPics(bd, item.getPics());
        bindReplies(bd, item.getReply_list());

        holder.tvLike.setText(String.valueOf(item.getLike_count()));
        // The selected state shows the current user's like: me_like 1 is selected, any other value
        // is not.
        holder.tvLike.setSelected(item.getMe_like() == 1);
        holder.tvLike.setOnClickListener(v -> {
            // The like is sent only after checkLogin passes; the comment id and the item both go
            // to the fragment.
            if (mFragment.checkLogin()) {
                mFragment.setCommentLike(item.getCid(), item);
            }
        });
        holder.tvReply.setText(String.valueOf(item.getReply_count()));
        holder.tvReply.setOnClickListener(v -> {
            if (mFragment.checkLogin()) {
                showReplyDialog(item);
            }
        });
    }

    private void bindPics(ItemGameCommentListNewBinding bd, List<String> pics) {
        // A null or empty picture list hides the whole picture row.
        if (pics == null || pics.isEmpty()) {
            bd.llCommentPics.setVisibility(View.GONE);
            return;
        }
        bd.llCommentPics.setVisibility(View.VISIBLE);
        ImageView[] views = {bd.ivCommentPic1, bd.ivCommentPic2, bd.ivCommentPic3};
        // Fills the three slots in order. Slots past the last picture are made INVISIBLE rather
        // than GONE, so they keep their space; two pictures show slots 1 and 2 and leave slot 3
        // blank.
        for (int i = 0; i < views.length; i++) {
            if (i < pics.size()) {
                views[i].setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, pics.get(i), views[i]);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
        // The third picture's frame shows only when there are at least three pictures.
        bd.flCommentPic3.setVisibility(pics.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
        // With five pictures, more is true, the shadow is shown and the text reads "+2"; with
        // three or fewer, the shadow is GONE and the text is cleared.
        boolean more = pics.size() > views.length;
        bd.flCommentPicShadow.setVisibility(more ? View.VISIBLE : View.GONE);
        bd.tvMoreCommentPic.setText(more ? "+" + (pics.size() - views.length) : "");
    }

    private void bindReplies(ItemGameCommentListNewBinding bd, List<CommentInfoVo.ReplyInfoVo> replies) {
        // Cleared on every bind, because a recycled row still holds the previous comment's reply
        // views.
        bd.llReplyList.removeAllViews();
        if (replies == null || replies.isEmpty()) {
            bd.flCommentReply.setVisibility(View.GONE);
            return;
        }
        bd.flCommentReply.setVisibility(View.VISIBLE);
        // Stops at whichever comes first, the list size or SHOWN_REPLIES, so five replies give
        // three lines.
        for (int i = 0; i < replies.size() && i < SHOWN_REPLIES; i++) {
            CommentInfoVo.ReplyInfoVo reply = replies.get(i);
            TextView line = new TextView(mContext);
            // A reply without community info gets an empty name, so its line starts with ": ".
            String name = reply.getCommunity_info() == null ? "" : reply.getCommunity_info().getUser_nickname();
            line.setText(name + ": " + reply.getContent());
            bd.llReplyList.addView(line);
        }
    }

    private void showReplyDialog(CommentInfoVo.DataBean item) {
        // Each reply tap inflates a new layout and a new dialog anchored to the bottom of the
        // screen.
        LayoutDialogEditCommentBinding bd = LayoutDialogEditCommentBinding.inflate(LayoutInflater.from(mContext));
        ContentDialog dialog = new ContentDialog(mContext, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        bd.tvCommentRelease.setOnClickListener(v -> {
            String content = bd.etComment.getText().toString().trim();
            // The text is trimmed first, so whitespace-only input is rejected with a toast and the
            // dialog stays open.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mContext, getS(R.string.qingshuruhuifuneirong));
                return;
            }
            // Passes the dialog and the tapped view along with the text, plus the comment id and
            // item that the reply belongs to.
            mFragment.setCommentReply(dialog, v, content, null, item.getCid(), item);
        });
        dialog.show();
    }

    public static final class VHolder extends AbsHolder {
        final ItemGameCommentListNewBinding bd;
        final TextView tvLike;
        final TextView tvReply;

        public VHolder(View view) {
            super(view);
            bd = ItemGameCommentListNewBinding.bind(view);
            // Looked up by id in the same row view that bd is bound to.
            tvLike = findViewById(R.id.tv_comment_like);
            tvReply = findViewById(R.id.tv_comment_reply);
        }
    }
}
