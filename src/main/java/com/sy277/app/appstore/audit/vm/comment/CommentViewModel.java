/*
 * Passes comment requests from the UI to AuditCommentRepository: a comment's detail, pages of its
 * replies, a reply, and a new comment on a game with picture files. Each method forwards its
 * arguments unchanged and only when the repository is set; otherwise the call is dropped and the
 * callback never runs.
 */
package com.sy277.app.appstore.audit.vm.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.appstore.audit.data.repository.AuditCommentRepository;

import java.io.File;
import java.util.List;

/**
 * 评论ViewModel
 */
public class CommentViewModel extends AbsViewModel<AuditCommentRepository> {

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCommentDetail(String cid, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getCommentDetail(cid, onRequestCallback);
        }
    }

    public void getCommentReplyList(String cid, int page, int pageCount, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getCommentReplyList(cid, page, pageCount, onRequestCallback);
        }
    }

    public void replyComment(String cid, String rid, String content, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.replyComment(cid, rid, content, onRequestCallback);
        }
    }

    /**
     * The picture files are handed over as given, together with the game id as a string.
     */
    public void submitComment(String gameid, String content, List<File> pictures, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.submitComment(gameid, content, pictures, onRequestCallback);
        }
    }
}
