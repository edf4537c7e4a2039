/*
 * Builds the requests for a game's pages and sends each through BaseRepository.post. Every method
 * starts from params, which holds the endpoint name under "api", then adds its own fields as
 * strings and passes the response class the answer is read into. Answers go to the caller's
 * callback as-is; nothing is stored here.
 */
package com.sy277.app.core.vm.game;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;

import java.util.TreeMap;

/**
 * Requests of a game's pages: the detail (info, comments, gift cards, booking, trades, favourite)
 * and the pages it opens.
 */
public class GameRepository extends BaseRepository {

    /**
     * Starts a fresh map for each request, so no fields leak between calls. A TreeMap keeps the
     * keys in sorted order, so params come out in the same order for the same request.
     */
    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }

    public void getGameInfo(int gameid, RequestCallback<GameDataVo> callback) {
        TreeMap<String, String> params = params("gameinfo");
        // Numbers are sent as decimal text: gameid 123 becomes "123".
        params.put("gameid", String.valueOf(gameid));
        post(params, GameDataVo.class, callback);
    }

    public void getCommentList(int gameid, int page, int pageCount, RequestCallback<CommentListVo> callback) {
        TreeMap<String, String> params = params("comment_list");
        params.put("gameid", String.valueOf(gameid));
        params.put("page", String.valueOf(page));
        // The page size goes under "pagecount", all lower case, while the Java parameter is
        // pageCount.
        params.put("pagecount", String.valueOf(pageCount));
        post(params, CommentListVo.class, callback);
    }

    public void addComment(String gameid, String content, RequestCallback<CommentInfoVo> callback) {
        TreeMap<String, String> params = params("comment_add");
        // gameid is already a String here and is sent unchanged, unlike the int ids elsewhere.
        params.put("gameid", gameid);
        params.put("content", content);
        post(params, CommentInfoVo.class, callback);
    }

    public void setCommentLike(int cid, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("comment_like");
        // Only the comment id is sent.
        params.put("cid", String.valueOf(cid));
        post(params, BaseVo.class, callback);
    }

    public void replyComment(int cid, String content, String pic, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("comment_reply");
        params.put("cid", String.valueOf(cid));
        params.put("content", content);
        // The picture is optional. Null leaves the key out entirely instead of sending an empty
        // value.
        if (pic != null) {
            params.put("pic", pic);
        }
        post(params, BaseVo.class, callback);
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        TreeMap<String, String> params = params("trade_goods_list");
        // Paging fields match getCommentList: page and pagecount as decimal text.
        params.put("gameid", String.valueOf(gameid));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, TradeGoodInfoListVo.class, callback);
    }

    public void getTradeGoodDetail(String gid, RequestCallback<TradeGoodDetailVo> callback) {
        TreeMap<String, String> params = params("trade_goods_detail");
        // The goods id is a String and is sent unchanged.
        params.put("gid", gid);
        post(params, TradeGoodDetailVo.class, callback);
    }

    public void setGameFavorite(int gameid, int type, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("game_favorite");
        params.put("gameid", String.valueOf(gameid));
        // type is sent as given, without a range check here.
        params.put("type", String.valueOf(type));
        post(params, BaseVo.class, callback);
    }

    public void setGameUnFavorite(int gameid, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("game_unfavorite");
        // No type field is sent here, unlike setGameFavorite.
        params.put("gameid", String.valueOf(gameid));
        post(params, BaseVo.class, callback);
    }

    public void getCardInfo(int gameid, int cardId, RequestCallback<GetCardInfoVo> callback) {
        TreeMap<String, String> params = params("card_get");
        params.put("gameid", String.valueOf(gameid));
        // The Java name cardId is sent under the key "cardid".
        params.put("cardid", String.valueOf(cardId));
        post(params, GetCardInfoVo.class, callback);
    }

    public void getTaoCardInfo(int gameid, int cardId, RequestCallback<GetCardInfoVo> callback) {
        TreeMap<String, String> params = params("card_tao");
        // Same fields as getCardInfo, sent to a different endpoint.
        params.put("gameid", String.valueOf(gameid));
        params.put("cardid", String.valueOf(cardId));
        post(params, GetCardInfoVo.class, callback);
    }

    public void gameAppointment(String gameid, RequestCallback<GameAppointmentOpVo> callback) {
        TreeMap<String, String> params = params("game_reserve");
        // The game id goes in as the String it arrived as.
        params.put("gameid", gameid);
        post(params, GameAppointmentOpVo.class, callback);
    }

    /** list_type "all": the games open for booking; "mine": the ones the user booked. */
    public void getReserveList(String listType, int page, int pageCount, RequestCallback<GameListVo> callback) {
        TreeMap<String, String> params = params("game_reserve_list");
        // listType is sent unchecked, so values other than those named in the javadoc reach the
        // server unchanged.
        params.put("list_type", listType);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, GameListVo.class, callback);
    }

    public void getQaList(int gameid, int page, int pageCount, RequestCallback<GameQaListVo> callback) {
        // Same paging fields as the comment and trade lists.
        TreeMap<String, String> params = params("qa_list");
        params.put("gameid", String.valueOf(gameid));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, GameQaListVo.class, callback);
    }

    public void getInviteData(RequestCallback<InviteDataVo> callback) {
        // Sends only the api name; the map is built inline because nothing else is added.
        post(params("invite_info"), InviteDataVo.class, callback);
    }

    public void shareSuccess(int type, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("share_report");
        // The share type is the only field besides the api name.
        params.put("type", String.valueOf(type));
        post(params, BaseVo.class, callback);
    }
}
