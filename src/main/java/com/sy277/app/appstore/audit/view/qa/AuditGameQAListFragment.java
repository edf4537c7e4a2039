/*
 * Keeps its own rows list of questions, each followed by any answers opened under it, and redraws
 * the adapter from that list in showRows. Questions load in pages keyed by the id of the last
 * question received: 0 asks for the first page, and -1 stops load-more until the next refresh. A
 * non-empty keyword turns the same paging into a search. Tapping a question splices its answers in
 * right after it. Votes and new questions both need a login, and an accepted question clears the
 * search and reloads from the start.
 */
package com.sy277.app.appstore.audit.view.qa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerListVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionListVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionVo;
import com.sy277.app.appstore.audit.view.main.AuditPagedListFragment;
import com.sy277.app.appstore.audit.view.qa.holder.AuditAnswerItemHolder;
import com.sy277.app.appstore.audit.view.qa.holder.AuditQuestionItemHolder;
import com.sy277.app.appstore.audit.vm.qa.QAViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答: a game's questions (paged by the last question's id), a search over questions, the
 * answers of a tapped question with their votes, and a bar to ask a question.
 */
public class AuditGameQAListFragment extends AuditPagedListFragment<QAViewModel> {

    private int gameId;
    /**
     * Id of the last question received, used as the cursor for the next page. 0 starts over, and
     * -1 means there are no more pages.
     */
    private int lastId;
    /**
     * When empty, the game's own questions are listed. Otherwise it holds the search text, and
     * that request carries no game id.
     */
    private String keyword = "";
    /**
     * The rows shown: questions, each followed by its answers once opened.
     */
    private final List<Object> rows = new ArrayList<>();
    private EditText askEdit;
    private EditText searchEdit;

    public static AuditGameQAListFragment newInstance(int gameId) {
        AuditGameQAListFragment fragment = new AuditGameQAListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditQuestionVo.class, new AuditQuestionItemHolder(_mActivity))
                .bind(AuditAnswerVo.class, new AuditAnswerItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        // gameId is filled before any list setup runs. Without arguments it stays 0.
        if (getArguments() != null) {
            gameId = getArguments().getInt("gameid");
        }
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.wenda));

        // Both bars are inflated without a parent and placed in the frames with these ids, outside
        // the adapter's rows.
        View searchBar = LayoutInflater.from(_mActivity).inflate(R.layout.layout_audit_qa_search, null);
        searchEdit = searchBar.findViewById(R.id.et_qa_search);
        searchBar.findViewById(R.id.tv_qa_search).setOnClickListener(v -> search());
        ((FrameLayout) findViewById(R.id.fl_list_fix_top)).addView(searchBar);

        View askBar = LayoutInflater.from(_mActivity).inflate(R.layout.layout_audit_qa_ask, null);
        askEdit = askBar.findViewById(R.id.et_qa_ask);
        askBar.findViewById(R.id.tv_qa_ask).setOnClickListener(v -> ask());
        ((FrameLayout) findViewById(R.id.fl_list_bottom)).addView(askBar);

        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        // Only question rows react to a tap; answer rows and the empty row do nothing.
        setOnItemClickListener((view, position, data) -> {
            if (data instanceof AuditQuestionVo) {
                loadAnswers((AuditQuestionVo) data);
            }
        });
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Setting lastId to 0 makes loadQuestions treat the answer as a first page, which clears
        // rows.
        lastId = 0;
        setListNoMore(false);
        loadQuestions();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // After the last page lastId is -1, so load-more does nothing until the next refresh.
        if (lastId < 0) return;
        loadQuestions();
    }

    private void search() {
        // The trimmed keyword is kept for all later pages, and setRefresh starts again from the
        // first page. An empty box brings back the game's own questions.
        keyword = searchEdit.getText().toString().trim();
        setRefresh();
    }

    private void loadQuestions() {
        if (mViewModel == null) return;
        // This value is captured before the request because showQuestions changes lastId once the
        // answer arrives.
        final boolean firstPage = lastId == 0;
        RequestCallback<AuditQuestionListVo> callback = pageCallback(data -> showQuestions(firstPage, data.getData()));
        if (TextUtils.isEmpty(keyword)) {
            mViewModel.loadQuestions(String.valueOf(gameId), lastId, pageSize, callback);
        } else {
            mViewModel.searchQuestions(keyword, lastId, pageSize, callback);
        }
    }

    private void showQuestions(boolean firstPage, List<AuditQuestionVo> questions) {
        if (firstPage) {
            rows.clear();
        }
        if (questions != null) {
            rows.addAll(questions);
        }
        if (questions != null && !questions.isEmpty()) {
            // Example: if a page's last question has qid 57, the next load-more asks from 57.
            lastId = questions.get(questions.size() - 1).getQid();
        }
        // A short page ends paging. For example, 8 questions with a pageSize of 12 set lastId to
        // -1, overwriting the id just stored. A null page ends paging in the same way.
        if (questions == null || questions.size() < pageSize) {
            lastId = -1;
            setListNoMore(true);
        }
        showRows();
    }

    private void showRows() {
        // The adapter is rebuilt from rows on every call, so apart from the empty row it shows
        // exactly what rows holds.
        clearData();
        if (rows.isEmpty()) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        } else {
            addAllData(rows);
        }
        notifyData();
    }

    /**
     * Shows the question's answers under it, most voted first (again after a vote).
     */
    private void loadAnswers(AuditQuestionVo question) {
        if (mViewModel == null) return;
        // The 2 and the 20 are passed as given. The answers come in one request with no paging.
        mViewModel.loadAnswers(2, question.getQid(), 20, new RequestCallback<AuditAnswerListVo>() {
            @Override
            public void onSuccess(AuditAnswerListVo data) {
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                int index = rows.indexOf(question);
                // If the tapped question is no longer found in rows, the answers that arrived are
                // dropped.
                if (index < 0) return;
                // Removes the answers shown earlier under this question, stopping at the next
                // question row, so reopening it or voting does not duplicate them.
                while (index + 1 < rows.size() && rows.get(index + 1) instanceof AuditAnswerVo) {
                    rows.remove(index + 1);
                }
                if (data.getData() != null) {
                    // The new answers go directly after their question and before the next
                    // question.
                    rows.addAll(index + 1, data.getData());
                }
                showRows();
            }
        });
    }

    public void vote(AuditAnswerVo answer) {
        // The vote is sent only when checkAuditLogin passes and a view model exists.
        if (!checkAuditLogin() || mViewModel == null) return;
        mViewModel.voteQuestion(1, answer.getQid(), answer.getAid(), new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                for (Object row : rows) {
                    // The question is matched by qid rather than by object, and only the first
                    // match has its answers reloaded.
                    if (row instanceof AuditQuestionVo && ((AuditQuestionVo) row).getQid() == answer.getQid()) {
                        loadAnswers((AuditQuestionVo) row);
                        break;
                    }
                }
            }
        });
    }

    private void ask() {
        String content = askEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(_mActivity, askEdit.getHint());
            return;
        }
        if (!checkAuditLogin() || mViewModel == null) return;
        // The question is sent through submitFeedback with the game id and the trimmed text.
        mViewModel.submitFeedback(gameId, content, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.tiwenchenggong));
                    askEdit.setText("");
                    // Clearing the keyword and the search box makes the refresh list the game's
                    // questions instead of the last search results.
                    keyword = "";
                    searchEdit.setText("");
                    setRefresh();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
