/*
 * Wraps one comment under data. The same DataBean is also the entry type of CommentListVo, so a
 * single comment and a page of comments share one shape. DataBean, ReplyInfoVo and CommunityInfoVo
 * are all Serializable, so a comment and everything nested in it can be handed to another screen
 * as an extra.
 */
package com.sy277.app.core.data.model.community.comment;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer holding one game comment (e.g. the one just posted). DataBean is a comment as lists show
 * it: text, pictures, time (seconds), likes (me_like 1 when the user liked it) and replies.
 */
public class CommentInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The like and reply setters let a page update a shown comment in place instead of asking the
     * server again. Nothing here ties reply_count to the size of reply_list, so a caller that
     * changes one must set the other itself.
     */
    public static class DataBean implements Serializable {
        private int cid;
        private int gameid;
        private String content;
        /**
         * Null when the answer has no pics key, so check it before reading its size.
         */
        private List<String> pics;
        private long add_time;
        /**
         * A like toggle must set both me_like and like_count, because neither setter touches the
         * other. For example, liking sets me_like to 1 and like_count from 4 to 5.
         */
        private int me_like;
        private int like_count;
        private int reply_count;
        private List<ReplyInfoVo> reply_list;
        /**
         * The comment author's profile; it stays null when the answer omits it.
         */
        private CommunityInfoVo community_info;

        public int getCid() {
            return cid;
        }

        public int getGameid() {
            return gameid;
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

        public int getMe_like() {
            return me_like;
        }

        public void setMe_like(int me_like) {
            this.me_like = me_like;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public List<ReplyInfoVo> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<ReplyInfoVo> reply_list) {
            this.reply_list = reply_list;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }
    }

    /** A reply to comment cid. */
    public static class ReplyInfoVo implements Serializable {
        /**
         * Every field of a reply has a setter, so a page can build a reply locally and append it
         * to a DataBean's reply_list. After that, reply_count must be raised by the caller.
         */
        private int cid;
        private String content;
        private int uid;
        private CommunityInfoVo community_info;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public void setCommunity_info(CommunityInfoVo community_info) {
            this.community_info = community_info;
        }
    }
}
