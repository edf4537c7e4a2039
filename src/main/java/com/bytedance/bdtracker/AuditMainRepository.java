package com.bytedance.bdtracker;

import com.sy277.app.appstore.audit.data.model.information.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.AuditRecommendedVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleDataVo;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;

import java.util.TreeMap;

/**
 * Repository of the review edition's main view model: user refresh, recommended page, game circle,
 * information and news lists.
 */
public class AuditMainRepository extends BaseRepository {

    /**
     * Reads the user again with the stored username and auth.
     */
    public void refreshUser(String username, String auth, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_user_info");
        params.put("username", username == null ? "" : username);
        params.put("auth", auth == null ? "" : auth);
        post(params, LhhUserInfoVo.class, callback);
    }

    /**
     * The recommended page: menu, game circle and the first page of information.
     */
    public void loadRecommended(int type, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_index");
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, AuditRecommendedVo.class, callback);
    }

    /**
     * Game types and genres of the game circle.
     */
    public void loadGameCircle(RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_game_circle");
        post(params, ReGameCircleDataVo.class, callback);
    }

    /**
     * Genres only.
     */
    public void loadGenres(RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_genre_list");
        post(params, ReGameCircleDataVo.class, callback);
    }

    /**
     * A page of articles: type 1 information, type 2 guides (news tab).
     */
    public void loadArticles(int type, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "audit_information_list");
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, InformationListVo.class, callback);
    }
}
