package com.game277.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The main-app account: register, login (password checked), user info, nickname, phone binding and
 * password change with a code the server issues for a phone, real-name certification, feedback and
 * closing the account. Users live in the StubServer users store.
 */
public final class AccountApi {
    private static AccountApi current;

    private final StubServer server;
    /** phone -> the last code issued for it */
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Random random = new Random();

    AccountApi(StubServer server) {
        this.server = server;
        current = this;
        server.register("register", this::register);
        server.register("login", this::login);
        server.register("user_info", this::userInfo);
        server.register("user_nickname", this::nickname);
        server.register("send_code", this::sendCode);
        server.register("bind_mobile", this::bindMobile);
        server.register("modify_password", this::modifyPassword);
        server.register("certification", this::certification);
        server.register("feedback", this::feedback);
        server.register("user_destroy", this::destroy);
    }

    /** The code last sent to a phone (the text message a user would read), null if none. */
    public static String codeSentTo(String mobile) {
        return current.codes.get(mobile);
    }

    /** The feedback received so far. */
    public static List<JsonObject> feedbacks() {
        return current.feedbacks;
    }

    private static JsonObject visible(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("real_name");
        return copy;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private JsonObject findUser(String account) {
        JsonObject user = server.userByName(account);
        if (user != null) {
            return user;
        }
        for (JsonObject u : server.users().values()) {
            if (account.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        return null;
    }

    private Object register(StubServer.Request r) {
        String username = r.param("username");
        String password = r.param("password");
        if (empty(username) || empty(password)) {
            return StubServer.fail("用户名和密码不能为空");
        }
        if (password.length() < 6 || password.length() > 18) {
            return StubServer.fail("密码须为6-18位");
        }
        if (findUser(username) != null) {
            return StubServer.fail("用户名已存在");
        }
        int uid = 1001;
        for (int existing : server.users().keySet()) {
            uid = Math.max(uid, existing + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("user_nickname", username);
        user.addProperty("user_icon", "");
        user.addProperty("mobile", "");
        user.addProperty("idcard", "");
        user.addProperty("integral", 0);
        user.addProperty("act_num", 0);
        user.addProperty("user_level", 1);
        user.addProperty("pingtaibi", "0.00");
        user.addProperty("tgid", "");
        server.users().put(uid, user);
        return StubServer.ok("注册成功", server.openSession(user));
    }

    private Object login(StubServer.Request r) {
        String username = r.param("username");
        JsonObject user = empty(username) ? null : findUser(username);
        if (user == null) {
            return StubServer.fail("账号不存在");
        }
        if (!user.get("password").getAsString().equals(r.param("password"))) {
            return StubServer.fail("密码错误");
        }
        return StubServer.ok("登录成功", visible(server.openSession(user)));
    }

    /** The user of the session, with the session's token (as login gave it). */
    private Object userInfo(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject user = visible(r.user());
        user.addProperty("token", r.param("token"));
        return StubServer.ok("", user);
    }

    private Object nickname(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        String nickname = r.param("nickname");
        if (empty(nickname)) {
            return StubServer.fail("昵称不能为空");
        }
        r.user().addProperty("user_nickname", nickname.trim());
        return StubServer.ok("修改成功", null);
    }

    private Object sendCode(StubServer.Request r) {
        String mobile = r.param("mobile");
        if (empty(mobile) || !mobile.matches("1\\d{10}")) {
            return StubServer.fail("手机号格式不正确");
        }
        codes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        server.sendSms(mobile, codes.get(mobile));
        return StubServer.ok("验证码已发送", null);
    }

    /** A code is good once: the right code for the phone, then it is gone. */
    private boolean useCode(String mobile, String code) {
        if (empty(code) || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private Object bindMobile(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        String mobile = r.param("mobile");
        if (!useCode(mobile, r.param("code"))) {
            return StubServer.fail("验证码错误");
        }
        JsonObject owner = findUser(mobile);
        if (owner != null && owner != r.user()) {
            return StubServer.fail("该手机号已绑定其他账号");
        }
        r.user().addProperty("mobile", mobile);
        return StubServer.ok("绑定成功", null);
    }

    private Object modifyPassword(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        String mobile = r.user().get("mobile").getAsString();
        if (empty(mobile)) {
            return StubServer.fail("请先绑定手机");
        }
        String password = r.param("password");
        if (empty(password) || password.length() < 6 || password.length() > 18) {
            return StubServer.fail("密码须为6-18位");
        }
        if (!useCode(mobile, r.param("code"))) {
            return StubServer.fail("验证码错误");
        }
        r.user().addProperty("password", password);
        return StubServer.ok("修改成功", null);
    }

    private Object certification(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        if (empty(r.param("real_name")) || empty(r.param("idcard"))) {
            return StubServer.fail("请填写姓名和身份证号");
        }
        if (!empty(r.user().get("idcard").getAsString())) {
            return StubServer.fail("已实名认证");
        }
        r.user().addProperty("real_name", r.param("real_name").trim());
        r.user().addProperty("idcard", r.param("idcard").trim());
        return StubServer.ok("认证成功", null);
    }

    private Object feedback(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        if (empty(r.param("content"))) {
            return StubServer.fail("请填写反馈内容");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("uid", r.user().get("uid").getAsInt());
        feedback.addProperty("type", r.param("type"));
        feedback.addProperty("content", r.param("content"));
        feedback.addProperty("qq", r.param("qq"));
        feedbacks.add(feedback);
        return StubServer.ok("提交成功", null);
    }

    private Object destroy(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        server.users().remove(r.user().get("uid").getAsInt());
        return StubServer.ok("账户注销成功", null);
    }
}
