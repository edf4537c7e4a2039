/*
 * Binds one question object to a list row: its content, an info line of the author's nickname and
 * posting day, and its answer count; the holder sets no click handler of its own.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.utils.CommonUtils;

/**
 * A question with its author, time and answer count; the list's item listener shows its answers.
 */
public class AuditQuestionItemHolder extends BaseAuditItemHolder<AuditQuestionVo, AuditQuestionItemHolder.ViewHolder> {

    public AuditQuestionItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditQuestionVo question) {
        holder.question.setText(question.getContent());
        // getAdd_time() is in seconds and is scaled to milliseconds in long arithmetic before
        // formatting, e.g. 1700000000 becomes 1700000000000, shown as a yyyy-MM-dd day after two
        // spaces and the nickname.
        holder.info.setText(question.getUser_nickname() + "  " + CommonUtils.formatTime(question.getAdd_time() * 1000L, "yyyy-MM-dd"));
        // The count is joined to the R.string.gehuida text with no separator.
        holder.answerCount.setText(question.getAnswer_count() + getS(R.string.gehuida));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_qa_question;
    }

    public class ViewHolder extends AbsHolder {
        private TextView question, info, answerCount;

        public ViewHolder(View rootView) {
            super(rootView);
            question = (TextView) findViewById(R.id.tv_question);
            info = (TextView) findViewById(R.id.tv_question_info);
            answerCount = (TextView) findViewById(R.id.tv_answer_count);
        }
    }
}
