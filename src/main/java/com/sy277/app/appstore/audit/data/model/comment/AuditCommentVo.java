/*
 * Holds one comment's ids, author, text, pictures, like and reply counts, and a list of embedded
 * replies. The class has no setters, so its values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.comment;

import java.util.List;

/**
 * A game comment: the comment tab's row and the head of the comment detail (with its first
 * replies).
 */
public class AuditCommentVo {
    /**
     * A String, unlike the int ids gameid and uid; compare it with AuditReplyInfoVo.cid as a
     * String.
     */
    private String cid;
    private int gameid;
    private String gamename;
    private int uid;
    private String user_nickname;
    private String user_icon;
    private String content;
    private List<String> pics;
    /**
     * Kept as a long; nothing here fixes its unit.
     */
    private long add_time;
    private int like_count;
    private int me_like;
    /**
     * A separate number from reply_list, and nothing here keeps the two equal, so the count can
     * exceed the size of the embedded list.
     */
    private int reply_count;
    private List<AuditReplyInfoVo> reply_list;

    public String getCid() {
        return cid;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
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

    public String getContent() {
        return content;
    }

    public List<String> getPics() {
        return pics;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getMe_like() {
        return me_like;
    }

    public int getReply_count() {
        return reply_count;
    }

    public List<AuditReplyInfoVo> getReply_list() {
        return reply_list;
    }

}
