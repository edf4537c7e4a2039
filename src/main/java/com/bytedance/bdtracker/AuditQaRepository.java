package com.bytedance.bdtracker;

import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerListVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionListVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.TreeMap;

/**
 * Repository of the Q&A view model.
 */
public class AuditQaRepository extends BaseRepository {

    /**
     * Questions of a game (type is the game id), older than lastId (0 = newest first).
     */
    public void loadQuestions(String type, int lastId, int pageSize, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_qa_list");
        params.put("gameid", type);
        params.put("last_id", String.valueOf(lastId));
        params.put("pagecount", String.valueOf(pageSize));
        post(params, AuditQuestionListVo.class, callback);
    }

    /**
     * Answers of question qid; type 1 newest first, 2 most voted first.
     */
    public void loadAnswers(int type, int qid, int pageSize, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_qa_answers");
        params.put("type", String.valueOf(type));
        params.put("qid", String.valueOf(qid));
        params.put("pagecount", String.valueOf(pageSize));
        post(params, AuditAnswerListVo.class, callback);
    }

    public void searchQuestions(String keyWord, int lastId, int pageSize, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_qa_search");
        params.put("keyword", keyWord);
        params.put("last_id", String.valueOf(lastId));
        params.put("pagecount", String.valueOf(pageSize));
        post(params, AuditQuestionListVo.class, callback);
    }

    /**
     * Votes for an answer of a question; one vote per user and answer.
     */
    public void voteAnswer(int vote, int qid, int answerId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_qa_vote");
        params.put("vote", String.valueOf(vote));
        params.put("qid", String.valueOf(qid));
        params.put("aid", String.valueOf(answerId));
        post(params, BaseVo.class, callback);
    }

    /**
     * Submits a text: type is the game id when asking a question.
     */
    public void submitQuestion(int type, String content, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_qa_submit");
        params.put("type", String.valueOf(type));
        params.put("content", content);
        post(params, BaseVo.class, callback);
    }
}
