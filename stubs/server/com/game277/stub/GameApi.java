package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A game's pages: "gameinfo" (the games store's game with the user's favourite and booking state,
 * counts and gift-card stock), comments ("comment_list" paged newest first, "comment_add" at least 5
 * characters, "comment_like" once per user, "comment_reply"), gift cards ("card_get": a bound phone,
 * one code per user and card, each code handed out once while the stock lasts, a recharge card only
 * once the user's recharge in the game reaches its need; "card_tao": a handed-out code, once the
 * stock is gone), favourites, booking ("game_reserve" toggles, "game_reserve_list"), trades
 * ("trade_goods_list" paged, "trade_goods_detail"), "qa_list" and "share_report". Seed:
 * data/game.json (comments, trades, questions, recharge totals, favourites, bookings, codes handed
 * out before); games and
 * their cards come from the games store (data/games.json, whose games/*.apk files are served).
 */
final class GameApi {
    private static final int MIN_COMMENT = 5;

    private final StubServer server;
    private final GameStore store;
    private final List<JsonObject> comments = new ArrayList<>();
    /** the trade goods; DealApi lists and adds to them too (one store) */
    final List<JsonObject> trades = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final JsonObject recharge;
    /** uid -> favourite / booked game ids */
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private final Map<Integer, Set<Integer>> reserves = new HashMap<>();
    /** cardid -> uid -> the code the user got */
    private final Map<Integer, Map<Integer, String>> codes = new HashMap<>();
    private final Map<Integer, Integer> shares = new HashMap<>();
    private int nextCid;

    GameApi(StubServer server) throws IOException {
        this.server = server;
        store = GameStore.of(server);
        JsonObject seed = StubServer.data("game.json").getAsJsonObject();
        for (JsonElement comment : seed.getAsJsonArray("comments")) {
            comments.add(comment.getAsJsonObject());
            nextCid = Math.max(nextCid, comment.getAsJsonObject().get("cid").getAsInt());
        }
        seed.getAsJsonArray("trades").forEach(t -> trades.add(t.getAsJsonObject()));
        seed.getAsJsonArray("qa").forEach(q -> questions.add(q.getAsJsonObject()));
        recharge = seed.getAsJsonObject("recharge");
        ids(seed.getAsJsonObject("favorites"), favorites);
        ids(seed.getAsJsonObject("reserves"), reserves);
        for (Map.Entry<String, JsonElement> card : seed.getAsJsonObject("codes").entrySet()) {
            Map<Integer, String> given = new LinkedHashMap<>();
            card.getValue().getAsJsonObject().entrySet().forEach(e -> given.put(Integer.parseInt(e.getKey()), e.getValue().getAsString()));
            codes.put(Integer.parseInt(card.getKey()), given);
        }
        server.register("gameinfo", this::gameInfo);
        server.register("comment_list", this::commentList);
        server.register("comment_add", this::commentAdd);
        server.register("comment_like", this::commentLike);
        server.register("comment_reply", this::commentReply);
        server.register("game_favorite", this::favorite);
        server.register("game_unfavorite", this::unfavorite);
        server.register("card_get", this::cardGet);
        server.register("card_tao", this::cardTao);
        server.register("game_reserve", this::reserve);
        server.register("game_reserve_list", this::reserveList);
        server.register("trade_goods_list", this::tradeList);
        server.register("trade_goods_detail", this::tradeDetail);
        server.register("qa_list", this::qaList);
        server.register("share_report", this::shareReport);
    }

    private static void ids(JsonObject seed, Map<Integer, Set<Integer>> into) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            Set<Integer> set = new HashSet<>();
            entry.getValue().getAsJsonArray().forEach(id -> set.add(id.getAsInt()));
            into.put(Integer.parseInt(entry.getKey()), set);
        }
    }

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private static int intParam(StubServer.Request request, String key) {
        try {
            return Integer.parseInt(request.param(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonObject game(StubServer.Request request) {
        return store.games.get(intParam(request, "gameid"));
    }

    private static boolean flag(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsInt() == 1;
    }

    private Set<Integer> of(Map<Integer, Set<Integer>> sets, JsonObject user) {
        return sets.computeIfAbsent(uid(user), k -> new HashSet<>());
    }

    // ---- game info ----

    /** the games store's game as the app reads it, with what this area adds */
    private JsonObject info(int gameid, JsonObject user) {
        JsonObject game = store.game(gameid, user);
        game.addProperty("is_favorite", user != null && of(favorites, user).contains(gameid) ? 1 : 0);
        game.addProperty("reserve_status", user != null && of(reserves, user).contains(gameid) ? 1 : 0);
        game.addProperty("comment_count", ofGame(comments, gameid).size());
        game.addProperty("goods_count", ofGame(trades, gameid).size());
        int answers = 0;
        for (JsonObject question : ofGame(questions, gameid)) {
            answers += question.getAsJsonArray("answers").size();
        }
        game.addProperty("question_count", ofGame(questions, gameid).size());
        game.addProperty("answer_count", answers);
        for (JsonElement card : game.getAsJsonArray("cardlist")) {
            card.getAsJsonObject().addProperty("gameid", gameid);
            card.getAsJsonObject().remove("need_recharge");
        }
        return game;
    }

    private static List<JsonObject> ofGame(List<JsonObject> all, int gameid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all) {
            if (item.get("gameid").getAsInt() == gameid) {
                list.add(item);
            }
        }
        return list;
    }

    private Object gameInfo(StubServer.Request request) {
        JsonObject game = game(request);
        if (game == null) {
            return StubServer.fail("游戏不存在");
        }
        return StubServer.ok("", info(game.get("gameid").getAsInt(), request.user()));
    }

    // ---- comments ----

    private JsonObject profile(int uid) {
        JsonObject user = server.users().get(uid);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", uid);
        info.addProperty("user_nickname", user == null ? "" : user.get("user_nickname").getAsString());
        info.addProperty("user_icon", user == null ? "" : user.get("user_icon").getAsString());
        return info;
    }

    private JsonObject commentVo(JsonObject comment, JsonObject user) {
        JsonObject vo = new JsonObject();
        vo.addProperty("cid", comment.get("cid").getAsInt());
        vo.addProperty("gameid", comment.get("gameid").getAsInt());
        vo.addProperty("content", comment.get("content").getAsString());
        vo.addProperty("add_time", comment.get("add_time").getAsLong());
        JsonArray likes = comment.getAsJsonArray("likes");
        boolean liked = false;
        for (JsonElement uid : likes) {
            liked |= user != null && uid.getAsInt() == uid(user);
        }
        vo.addProperty("me_like", liked ? 1 : 0);
        vo.addProperty("like_count", likes.size());
        JsonArray replies = new JsonArray();
        for (JsonElement element : comment.getAsJsonArray("replies")) {
            JsonObject reply = element.getAsJsonObject();
            JsonObject replyVo = new JsonObject();
            replyVo.addProperty("cid", comment.get("cid").getAsInt());
            replyVo.addProperty("uid", reply.get("uid").getAsInt());
            replyVo.addProperty("content", reply.get("content").getAsString());
            replyVo.add("community_info", profile(reply.get("uid").getAsInt()));
            replies.add(replyVo);
        }
        vo.addProperty("reply_count", replies.size());
        vo.add("reply_list", replies);
        vo.add("community_info", profile(comment.get("uid").getAsInt()));
        return vo;
    }

    private JsonObject comment(int cid) {
        for (JsonObject comment : comments) {
            if (comment.get("cid").getAsInt() == cid) {
                return comment;
            }
        }
        return null;
    }

    private Object commentList(StubServer.Request request) {
        if (game(request) == null) {
            return StubServer.fail("游戏不存在");
        }
        List<JsonObject> list = ofGame(comments, intParam(request, "gameid"));
        list.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject comment : GameStore.page(list, request.param("page"), request.param("pagecount"))) {
            page.add(commentVo(comment, request.user()));
        }
        return StubServer.ok("", page);
    }

    private Object commentAdd(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject game = game(request);
        if (game == null) {
            return StubServer.fail("游戏不存在");
        }
        String content = request.param("content") == null ? "" : request.param("content").trim();
        if (content.codePointCount(0, content.length()) < MIN_COMMENT) {
            return StubServer.fail("评论内容不能少于" + MIN_COMMENT + "个字");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("cid", ++nextCid);
        comment.addProperty("gameid", game.get("gameid").getAsInt());
        comment.addProperty("uid", uid(user));
        comment.addProperty("content", content);
        comment.addProperty("add_time", System.currentTimeMillis() / 1000);
        comment.add("likes", new JsonArray());
        comment.add("replies", new JsonArray());
        comments.add(comment);
        return StubServer.ok("发表成功", commentVo(comment, user));
    }

    private Object commentLike(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject comment = comment(intParam(request, "cid"));
        if (comment == null) {
            return StubServer.fail("评论不存在");
        }
        JsonArray likes = comment.getAsJsonArray("likes");
        for (JsonElement uid : likes) {
            if (uid.getAsInt() == uid(user)) {
                return StubServer.fail("您已经赞过了");
            }
        }
        likes.add(uid(user));
        return StubServer.ok("", null);
    }

    private Object commentReply(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject comment = comment(intParam(request, "cid"));
        if (comment == null) {
            return StubServer.fail("评论不存在");
        }
        String content = request.param("content") == null ? "" : request.param("content").trim();
        if (content.isEmpty()) {
            return StubServer.fail("回复内容不能为空");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("uid", uid(user));
        reply.addProperty("content", content);
        reply.addProperty("add_time", System.currentTimeMillis() / 1000);
        JsonArray replies = new JsonArray();
        replies.add(reply);
        replies.addAll(comment.getAsJsonArray("replies"));
        comment.add("replies", replies);
        return StubServer.ok("回复成功", null);
    }

    // ---- favourites ----

    private Object favorite(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject game = game(request);
        if (game == null) {
            return StubServer.fail("游戏不存在");
        }
        if (!of(favorites, user).add(game.get("gameid").getAsInt())) {
            return StubServer.fail("已收藏过该游戏");
        }
        return StubServer.ok("收藏成功", null);
    }

    private Object unfavorite(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        if (!of(favorites, user).remove(intParam(request, "gameid"))) {
            return StubServer.fail("未收藏该游戏");
        }
        return StubServer.ok("取消收藏成功", null);
    }

    // ---- gift cards ----

    private JsonObject card(StubServer.Request request) {
        JsonObject game = game(request);
        if (game == null) {
            return null;
        }
        for (JsonElement card : game.getAsJsonArray("cardlist")) {
            if (card.getAsJsonObject().get("cardid").getAsInt() == intParam(request, "cardid")) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<Integer, String> codes(JsonObject card) {
        return codes.computeIfAbsent(card.get("cardid").getAsInt(), k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> code(String code) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card", code);
        return data;
    }

    private Object cardGet(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        if (!user.has("mobile") || user.get("mobile").getAsString().isEmpty()) {
            return StubServer.fail("请先绑定手机号");
        }
        JsonObject card = card(request);
        if (card == null) {
            return StubServer.fail("礼包不存在");
        }
        Map<Integer, String> given = codes(card);
        if (given.containsKey(uid(user))) {
            return StubServer.fail("您已领取过该礼包");
        }
        if (card.get("card_type").getAsInt() == 2) {
            JsonObject spent = recharge.getAsJsonObject(String.valueOf(uid(user)));
            String gameid = request.param("gameid");
            int total = spent != null && spent.has(gameid) ? spent.get(gameid).getAsInt() : 0;
            if (total < card.get("need_recharge").getAsInt()) {
                return StubServer.fail("充值金额未达到领取条件");
            }
        }
        int stock = card.get("cardkucun").getAsInt();
        if (stock <= 0) {
            return StubServer.fail("礼包已领完，可以试试淘号");
        }
        card.addProperty("cardkucun", stock - 1);
        String code = "GC" + card.get("cardid").getAsInt() + "-" + String.format("%04d", given.size() + 1) + "-" + uid(user);
        given.put(uid(user), code);
        return StubServer.ok("领取成功", code(code));
    }

    private Object cardTao(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject card = card(request);
        if (card == null) {
            return StubServer.fail("礼包不存在");
        }
        if (card.get("cardkucun").getAsInt() > 0) {
            return StubServer.fail("礼包还有库存，请直接领取");
        }
        List<String> given = new ArrayList<>(codes(card).values());
        if (given.isEmpty()) {
            return StubServer.fail("暂无可淘的礼包码");
        }
        return StubServer.ok("淘号成功", code(given.get(uid(user) % given.size())));
    }

    // ---- booking ----

    private Object reserve(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject game = game(request);
        if (game == null || !flag(game, "reserve")) {
            return StubServer.fail("该游戏暂不支持预约");
        }
        int gameid = game.get("gameid").getAsInt();
        Set<Integer> mine = of(reserves, user);
        int count = game.get("reserve_count").getAsInt();
        Map<String, Object> data = new LinkedHashMap<>();
        if (mine.remove(gameid)) {
            game.addProperty("reserve_count", count - 1);
            data.put("op", "cancel");
            return StubServer.ok("已取消预约", data);
        }
        mine.add(gameid);
        game.addProperty("reserve_count", count + 1);
        data.put("op", "reserve");
        return StubServer.ok("预约成功", data);
    }

    /** Whether the user has booked a game (TaskApi's booking task). */
    boolean hasBooked(int uid) {
        return reserves.containsKey(uid) && !reserves.get(uid).isEmpty();
    }

    private Object reserveList(StubServer.Request request) {
        JsonObject user = request.user();
        boolean mineOnly = "mine".equals(request.param("list_type"));
        if (mineOnly && user == null) {
            return StubServer.notLoggedIn();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject game : store.games.values()) {
            int gameid = game.get("gameid").getAsInt();
            if (flag(game, "reserve") && (!mineOnly || of(reserves, user).contains(gameid))) {
                list.add(info(gameid, user));
            }
        }
        return StubServer.ok("", GameStore.page(list, request.param("page"), request.param("pagecount")));
    }

    // ---- trades ----

    private JsonObject tradeVo(JsonObject trade) {
        JsonObject vo = GameStore.withUrls(trade);
        JsonObject game = store.games.get(trade.get("gameid").getAsInt());
        vo.addProperty("gameid", game.get("gameid").getAsString());
        vo.addProperty("game_type", game.get("game_type").getAsString());
        vo.addProperty("gamename", game.get("gamename").getAsString());
        vo.addProperty("gameicon", GameStore.url(game.get("gameicon").getAsString()));
        vo.addProperty("genre_str", game.get("genre_str").getAsString());
        return vo;
    }

    private Object tradeList(StubServer.Request request) {
        if (game(request) == null) {
            return StubServer.fail("游戏不存在");
        }
        List<JsonObject> page = new ArrayList<>();
        List<JsonObject> all = ofGame(trades, intParam(request, "gameid"));
        for (JsonObject trade : GameStore.page(all, request.param("page"), request.param("pagecount"))) {
            page.add(tradeVo(trade));
        }
        return StubServer.ok("", page);
    }

    private Object tradeDetail(StubServer.Request request) {
        for (JsonObject trade : trades) {
            if (trade.get("gid").getAsString().equals(request.param("gid"))) {
                return StubServer.ok("", tradeVo(trade));
            }
        }
        return StubServer.fail("商品不存在");
    }

    // ---- questions, shares ----

    private Object qaList(StubServer.Request request) {
        List<JsonObject> page = new ArrayList<>();
        List<JsonObject> all = ofGame(questions, intParam(request, "gameid"));
        for (JsonObject question : GameStore.page(all, request.param("page"), request.param("pagecount"))) {
            page.add(qaVo(question));
        }
        return StubServer.ok("", page);
    }

    private static JsonObject qaVo(JsonObject question) {
        JsonObject vo = new JsonObject();
        JsonArray answers = question.getAsJsonArray("answers");
        vo.addProperty("qid", question.get("qid").getAsInt());
        vo.addProperty("content", question.get("content").getAsString());
        vo.addProperty("add_time", question.get("add_time").getAsLong());
        vo.addProperty("answer_count", answers.size());
        if (answers.size() > 0) {
            vo.addProperty("last_answer", answers.get(answers.size() - 1).getAsString());
        }
        return vo;
    }

    /** A listed game's questions as qa_list rows, each with its game's id, name and icon. */
    List<JsonObject> questionsOf(int gameid) {
        JsonObject game = store.game(gameid, null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : ofGame(questions, gameid)) {
            JsonObject vo = qaVo(question);
            vo.addProperty("gameid", gameid);
            vo.add("gamename", game.get("gamename"));
            vo.add("gameicon", game.get("gameicon"));
            rows.add(vo);
        }
        return rows;
    }

    private Object shareReport(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        shares.merge(uid(user), 1, Integer::sum);
        return StubServer.ok("", null);
    }
}
