package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The launch: "splash_info" (the splash picture and where a tap on it leads; state "no" while the
 * splash is switched off), "app_init" (WeChat switch, theme, home frames, China-IP flag) and
 * "market_init" (which edition opens: status 1 normal, 0 review with the index_module tabs; answered
 * after market_init_delay_ms). The answers are the settings of data/splash.json, changeable at run
 * time through settings(). Also
 * serves the user-agreement and privacy-policy pages the app links to.
 */
public final class SplashApi {
    private static SplashApi current;

    private final JsonObject settings;

    SplashApi(StubServer server) throws IOException {
        settings = StubServer.data("splash.json").getAsJsonObject();
        server.register("splash_info", this::splash);
        server.register("app_init", request -> StubServer.ok("", settings.get("app_init")));
        server.register("market_init", this::marketInit);
        current = this;
    }

    /** The running server's launch settings (splash, app_init, market_init), as data/splash.json has them. */
    public static JsonObject settings() {
        return current.settings;
    }

    /** The edition setting, answered after market_init_delay_ms (a slow network). */
    private Object marketInit(StubServer.Request request) {
        try {
            Thread.sleep(settings.get("market_init_delay_ms").getAsLong());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return StubServer.ok("", settings.get("market_init"));
    }

    private Object splash(StubServer.Request request) {
        JsonObject splash = settings.getAsJsonObject("splash").deepCopy();
        if (!splash.get("enabled").getAsBoolean()) {
            return StubServer.fail("暂无启动图");
        }
        splash.remove("enabled");
        withUrls(splash);
        return StubServer.ok("", splash);
    }

    /** "/files/..." values (also nested) as full URLs of this server. */
    private static void withUrls(JsonObject object) {
        String api = System.getProperty("app.api.url");
        String base = api.substring(0, api.lastIndexOf('/'));
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                withUrls(value.getAsJsonObject());
            } else if (value.isJsonPrimitive() && value.getAsString().startsWith("/files/")) {
                entry.setValue(new JsonPrimitive(base + value.getAsString()));
            }
        }
    }

    /** The pages under the server root that the app's AppSettings.USER_AGREEMENT_URL / PRIVACY_POLICY_URL name. */
    static void pages(HttpServer http) {
        for (String page : new String[]{"user_agreement.html", "privacy_policy.html"}) {
            http.createContext("/" + page, exchange -> page(exchange, page));
        }
    }

    private static void page(HttpExchange exchange, String page) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/data/pages", page));
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
