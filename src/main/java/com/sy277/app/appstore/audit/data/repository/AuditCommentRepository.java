/*
 * Builds a fresh TreeMap of request parameters for each call and hands it to the inherited post,
 * together with the class the answer is parsed into and the caller's callback. The api key names
 * the server action, and the TreeMap keeps all keys in sorted order. Null ids become empty
 * strings, so the map holds those keys with a non-null value. Content is put as given.
 */
package com.sy277.app.appstore.audit.data.repository;

import android.util.Base64;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyListVo;
import com.sy277.app.core.data.model.BaseVo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.TreeMap;

/**
 * Game comments of the review edition: write, read with replies, reply.
 */
public class AuditCommentRepository extends BaseRepository {

    public void getCommentDetail(String cid, RequestCallback callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_comment_info");
        p.put("cid", cid == null ? "" : cid);
        post(p, AuditCommentInfoVo.class, callback);
    }

    /**
     * page and pageCount go out as decimal strings under page and pagecount. Nothing here checks
     * their range, so 0 or negative values are sent as they are.
     */
    public void getCommentReplyList(String cid, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_comment_reply_list");
        p.put("cid", cid == null ? "" : cid);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        post(p, AuditReplyListVo.class, callback);
    }

    /**
     * Replies to the comment, or to one of its replies when rid is not empty.
     */
    public void replyComment(String cid, String rid, String content, RequestCallback callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_comment_reply");
        p.put("cid", cid == null ? "" : cid);
        // A null rid is sent as empty, which by the rule above makes this a reply to the comment
        // itself.
        p.put("rid", rid == null ? "" : rid);
        p.put("content", content);
        post(p, BaseVo.class, callback);
    }

    /**
     * Posts a comment on a game with its pictures (each sent as base64, pic1, pic2...).
     */
    public void submitComment(String gameid, String content, List<File> pictures, RequestCallback callback) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("api", "audit_comment_add");
        p.put("gameid", gameid);
        p.put("content", content);
        // A null list posts the text alone. Pictures are numbered from 1 by their position, so the
        // third file becomes pic3.
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                // A file that can't be read is skipped after its stack trace prints, and the
                // comment is still posted. This leaves a gap in the numbering: if the second of
                // three fails, only pic1 and pic3 are sent.
                try {
                    // Each file is read whole into memory and base64-encoded with NO_WRAP, so the
                    // value has no line breaks. A 3 MB picture becomes about 4 MB of text.
                    p.put("pic" + (i + 1), Base64.encodeToString(Files.readAllBytes(pictures.get(i).toPath()), Base64.NO_WRAP));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        post(p, BaseVo.class, callback);
    }
}
