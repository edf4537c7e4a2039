/*
 * Holds one question: its int qid and gameid, the asker's nickname, the text, a long time and an
 * answer count. The values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.qa;

/**
 * A question asked about a game.
 */
public class AuditQuestionVo {
    private int qid;
    private int gameid;
    private String user_nickname;
    private String content;
    private long add_time;
    /**
     * A count kept apart from any list of answers; AuditAnswerListVo loads those separately.
     */
    private int answer_count;

    public int getQid() {
        return qid;
    }

    public int getGameid() {
        return gameid;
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

    public int getAnswer_count() {
        return answer_count;
    }

}
