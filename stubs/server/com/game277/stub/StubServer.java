package com.game277.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's server: one endpoint on 127.0.0.1 taking form posts (api + params, sign, and
 * uid + token when logged in) and answering JSON {"state", "msg", "data"}. Each area's endpoints live in
 * their own *Api class, registered in the constructor; state is in memory, seeded from stubs/server/data.
 */
public final class StubServer {
    /** One endpoint: answers a request, usually with ok(...) or fail(...). */
    public interface Api {
        Object answer(Request request);
    }

    /** A request as an endpoint sees it. */
    public static final class Request {
        private final Map<String, String> params;
        private final JsonObject user;

        Request(Map<String, String> params, JsonObject user) {
            this.params = params;
            this.user = user;
        }

        public String param(String key) {
            return params.get(key);
        }

        /** the user whose uid and token came with the request, null when none or not valid */
        public JsonObject user() {
            return user;
        }
    }

    private static final Gson GSON = new Gson();
    private static StubServer current;

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    /** the text messages sent to phones: {mobile, text} */
    private final List<String[]> sms = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        for (JsonElement user : data("users.json").getAsJsonArray()) {
            users.put(user.getAsJsonObject().get("uid").getAsInt(), user.getAsJsonObject());
        }
        new CoinApi(this);
        new SplashApi(this);
        new SearchApi(this);
        GameApi game = new GameApi(this);
        new AccountApi(this);
        new CoinSectionApi(this);
        new TaskApi(this, game);
        new CouponApi(this);
        new RankApi(this);
        new StoreApi(this);
        DealApi deal = new DealApi(this, game.trades);
        new HomeApi(this, deal);
        new AuditApi(this);
        PayApi pay = new PayApi(this, game.trades, deal);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api", this::handle);
        SplashApi.pages(http);
        http.createContext("/files/", new FilesHandler());
        http.createContext("/paygate/", pay::page);
        http.start();
    }

    /** Starts a fresh server on a free port, points the app at it (app.api.url) and returns the port. */
    public static synchronized int start() throws IOException {
        return start(0);
    }

    public static synchronized int start(int port) throws IOException {
        stop();
        current = new StubServer(port);
        int bound = current.http.getAddress().getPort();
        System.setProperty("app.api.url", "http://127.0.0.1:" + bound + "/api");
        return bound;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    /**
     * Logs a seeded user in as the login endpoint does and returns what the app keeps of them
     * (UserInfoVo.DataBean, with uid and token).
     */
    public static JsonObject login(String username) {
        StubServer server = current;
        synchronized (server) {
            return server.openSession(server.userByName(username));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8277);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/api");
    }

    /** The text messages the server has sent to phones so far, in order: {mobile, text}. */
    public static List<String[]> sms() {
        return current.sms;
    }

    // ---- for the *Api classes ----

    /** Sends a text message to a phone. */
    public void sendSms(String mobile, String text) {
        sms.add(new String[]{mobile, text});
    }

    public void register(String api, Api handler) {
        apis.put(api, handler);
    }

    /** a seed file of stubs/server/data */
    public static JsonElement data(String file) throws IOException {
        return JsonParser.parseString(Files.readString(Paths.get("stubs/server/data", file)));
    }

    public Map<Integer, JsonObject> users() {
        return users;
    }

    public JsonObject userByName(String username) {
        for (JsonObject user : users.values()) {
            if (user.get("username").getAsString().equals(username)) {
                return user;
            }
        }
        return null;
    }

    /** Issues a token for the user; returns the user as the app keeps them: no password, with token. */
    public JsonObject openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("uid").getAsInt());
        JsonObject visible = user.deepCopy();
        visible.remove("password");
        visible.addProperty("token", token);
        return visible;
    }

    public static Map<String, Object> ok(String msg, Object data) {
        return answer("ok", msg, data);
    }

    public static Map<String, Object> fail(String msg) {
        return answer("no", msg, null);
    }

    public static Map<String, Object> notLoggedIn() {
        return fail("请先登录");
    }

    // ---- the endpoint ----

    private static Map<String, Object> answer(String state, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("state", state);
        answer.put("msg", msg);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new HashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            synchronized (this) {
                answer = dispatch(params);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = answer("error", e.toString(), null);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Map<String, String> params) {
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove("sign");
        signed.remove("uid");
        signed.remove("token");
        if (!sign(signed).equals(params.get("sign"))) {
            return answer("error", "sign error", null);
        }
        Api api = apis.get(params.get("api"));
        if (api == null) {
            return answer("error", "unknown api " + params.get("api"), null);
        }
        JsonObject user = null;
        Integer uid = sessions.get(params.get("token"));
        if (uid != null && String.valueOf(uid).equals(params.get("uid"))) {
            user = users.get(uid);
        }
        return api.answer(new Request(params, user));
    }

    /** lowercase hex MD5 of "k1=v1&k2=v2..." over the params sorted by key */
    private static String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
