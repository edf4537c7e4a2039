/*
 * Holds one answer: its aid, the qid of its question, the author's nickname, the text, a long
 * time, a vote count and the user's own vote flag. The values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.qa;

/**
 * An answer to a question; me_vote is 1 once the user voted for it.
 */
public class AuditAnswerVo {
    private int aid;
    /**
     * An int, the same type as AuditQuestionVo.qid.
     */
    private int qid;
    private String user_nickname;
    private String content;
    private long add_time;
    /**
     * Kept apart from me_vote; nothing here changes either one when the user votes.
     */
    private int vote_count;
    private int me_vote;

    public int getAid() {
        return aid;
    }

    public int getQid() {
        return qid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getVote_count() {
        return vote_count;
    }

    public int getMe_vote() {
        return me_vote;
    }

}
