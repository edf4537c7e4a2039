package com.game277.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The review edition (appstore/audit): accounts (login, register, codes, password reset and
 * change, phone, nickname, logout), the recommended page, game circle, articles, game lists,
 * detail and favourites, comments and replies, Q&A, new servers and customer service. Games come
 * from the games store; the rest is seeded from data/audit.json. The trade endpoints are in
 * AuditTradeApi. Accounts are the server's users, so one login serves the whole app.
 */
public final class AuditApi {
    private static AuditApi current;

    final StubServer server;
    final GameStore store;
    final JsonObject seed;
    /** tokens ended by audit_logout */
    private final Set<String> loggedOut = new HashSet<>();
    /** "reset:username" or "phone:mobile" -> the last code sent */
    private final Map<String, String> codes = new HashMap<>();
    /** uids whose phone code was checked (for the password change) */
    private final Set<Integer> codeChecked = new HashSet<>();
    private final Set<String> favorites = new HashSet<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> replies = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> answers = new ArrayList<>();
    private final Random random = new Random();

    AuditApi(StubServer server) throws IOException {
        this.server = server;
        store = GameStore.of(server);
        seed = StubServer.data("audit.json").getAsJsonObject();
        for (JsonElement f : seed.getAsJsonArray("favorites")) {
            favorites.add(f.getAsJsonObject().get("uid").getAsInt() + ":" + f.getAsJsonObject().get("gameid").getAsInt());
        }
        copy("comments", comments);
        copy("replies", replies);
        copy("questions", questions);
        copy("answers", answers);
        current = this;

        server.register("audit_login", this::login);
        server.register("audit_register", this::register);
        server.register("audit_user_info", this::userInfo);
        server.register("audit_send_code", this::sendResetCode);
        server.register("audit_reset_password", this::resetPassword);
        server.register("audit_bind_mobile", this::bindMobileWithCode);
        server.register("audit_send_phone_code", this::sendPhoneCode);
        server.register("audit_check_code", this::checkCode);
        server.register("audit_change_password", this::changePassword);
        server.register("audit_bind_phone", this::bindPhone);
        server.register("audit_update_profile", this::updateProfile);
        server.register("audit_logout", this::logout);

        server.register("audit_index", this::index);
        server.register("audit_game_circle", this::gameCircle);
        server.register("audit_genre_list", this::genreList);
        server.register("audit_information_list", this::informationList);
        server.register("audit_game_rank", r -> gameList(r, Comparator.comparingInt((JsonObject g) -> -g.get("play_count").getAsInt())));
        server.register("audit_game_new", r -> gameList(r, Comparator.comparingInt((JsonObject g) -> -g.get("gameid").getAsInt())));
        server.register("audit_game_recommend", this::recommendList);
        server.register("audit_game_info", this::gameInfo);
        server.register("audit_game_favorite", this::favorite);
        server.register("audit_game_unfavorite", this::unfavorite);

        server.register("audit_comment_list", this::commentList);
        server.register("audit_comment_info", this::commentInfo);
        server.register("audit_comment_reply_list", this::replyList);
        server.register("audit_comment_reply", this::reply);
        server.register("audit_comment_add", this::addComment);

        server.register("audit_qa_list", this::questionList);
        server.register("audit_qa_search", this::searchQuestions);
        server.register("audit_qa_answers", this::answerList);
        server.register("audit_qa_vote", this::vote);
        server.register("audit_qa_submit", this::ask);

        server.register("audit_server_list", this::serverList);
        server.register("audit_kefu_info", r -> StubServer.ok("", seed.getAsJsonObject("kefu")));

        new AuditTradeApi(this);
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.add(e.getAsJsonObject().deepCopy());
        }
    }

    // ---- for tests (what the server sent outside the app, e.g. an SMS) ----

    /** the last code sent for "reset:username" or "phone:mobile", null when none */
    public static String sentCode(String target) {
        synchronized (current.server) {
            return current.codes.get(target);
        }
    }

    static AuditApi current() {
        return current;
    }

    // ---- helpers ----

    static JsonElement tree(Object value) {
        return new Gson().toJsonTree(value);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String param(StubServer.Request r, String key) {
        String value = r.param(key);
        return value == null ? "" : value.trim();
    }

    static int intParam(StubServer.Request r, String key, int def) {
        try {
            return Integer.parseInt(param(r, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** the logged-in user of the request (the session of uid + token), null when none */
    JsonObject user(StubServer.Request r) {
        JsonObject user = r.user();
        return user == null || loggedOut.contains(r.param("token")) ? null : user;
    }

    String nickname(int uid) {
        JsonObject user = server.users().get(uid);
        if (user == null) return "";
        String nick = user.has("user_nickname") ? user.get("user_nickname").getAsString() : "";
        return nick.isEmpty() ? user.get("username").getAsString() : nick;
    }

    /** the user as LhhUserInfoVo.DataBean: no password, auth (= token) */
    private JsonObject account(JsonObject user, String token) {
        JsonObject visible = user.deepCopy();
        visible.remove("password");
        visible.addProperty("token", token);
        visible.addProperty("auth", token);
        return visible;
    }

    private JsonObject login(JsonObject user) {
        JsonObject session = server.openSession(user);
        return account(user, session.get("token").getAsString());
    }

    private String newCode(String target, String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(target, code);
        server.sendSms(mobile, code);
        return code;
    }

    private static String passwordError(String password) {
        if (password.isEmpty()) return "请输入密码";
        if (!password.matches("[\\x21-\\x7e]{6,18}")) return "密码为6-18位字母、数字或符号";
        return null;
    }

    // ---- accounts ----

    private Object login(StubServer.Request r) {
        String username = param(r, "username");
        String password = param(r, "password");
        if (username.isEmpty() || password.isEmpty()) return StubServer.fail("请输入用户名和密码");
        JsonObject user = server.userByName(username);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return StubServer.fail("用户名或密码错误");
        }
        return StubServer.ok("登录成功", login(user));
    }

    private Object register(StubServer.Request r) {
        String username = param(r, "username");
        String password = param(r, "password");
        if (!username.matches("[A-Za-z0-9_]{6,16}")) return StubServer.fail("账号为6-16位字母、数字或下划线");
        String error = passwordError(password);
        if (error != null) return StubServer.fail(error);
        if (server.userByName(username) != null) return StubServer.fail("该账号已被注册");
        int uid = 1;
        for (int id : server.users().keySet()) uid = Math.max(uid, id + 1);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("user_nickname", username);
        user.addProperty("user_icon", "");
        user.addProperty("mobile", "");
        user.addProperty("pingtaibi", "0.00");
        server.users().put(uid, user);
        return StubServer.ok("注册成功", login(user));
    }

    private Object userInfo(StubServer.Request r) {
        JsonObject user = user(r);
        String auth = param(r, "auth");
        if (user == null || !auth.equals(r.param("token"))
                || !user.get("username").getAsString().equals(param(r, "username"))) {
            return StubServer.fail("登录已过期，请重新登录");
        }
        return StubServer.ok("", account(user, auth));
    }

    /** type 2: a password-reset code, sent to the account's phone */
    private Object sendResetCode(StubServer.Request r) {
        JsonObject user = server.userByName(param(r, "username"));
        if (user == null) return StubServer.fail("账号不存在");
        if (!"2".equals(param(r, "type"))) return StubServer.fail("type error");
        if (user.get("mobile").getAsString().isEmpty()) return StubServer.fail("该账号未绑定手机，请联系客服");
        newCode("reset:" + user.get("username").getAsString(), user.get("mobile").getAsString());
        return StubServer.ok("验证码已发送", null);
    }

    private Object resetPassword(StubServer.Request r) {
        String username = param(r, "username");
        JsonObject user = server.userByName(username);
        if (user == null) return StubServer.fail("账号不存在");
        String code = codes.get("reset:" + username);
        if (code == null || !code.equals(param(r, "code"))) return StubServer.fail("验证码错误");
        String error = passwordError(param(r, "password"));
        if (error != null) return StubServer.fail(error);
        user.addProperty("password", param(r, "password"));
        codes.remove("reset:" + username);
        return StubServer.ok("密码重置成功", null);
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    private boolean mobileTaken(String mobile, int uid) {
        for (JsonObject u : server.users().values()) {
            if (u.get("uid").getAsInt() != uid && mobile.equals(u.get("mobile").getAsString())) return true;
        }
        return false;
    }

    private Object bindMobileWithCode(StubServer.Request r) {
        JsonObject user = server.userByName(param(r, "username"));
        String mobile = param(r, "mobile");
        if (user == null) return StubServer.fail("账号不存在");
        String code = codes.get("phone:" + mobile);
        if (code == null || !code.equals(param(r, "code"))) return StubServer.fail("验证码错误");
        if (mobileTaken(mobile, user.get("uid").getAsInt())) return StubServer.fail("该手机号已绑定其他账号");
        user.addProperty("mobile", mobile);
        codes.remove("phone:" + mobile);
        return StubServer.ok("绑定成功", null);
    }

    /** a code to the logged-in user's bound phone */
    private Object sendPhoneCode(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        String mobile = user.get("mobile").getAsString();
        if (mobile.isEmpty()) return StubServer.fail("请先绑定手机");
        if (!mobile.equals(param(r, "mobile"))) return StubServer.fail("手机号与绑定手机不一致");
        newCode("phone:" + mobile, mobile);
        return StubServer.ok("验证码已发送", null);
    }

    private Object checkCode(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        if (!user.get("username").getAsString().equals(param(r, "username"))) return StubServer.fail("账号不一致");
        String target = "phone:" + user.get("mobile").getAsString();
        String code = codes.get(target);
        if (code == null || !code.equals(param(r, "code"))) return StubServer.fail("验证码错误");
        codes.remove(target);
        codeChecked.add(user.get("uid").getAsInt());
        return StubServer.ok("", null);
    }

    private Object changePassword(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        if (!codeChecked.contains(user.get("uid").getAsInt())) return StubServer.fail("请先验证手机");
        String error = passwordError(param(r, "password"));
        if (error != null) return StubServer.fail(error);
        user.addProperty("password", param(r, "password"));
        codeChecked.remove(user.get("uid").getAsInt());
        return StubServer.ok("修改成功", null);
    }

    private Object bindPhone(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        String mobile = param(r, "mobile");
        if (!isMobile(mobile)) return StubServer.fail("请输入正确的手机号");
        if (mobileTaken(mobile, user.get("uid").getAsInt())) return StubServer.fail("该手机号已绑定其他账号");
        user.addProperty("mobile", mobile);
        return StubServer.ok("绑定成功", account(user, r.param("token")));
    }

    private Object updateProfile(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        String nickname = param(r, "nickname");
        if (nickname.isEmpty() || nickname.length() > 16) return StubServer.fail("昵称为1-16个字");
        user.addProperty("user_nickname", nickname);
        return StubServer.ok("修改成功", account(user, r.param("token")));
    }

    private Object logout(StubServer.Request r) {
        if (user(r) == null) return StubServer.notLoggedIn();
        loggedOut.add(r.param("token"));
        return StubServer.ok("", null);
    }

    // ---- recommended page, game circle, articles ----

    private JsonObject gameCircleData(boolean withTypes) {
        JsonObject data = new JsonObject();
        if (withTypes) data.add("game_type_data", seed.getAsJsonArray("game_types"));
        JsonArray genres = new JsonArray();
        JsonObject icons = seed.getAsJsonObject("genre_icons");
        for (JsonElement e : store.seed.getAsJsonArray("genres")) {
            String id = e.getAsJsonObject().get("genre_id").getAsString();
            JsonObject genre = new JsonObject();
            genre.addProperty("ganere_id", id);
            genre.addProperty("genre_name", e.getAsJsonObject().get("genre_name").getAsString());
            genre.addProperty("icon", GameStore.url(icons.has(id) ? icons.get(id).getAsString() : ""));
            genres.add(genre);
        }
        data.add("genre_data", genres);
        return data;
    }

    private List<JsonObject> articles(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) list.add(GameStore.withUrls(e.getAsJsonObject()));
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> -a.get("add_time").getAsLong()));
        return list;
    }

    private Object index(StubServer.Request r) {
        JsonObject data = new JsonObject();
        JsonObject menu = new JsonObject();
        menu.add("data", seed.getAsJsonArray("menu"));
        data.add("menu", menu);
        data.add("game_circle", gameCircleData(true));
        data.add("information", tree(GameStore.page(articles(1), param(r, "page"), param(r, "pagecount"))));
        return StubServer.ok("", data);
    }

    private Object gameCircle(StubServer.Request r) {
        return StubServer.ok("", gameCircleData(true));
    }

    private Object genreList(StubServer.Request r) {
        return StubServer.ok("", gameCircleData(false));
    }

    private Object informationList(StubServer.Request r) {
        int type = intParam(r, "type", 0);
        if (type != 1 && type != 2) return StubServer.fail("type error");
        return StubServer.ok("", GameStore.page(articles(type), param(r, "page"), param(r, "pagecount")));
    }

    // ---- games ----

    /** a game as AuditGameInfoVo reads it, for the user of the request */
    JsonObject game(int gameid, JsonObject user) {
        JsonObject game = store.game(gameid, user);
        int commentCount = 0, questionCount = 0, answerCount = 0;
        for (JsonObject c : comments) if (c.get("gameid").getAsInt() == gameid) commentCount++;
        Set<Integer> qids = new HashSet<>();
        for (JsonObject q : questions) {
            if (q.get("gameid").getAsInt() == gameid) {
                questionCount++;
                qids.add(q.get("qid").getAsInt());
            }
        }
        for (JsonObject a : answers) if (qids.contains(a.get("qid").getAsInt())) answerCount++;
        game.addProperty("play_user_count", game.get("play_count").getAsInt());
        game.addProperty("comment_count", commentCount);
        game.addProperty("question_count", questionCount);
        game.addProperty("answer_count", answerCount);
        game.addProperty("is_favorite", user != null && favorites.contains(user.get("uid").getAsInt() + ":" + gameid) ? 1 : 0);
        JsonArray top = new JsonArray();
        JsonObject label = new JsonObject();
        label.addProperty("label_name", game.get("genre_str").getAsString());
        label.addProperty("bgcolor", "#3478F6");
        top.add(label);
        game.add("top_labels", top);
        JsonArray shots = new JsonArray();
        shots.add(game.get("gameicon").getAsString());
        game.add("screenshot", shots);
        return game;
    }

    private Object gameList(StubServer.Request r, Comparator<JsonObject> order) {
        List<JsonObject> all = new ArrayList<>(store.games.values());
        all.sort(order);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : GameStore.page(all, param(r, "page"), param(r, "pagecount"))) {
            list.add(game(g.get("gameid").getAsInt(), user(r)));
        }
        return StubServer.ok("", list);
    }

    private Object recommendList(StubServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.flagged("recommend", user(r))) list.add(game(g.get("gameid").getAsInt(), user(r)));
        return StubServer.ok("", GameStore.page(list, param(r, "page"), param(r, "pagecount")));
    }

    private Object gameInfo(StubServer.Request r) {
        int gameid = intParam(r, "gameid", 0);
        if (!store.games.containsKey(gameid)) return StubServer.fail("游戏不存在");
        return StubServer.ok("", game(gameid, user(r)));
    }

    private Object favorite(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        int gameid = intParam(r, "gameid", 0);
        if (!store.games.containsKey(gameid)) return StubServer.fail("游戏不存在");
        if (!favorites.add(user.get("uid").getAsInt() + ":" + gameid)) return StubServer.fail("已经收藏过了");
        return StubServer.ok("收藏成功", null);
    }

    private Object unfavorite(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        if (!favorites.remove(user.get("uid").getAsInt() + ":" + intParam(r, "gameid", 0))) return StubServer.fail("尚未收藏");
        return StubServer.ok("已取消收藏", null);
    }

    // ---- comments ----

    private JsonObject comment(JsonObject c, JsonObject user) {
        JsonObject vo = GameStore.withUrls(c);
        int uid = c.get("uid").getAsInt();
        int gameid = c.get("gameid").getAsInt();
        vo.addProperty("cid", c.get("cid").getAsString());
        vo.addProperty("user_nickname", nickname(uid));
        vo.addProperty("user_icon", "");
        vo.addProperty("gamename", store.games.get(gameid).get("gamename").getAsString());
        vo.addProperty("reply_count", repliesOf(c.get("cid").getAsString()).size());
        vo.addProperty("me_like", 0);
        return vo;
    }

    private List<JsonObject> repliesOf(String cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reply : replies) {
            if (reply.get("cid").getAsString().equals(cid)) {
                JsonObject vo = reply.deepCopy();
                vo.addProperty("rid", reply.get("rid").getAsString());
                vo.addProperty("cid", cid);
                vo.addProperty("user_nickname", nickname(reply.get("uid").getAsInt()));
                vo.addProperty("user_icon", "");
                if (reply.has("to_rid")) {
                    for (JsonObject to : replies) {
                        if (to.get("rid").getAsInt() == reply.get("to_rid").getAsInt()) {
                            vo.addProperty("to_nickname", nickname(to.get("uid").getAsInt()));
                        }
                    }
                }
                list.add(vo);
            }
        }
        return list;
    }

    private JsonObject findComment(String cid) {
        for (JsonObject c : comments) if (c.get("cid").getAsString().equals(cid)) return c;
        return null;
    }

    private Object commentList(StubServer.Request r) {
        int gameid = intParam(r, "gameid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) if (c.get("gameid").getAsInt() == gameid) list.add(comment(c, user(r)));
        list.sort(Comparator.comparingLong((JsonObject c) -> -c.get("add_time").getAsLong()));
        return StubServer.ok("", GameStore.page(list, param(r, "page"), param(r, "pagecount")));
    }

    private Object commentInfo(StubServer.Request r) {
        JsonObject c = findComment(param(r, "cid"));
        if (c == null) return StubServer.fail("点评不存在");
        JsonObject vo = comment(c, user(r));
        List<JsonObject> first = GameStore.page(repliesOf(param(r, "cid")), "1", "10");
        if (!first.isEmpty()) vo.add("reply_list", tree(first));
        return StubServer.ok("", vo);
    }

    private Object replyList(StubServer.Request r) {
        if (findComment(param(r, "cid")) == null) return StubServer.fail("点评不存在");
        return StubServer.ok("", GameStore.page(repliesOf(param(r, "cid")), param(r, "page"), param(r, "pagecount")));
    }

    private Object reply(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        String cid = param(r, "cid");
        if (findComment(cid) == null) return StubServer.fail("点评不存在");
        String content = param(r, "content");
        if (content.isEmpty()) return StubServer.fail("请输入内容");
        if (content.length() > 150) return StubServer.fail("亲，字数超过了");
        JsonObject reply = new JsonObject();
        int rid = 1;
        for (JsonObject x : replies) rid = Math.max(rid, x.get("rid").getAsInt() + 1);
        reply.addProperty("rid", rid);
        reply.addProperty("cid", Integer.parseInt(cid));
        reply.addProperty("uid", user.get("uid").getAsInt());
        String to = param(r, "rid");
        if (!to.isEmpty()) {
            boolean found = false;
            for (JsonObject x : replies) {
                if (x.get("rid").getAsString().equals(to) && x.get("cid").getAsString().equals(cid)) found = true;
            }
            if (!found) return StubServer.fail("回复不存在");
            reply.addProperty("to_rid", Integer.parseInt(to));
        }
        reply.addProperty("content", content);
        reply.addProperty("add_time", now());
        replies.add(reply);
        return StubServer.ok("回复成功", null);
    }

    private Object addComment(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        int gameid = intParam(r, "gameid", 0);
        if (!store.games.containsKey(gameid)) return StubServer.fail("游戏不存在");
        String content = param(r, "content");
        if (content.isEmpty()) return StubServer.fail("请输入内容");
        if (content.length() > 500) return StubServer.fail("点评最多500字");
        int cid = 1;
        for (JsonObject c : comments) cid = Math.max(cid, c.get("cid").getAsInt() + 1);
        JsonObject comment = new JsonObject();
        comment.addProperty("cid", cid);
        comment.addProperty("gameid", gameid);
        comment.addProperty("uid", user.get("uid").getAsInt());
        comment.addProperty("content", content);
        comment.addProperty("add_time", now());
        comment.addProperty("like_count", 0);
        comments.add(comment);
        return StubServer.ok("发表成功", null);
    }

    // ---- Q&A ----

    private JsonObject question(JsonObject q) {
        JsonObject vo = q.deepCopy();
        int count = 0;
        for (JsonObject a : answers) if (a.get("qid").getAsInt() == q.get("qid").getAsInt()) count++;
        vo.addProperty("answer_count", count);
        vo.addProperty("user_nickname", nickname(q.get("uid").getAsInt()));
        return vo;
    }

    /** questions (newest first) older than last_id when it is given */
    private Object questionPage(StubServer.Request r, List<JsonObject> matching) {
        matching.sort(Comparator.comparingInt((JsonObject q) -> -q.get("qid").getAsInt()));
        int lastId = intParam(r, "last_id", 0);
        int size = Math.max(1, intParam(r, "pagecount", 12));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject q : matching) {
            if ((lastId <= 0 || q.get("qid").getAsInt() < lastId) && page.size() < size) page.add(question(q));
        }
        return StubServer.ok("", page);
    }

    private Object questionList(StubServer.Request r) {
        int gameid = intParam(r, "gameid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions) if (q.get("gameid").getAsInt() == gameid) list.add(q);
        return questionPage(r, list);
    }

    private Object searchQuestions(StubServer.Request r) {
        String keyword = param(r, "keyword");
        if (keyword.isEmpty()) return StubServer.fail("请输入关键字");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions) if (q.get("content").getAsString().contains(keyword)) list.add(q);
        return questionPage(r, list);
    }

    private Object answerList(StubServer.Request r) {
        int qid = intParam(r, "qid", 0);
        JsonObject user = user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : answers) {
            if (a.get("qid").getAsInt() != qid) continue;
            JsonObject vo = a.deepCopy();
            JsonArray votes = a.getAsJsonArray("votes");
            vo.remove("votes");
            vo.addProperty("vote_count", votes.size());
            boolean mine = false;
            for (JsonElement v : votes) mine |= user != null && v.getAsInt() == user.get("uid").getAsInt();
            vo.addProperty("me_vote", mine ? 1 : 0);
            vo.addProperty("user_nickname", nickname(a.get("uid").getAsInt()));
            list.add(vo);
        }
        if (intParam(r, "type", 1) == 2) {
            list.sort(Comparator.comparingInt((JsonObject a) -> -a.get("vote_count").getAsInt()));
        } else {
            list.sort(Comparator.comparingLong((JsonObject a) -> -a.get("add_time").getAsLong()));
        }
        return StubServer.ok("", GameStore.page(list, "1", param(r, "pagecount")));
    }

    private Object vote(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        if (intParam(r, "vote", 0) != 1) return StubServer.fail("vote error");
        for (JsonObject a : answers) {
            if (a.get("aid").getAsInt() == intParam(r, "aid", 0) && a.get("qid").getAsInt() == intParam(r, "qid", 0)) {
                JsonArray votes = a.getAsJsonArray("votes");
                for (JsonElement v : votes) {
                    if (v.getAsInt() == user.get("uid").getAsInt()) return StubServer.fail("已经赞过了");
                }
                votes.add(user.get("uid").getAsInt());
                return StubServer.ok("", null);
            }
        }
        return StubServer.fail("回答不存在");
    }

    private Object ask(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) return StubServer.notLoggedIn();
        int gameid = intParam(r, "type", 0);
        if (!store.games.containsKey(gameid)) return StubServer.fail("游戏不存在");
        String content = param(r, "content");
        if (content.isEmpty()) return StubServer.fail("请输入问题");
        if (content.length() > 200) return StubServer.fail("问题最多200字");
        int qid = 1;
        for (JsonObject q : questions) qid = Math.max(qid, q.get("qid").getAsInt() + 1);
        JsonObject q = new JsonObject();
        q.addProperty("qid", qid);
        q.addProperty("gameid", gameid);
        q.addProperty("uid", user.get("uid").getAsInt());
        q.addProperty("content", content);
        q.addProperty("add_time", now());
        questions.add(q);
        return StubServer.ok("提问成功", null);
    }

    // ---- new servers ----

    /** the games' server openings (id = gameid * 100 + index); type 1 newest first, 2 oldest first */
    private Object serverList(StubServer.Request r) {
        int type = intParam(r, "type", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            JsonArray list = g.getAsJsonArray("serverlist");
            for (int i = 0; i < list.size(); i++) {
                JsonObject s = new JsonObject();
                s.addProperty("id", g.get("gameid").getAsInt() * 100 + i + 1);
                s.addProperty("gameid", g.get("gameid").getAsInt());
                s.addProperty("game_type", g.get("game_type").getAsInt());
                s.addProperty("gamename", g.get("gamename").getAsString());
                s.addProperty("gameicon", GameStore.url(g.get("gameicon").getAsString()));
                s.addProperty("servername", list.get(i).getAsJsonObject().get("servername").getAsString());
                s.addProperty("begintime", list.get(i).getAsJsonObject().get("begintime").getAsLong());
                all.add(s);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong((JsonObject s) -> s.get("begintime").getAsLong());
        all.sort(type == 2 ? byTime : byTime.reversed());
        int lastId = intParam(r, "last_id", 0);
        int from = 0;
        for (int i = 0; i < all.size() && lastId > 0; i++) {
            if (all.get(i).get("id").getAsInt() == lastId) from = i + 1;
        }
        int size = Math.max(1, intParam(r, "pagecount", 12));
        return StubServer.ok("", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size))));
    }
}
