/*
 * Turns each game request into a TreeMap of parameters keyed by api and passes it to the inherited
 * post, with the response class to parse and the caller's callback. Most calls start from params,
 * which adds the api and the int game id as text. The paged calls then add page and pagecount, and
 * addFavorite adds type.
 */
package com.sy277.app.appstore.audit.data.repository;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentListVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDataVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.TreeMap;

/**
 * Games of the review edition: lists, detail, its comments and goods, favourites, sub-accounts.
 */
public class AuditGameRepository extends BaseRepository {

    /**
     * Returns a new map on each call, so callers can add keys without touching another request's
     * parameters.
     */
    private static TreeMap<String, String> params(String api, int gameid) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        params.put("gameid", String.valueOf(gameid));
        return params;
    }

    /**
     * A page of games; params carry the list's api and its filters.
     */
    public void getGameList(TreeMap<String, String> params, int page, int pageCount, RequestCallback callback) {
        // Copies the caller's map before adding the paging keys, so the same params can be reused
        // for later pages. Any page or pagecount already in params is overwritten here.
        TreeMap<String, String> p = new TreeMap<>(params);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        post(p, AuditGameListVo.class, callback);
    }

    public void getGameData(int gameid, RequestCallback callback) {
        post(params("audit_game_info", gameid), AuditGameDataVo.class, callback);
    }

    public void getCommentList(int gameid, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> p = params("audit_comment_list", gameid);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        post(p, AuditCommentListVo.class, callback);
    }

    public void getTradeList(int gameid, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> p = params("audit_game_trade_list", gameid);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        post(p, AuditTradeGoodInfoListVo.class, callback);
    }

    /**
     * type goes out as a decimal string beside the game id and isn't checked here. removeFavorite
     * sends no type.
     */
    public void addFavorite(int gameid, int type, RequestCallback callback) {
        TreeMap<String, String> p = params("audit_game_favorite", gameid);
        p.put("type", String.valueOf(type));
        post(p, BaseVo.class, callback);
    }

    public void removeFavorite(int gameid, RequestCallback callback) {
        post(params("audit_game_unfavorite", gameid), BaseVo.class, callback);
    }

    /**
     * The logged-in user's sub-accounts in a game.
     */
    public void getGameXhList(int gameid, RequestCallback callback) {
        post(params("audit_game_xh_list", gameid), AuditGameXhInfoVo.class, callback);
    }
}
