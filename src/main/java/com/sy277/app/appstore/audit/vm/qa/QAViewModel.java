/*
 * Q&A ViewModel that forwards question listing, answer loading, search, voting and submission to
 * its repository. List calls are paged by lastId and pageSize. Each call is skipped when
 * mRepository is null.
 */
package com.sy277.app.appstore.audit.vm.qa;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditQaRepository;
import com.mvvm.base.AbsViewModel;

/**
 * 关于问答的ViewModel
 */
public class QAViewModel extends AbsViewModel<AuditQaRepository> {

    public QAViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * lastId is passed through as the paging cursor, with pageSize as the count requested per
     * page.
     */
    public void loadQuestions(String type, int lastId, int pageSize, RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadQuestions(type, lastId, pageSize, l);
        }
    }

    public void loadAnswers(int type, int qid, int pageSize, RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadAnswers(type, qid, pageSize, l);
        }
    }

    public void searchQuestions(String keyWord, int lastId, int pageSize, RequestCallback l) {
        if (null != mRepository) {
            mRepository.searchQuestions(keyWord, lastId, pageSize, l);
        }
    }

    /**
     * Maps to voteAnswer: the vote is cast on answerId within question qid.
     */
    public void voteQuestion(int vote, int qid, int answerId, RequestCallback l) {
        if (null != mRepository) {
            mRepository.voteAnswer(vote, qid, answerId, l);
        }
    }

    /**
     * Feedback is sent through the repository's submitQuestion with the given type and content.
     */
    public void submitFeedback(int type, String content, RequestCallback l) {
        if (null != mRepository) {
            mRepository.submitQuestion(type, content, l);
        }
    }

}
