/*
 * Binds one answer object to a list row: its content, the author's nickname and a vote-count
 * label. The vote button is disabled once the current user has voted. A tap on it is passed to the
 * hosting fragment's vote method only when that host is an AuditGameQAListFragment, so the holder
 * keeps no vote state of its own.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.appstore.audit.view.qa.AuditGameQAListFragment;
import com.sy277.app.base.holder.AbsHolder;

/**
 * An answer under its question, with its votes; the vote button votes for it once.
 */
public class AuditAnswerItemHolder extends BaseAuditItemHolder<AuditAnswerVo, AuditAnswerItemHolder.ViewHolder> {

    public AuditAnswerItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditAnswerVo answer) {
        holder.answer.setText(answer.getContent());
        holder.info.setText(answer.getUser_nickname());
        // The vote count is the format argument of R.string.zan_count.
        holder.vote.setText(mContext.getResources().getString(R.string.zan_count, answer.getVote_count()));
        // getMe_vote() equal to 1 marks an answer this user already voted for; any other value
        // leaves the button enabled.
        holder.vote.setEnabled(answer.getMe_vote() != 1);
        holder.vote.setOnClickListener(v -> {
            // Under any other host fragment the tap does nothing.
            if (_mFragment instanceof AuditGameQAListFragment) {
                ((AuditGameQAListFragment) _mFragment).vote(answer);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_qa_answer;
    }

    public class ViewHolder extends AbsHolder {
        private TextView answer, info, vote;

        public ViewHolder(View rootView) {
            super(rootView);
            answer = (TextView) findViewById(R.id.tv_answer);
            info = (TextView) findViewById(R.id.tv_answer_info);
            vote = (TextView) findViewById(R.id.tv_vote);
        }
    }
}
