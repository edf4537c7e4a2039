package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Daily sign-in: "community_sign_page" (the strip of the recent days) and "community_sign" (once a day;
 * day n of a run in a row gives 5*n points, at most 35). Seed: data/coin.json, the days each user signed,
 * counted back from today.
 */
final class CoinApi {
    private static final int DAYS_BEFORE = 4;
    private static final int DAYS_AFTER = 2;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    private static CoinApi current;

    /** uid -> day -> points given that day */
    private final Map<Integer, TreeMap<LocalDate, Integer>> signs = new HashMap<>();

    CoinApi(StubServer server) throws IOException {
        current = this;
        LocalDate today = LocalDate.now();
        JsonObject seed = StubServer.data("coin.json").getAsJsonObject().getAsJsonObject("signed_days_ago");
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            List<Integer> daysAgo = new ArrayList<>();
            entry.getValue().getAsJsonArray().forEach(d -> daysAgo.add(d.getAsInt()));
            daysAgo.sort((x, y) -> y - x);
            for (int ago : daysAgo) {
                record(Integer.parseInt(entry.getKey()), today.minusDays(ago));
            }
        }
        server.register("community_sign_page", this::signPage);
        server.register("community_sign", this::sign);
    }

    /** Whether the user has signed in today (the task centres' sign-in task). */
    static boolean signedToday(int uid) {
        return current != null && current.days(uid).containsKey(LocalDate.now());
    }

    private TreeMap<LocalDate, Integer> days(int uid) {
        return signs.computeIfAbsent(uid, k -> new TreeMap<>());
    }

    /** days signed in a row just before the given day */
    private int runBefore(int uid, LocalDate day) {
        int run = 0;
        while (days(uid).containsKey(day.minusDays(run + 1))) {
            run++;
        }
        return run;
    }

    private static int points(int runBefore) {
        return 5 * Math.min(runBefore + 1, 7);
    }

    private int record(int uid, LocalDate day) {
        int points = points(runBefore(uid, day));
        days(uid).put(day, points);
        return points;
    }

    private Object signPage(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        int uid = user.get("uid").getAsInt();
        LocalDate today = LocalDate.now();
        int run = runBefore(uid, today);
        boolean signedToday = days(uid).containsKey(today);
        List<Map<String, Object>> strip = new ArrayList<>();
        for (int i = -DAYS_BEFORE; i <= DAYS_AFTER; i++) {
            LocalDate day = today.plusDays(i);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("day_time", day.format(DAY));
            Integer given = days(uid).get(day);
            if (given != null) {
                entry.put("integral", given);
                entry.put("is_sign", 1);
            } else if (i < 0) {
                entry.put("integral", 0);
                entry.put("is_sign", -1);
            } else {
                // what the day gives if the run goes on until then
                entry.put("integral", points(run + i));
                entry.put("is_sign", 0);
            }
            entry.put("is_today", i == 0 ? 1 : 0);
            strip.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("continued_days", run + (signedToday ? 1 : 0));
        data.put("signed_days", days(uid).size());
        data.put("sign_list", strip);
        return StubServer.ok("", data);
    }

    private Object sign(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        int uid = user.get("uid").getAsInt();
        LocalDate today = LocalDate.now();
        if (days(uid).containsKey(today)) {
            return StubServer.fail("今天已经签到过了");
        }
        int points = record(uid, today);
        user.addProperty("integral", user.get("integral").getAsInt() + points);
        CoinSectionApi.record(uid, "每日签到", points);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", points);
        return StubServer.ok("签到成功", data);
    }
}
