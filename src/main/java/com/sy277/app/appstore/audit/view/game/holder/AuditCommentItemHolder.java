/*
 * Binds one comment to a row and wires its tap. Pictures are rebuilt on every bind: the old image
 * views are removed first, then one 80dp square is added per picture URL. The tap goes through
 * onCommentClick, which subclasses can override. By default it opens the comment's detail from the
 * list's fragment through startFragment.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.view.comment.AuditCommentDetailFragment;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A comment of the game detail's comment tab: author, time, text, pictures, likes and replies; a
 * tap opens the comment with its replies.
 */
public class AuditCommentItemHolder extends BaseAuditItemHolder<AuditCommentVo, AuditCommentItemHolder.ViewHolder> {

    public AuditCommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditCommentVo comment) {
        ImageLoader.loadImage(mContext, comment.getUser_icon(), holder.portrait, R.mipmap.ic_placeholder);
        holder.nickname.setText(comment.getUser_nickname());
        // add_time is treated as seconds: multiplying by 1000L turns it into milliseconds in long
        // arithmetic. Unlike the reply rows, this format keeps the year.
        holder.time.setText(CommonUtils.formatTime(comment.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
        holder.content.setText(comment.getContent());
        holder.like.setText(String.valueOf(comment.getLike_count()));
        holder.replies.setText(String.valueOf(comment.getReply_count()));
        holder.gameName.setText(comment.getGamename());
        // Cleared before adding, or a recycled row would show a previous comment's pictures
        // followed by these.
        holder.pictures.removeAllViews();
        if (comment.getPics() != null) {
            // 80dp in pixels, for example 240 at density 3. It is computed once per bind and used
            // for both width and height.
            int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            for (String pic : comment.getPics()) {
                ImageView image = new ImageView(mContext);
                ImageLoader.loadImage(mContext, pic, image, R.mipmap.ic_placeholder);
                holder.pictures.addView(image, new FlexboxLayout.LayoutParams(size, size));
            }
        }
        // The lambda calls the overridable method, so a subclass's onCommentClick takes effect;
        // AuditCommentInfoItemHolder uses this to make the tap do nothing.
        holder.itemView.setOnClickListener(v -> onCommentClick(comment));
    }

    /**
     * cid is passed as the comment holds it; startFragment opens nothing when the holder has no
     * fragment.
     */
    protected void onCommentClick(AuditCommentVo comment) {
        startFragment(AuditCommentDetailFragment.newInstance(comment.getCid()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_comment_info;
    }

    /**
     * Finds the row's views once, so binding only sets values. The pictures container is a
     * FlexboxLayout, so the squares can flow across several lines.
     */
    public class ViewHolder extends AbsHolder {
        private ImageView portrait;
        private TextView nickname, time, content, like, replies, gameName;
        private FlexboxLayout pictures;

        public ViewHolder(View rootView) {
            super(rootView);
            portrait = (ImageView) findViewById(R.id.civ_portrait);
            nickname = (TextView) findViewById(R.id.tv_user_nickname);
            time = (TextView) findViewById(R.id.tv_comment_time);
            content = (TextView) findViewById(R.id.tv_comment_content);
            like = (TextView) findViewById(R.id.tv_comment_like);
            replies = (TextView) findViewById(R.id.tv_comments);
            gameName = (TextView) findViewById(R.id.tv_game_page_view);
            pictures = (FlexboxLayout) findViewById(R.id.flex_box_layout);
        }
    }
}
