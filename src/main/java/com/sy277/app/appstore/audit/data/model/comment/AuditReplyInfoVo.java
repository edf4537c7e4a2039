/*
 * Holds one reply: String ids rid and cid, the author's uid, nickname and icon, an optional target
 * nickname, the text and a long time. The values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.comment;

/**
 * A reply to a comment; to_nickname is set when it answers another reply.
 */
public class AuditReplyInfoVo {
    private String rid;
    /**
     * A String, matching the type of AuditCommentVo.cid.
     */
    private String cid;
    private int uid;
    private String user_nickname;
    private String user_icon;
    private String to_nickname;
    private String content;
    /**
     * Kept as a long; nothing here fixes its unit.
     */
    private long add_time;

    public String getRid() {
        return rid;
    }

    public String getCid() {
        return cid;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

}
