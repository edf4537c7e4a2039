package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The task centres: "task_status" (old centre: sign-in/recharge/newbie status, ad, limited try-play
 * games), "task_center" (new centre: what is left to do, the booking task), "task_daily_list",
 * "task_newbie_list", "task_reward" (a finished task's integral, once: once a day for daily tasks),
 * "task_newbie_know" (the "read the explanation" newbie tasks), "user_integral" and
 * "user_game_footprint" (the games a user has played), "user_qa_center" (the questions of those
 * games). A task is done by what the user did: signed
 * in today (CoinApi), an avatar, a nickname other than the username, a real name, read the
 * explanation, booked a game (GameApi's bookings, or the seed's); recharge and game log-in, which
 * the stub can't see, come from the seed. A reward adds to the user's integral and to their
 * integral records (CoinSectionApi).
 * Statuses: 0 to do, 1 reward to claim, 10 claimed. Seed: data/task.json.
 */
final class TaskApi {
    private final StubServer server;
    private final GameStore store;
    private final GameApi gameApi;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    private final List<JsonObject> limitedTrials = new ArrayList<>();
    /** uid -> newbie/booking task ids claimed */
    private final Map<Integer, Set<Integer>> claimed = new HashMap<>();
    /** uid -> day -> daily task ids claimed that day */
    private final Map<Integer, Map<LocalDate, Set<Integer>>> claimedDaily = new HashMap<>();
    /** uid -> "know" task ids read */
    private final Map<Integer, Set<Integer>> known = new HashMap<>();

    TaskApi(StubServer server, GameApi gameApi) throws IOException {
        this.server = server;
        this.gameApi = gameApi;
        store = GameStore.of(server);
        seed = StubServer.data("task.json").getAsJsonObject();
        for (String group : new String[]{"daily_tasks", "newbie_tasks"}) {
            for (JsonElement task : seed.getAsJsonArray(group)) {
                JsonObject t = task.getAsJsonObject();
                t.addProperty("group", group);
                tasks.put(t.get("tid").getAsInt(), t);
            }
        }
        JsonObject booking = seed.getAsJsonObject("booking_task");
        booking.addProperty("group", "booking");
        tasks.put(booking.get("tid").getAsInt(), booking);
        long now = System.currentTimeMillis() / 1000;
        int limitDays = seed.get("limited_trial_days").getAsInt();
        for (JsonElement game : StubServer.data("coin_section.json").getAsJsonObject().getAsJsonArray("try_games")) {
            JsonObject g = game.getAsJsonObject();
            long daysLeft = g.get("days_left").getAsLong();
            if (daysLeft <= limitDays) {
                JsonObject trial = new JsonObject();
                for (String key : new String[]{"tid", "gameid", "game_type", "gamename", "gameicon", "genre_str", "intro", "total_integral"}) {
                    trial.add(key, g.get(key));
                }
                trial.addProperty("endtime", now + daysLeft * 86400);
                limitedTrials.add(trial);
            }
        }
        server.register("task_status", this::taskStatus);
        server.register("task_center", this::taskCenter);
        server.register("task_daily_list", r -> list(r, "daily_tasks"));
        server.register("task_newbie_list", r -> list(r, "newbie_tasks"));
        server.register("task_reward", this::reward);
        server.register("task_newbie_know", this::know);
        server.register("user_integral", this::userIntegral);
        server.register("user_game_footprint", this::footprint);
        server.register("user_qa_center", this::qaCenter);
    }

    private static <T> Set<T> of(Map<Integer, Set<T>> map, int uid) {
        return map.computeIfAbsent(uid, k -> new HashSet<>());
    }

    private Set<Integer> claimedToday(int uid) {
        return claimedDaily.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(LocalDate.now(), k -> new HashSet<>());
    }

    private boolean seeded(String key, int uid, int value) {
        JsonObject byUser = seed.getAsJsonObject(key);
        if (!byUser.has(String.valueOf(uid))) {
            return false;
        }
        for (JsonElement e : byUser.getAsJsonArray(String.valueOf(uid))) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject user, String key) {
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsString().trim() : "";
    }

    /** Whether the user has done what the task asks. */
    private boolean done(JsonObject user, JsonObject task) {
        int uid = user.get("uid").getAsInt();
        int tid = task.get("tid").getAsInt();
        switch (task.has("done_by") ? task.get("done_by").getAsString() : "booking") {
            case "sign":
                return CoinApi.signedToday(uid);
            case "pay":
            case "game_login":
                return seeded("done_today", uid, tid);
            case "user_icon":
                return !text(user, "user_icon").isEmpty();
            case "user_nickname":
                return !text(user, "user_nickname").isEmpty() && !text(user, "user_nickname").equals(text(user, "username"));
            case "idcard":
                return !text(user, "idcard").isEmpty();
            case "know":
                return of(known, uid).contains(tid);
            case "booking":
                return seed.getAsJsonObject("booked_game").has(String.valueOf(uid)) || gameApi.hasBooked(uid);
            default:
                return false;
        }
    }

    private boolean claimed(int uid, JsonObject task) {
        int tid = task.get("tid").getAsInt();
        return "daily_tasks".equals(task.get("group").getAsString()) ? claimedToday(uid).contains(tid) : of(claimed, uid).contains(tid);
    }

    /** 0 to do, 1 reward to claim, 10 claimed */
    private int status(JsonObject user, JsonObject task) {
        if (claimed(user.get("uid").getAsInt(), task)) {
            return 10;
        }
        return done(user, task) ? 1 : 0;
    }

    /** 1 when every task of the group has been claimed */
    private int allClaimed(JsonObject user, String group) {
        for (JsonObject task : tasks.values()) {
            if (group.equals(task.get("group").getAsString()) && status(user, task) != 10) {
                return 0;
            }
        }
        return 1;
    }

    /** The daily task done by that action (sign, pay). */
    private JsonObject daily(String doneBy) {
        for (JsonObject task : tasks.values()) {
            if (task.has("done_by") && doneBy.equals(task.get("done_by").getAsString())) {
                return task;
            }
        }
        throw new IllegalStateException("no daily task done by " + doneBy);
    }

    private JsonObject task(String group, int tid) {
        JsonObject task = tasks.get(tid);
        return task != null && group.equals(task.get("group").getAsString()) ? task : null;
    }

    private Object taskStatus(StubServer.Request r) {
        JsonObject user = r.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign_status", user != null && status(user, daily("sign")) != 0 ? 1 : 0);
        data.put("today_pay_status", user != null && status(user, daily("pay")) != 0 ? 1 : 0);
        data.put("newbie_task_status", user != null ? allClaimed(user, "newbie_tasks") : 0);
        data.put("center_illustration", GameStore.withUrls(seed.getAsJsonObject("center_ad")));
        data.put("trial_count", limitedTrials.size());
        List<JsonObject> trials = new ArrayList<>();
        for (JsonObject trial : limitedTrials) {
            trials.add(GameStore.withUrls(trial));
        }
        data.put("trial_list", trials);
        return StubServer.ok("", data);
    }

    private Object taskCenter(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject booking = seed.getAsJsonObject("booking_task");
        Map<String, Object> reserver = new LinkedHashMap<>();
        reserver.put("tid", booking.get("tid").getAsInt());
        reserver.put("task_status", status(user, booking));
        reserver.put("description", booking.get("description").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign_status", status(user, daily("sign")) != 0 ? 1 : 0);
        data.put("newbie_task_status", allClaimed(user, "newbie_tasks"));
        data.put("daily_task_status", allClaimed(user, "daily_tasks"));
        data.put("daily_task_reserver", reserver);
        return StubServer.ok("", data);
    }

    private Object list(StubServer.Request r, String group) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject task : tasks.values()) {
            if (group.equals(task.get("group").getAsString())) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"tid", "task_icon", "task_name", "reward_integral", "description"}) {
                    row.put(key, task.get(key));
                }
                row.put("task_status", status(user, task));
                list.add(row);
            }
        }
        return StubServer.ok("", list);
    }

    private static Integer taskId(StubServer.Request r) {
        try {
            return Integer.valueOf(r.param("task_id"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object reward(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        Integer tid = taskId(r);
        JsonObject task = tid == null ? null : tasks.get(tid);
        if (task == null) {
            return StubServer.fail("任务不存在");
        }
        int uid = user.get("uid").getAsInt();
        int status = status(user, task);
        if (status == 10) {
            return StubServer.fail("奖励已经领取过了");
        }
        if (status != 1) {
            return StubServer.fail("任务还没有完成");
        }
        if ("daily_tasks".equals(task.get("group").getAsString())) {
            claimedToday(uid).add(tid);
        } else {
            of(claimed, uid).add(tid);
        }
        int reward = task.get("reward_integral").getAsInt();
        int integral = user.get("integral").getAsInt() + reward;
        user.addProperty("integral", integral);
        CoinSectionApi.record(uid, task.get("task_name").getAsString(), reward);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", integral);
        return StubServer.ok("领取成功", data);
    }

    private Object know(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        Integer tid = taskId(r);
        JsonObject task = tid == null ? null : task("newbie_tasks", tid);
        if (task == null || !"know".equals(task.get("done_by").getAsString())) {
            return StubServer.fail("任务不存在");
        }
        of(known, user.get("uid").getAsInt()).add(tid);
        return StubServer.ok("", null);
    }

    private Object userIntegral(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", user.get("integral").getAsInt());
        return StubServer.ok("", data);
    }

    /** The ids of the games the user (param user_id) has played, latest first; null for no such user. */
    private List<Integer> played(StubServer.Request r) {
        int uid;
        try {
            uid = Integer.parseInt(r.param("user_id"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (!server.users().containsKey(uid)) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        JsonObject footprints = seed.getAsJsonObject("footprints");
        if (footprints.has(String.valueOf(uid))) {
            footprints.getAsJsonArray(String.valueOf(uid)).forEach(id -> ids.add(id.getAsInt()));
        }
        return ids;
    }

    private Object footprint(StubServer.Request r) {
        List<Integer> played = played(r);
        if (played == null) {
            return StubServer.fail("用户不存在");
        }
        List<JsonObject> games = new ArrayList<>();
        for (int gameid : played) {
            if (store.games.containsKey(gameid)) {
                games.add(store.game(gameid, r.user()));
            } else {
                for (JsonElement gone : seed.getAsJsonArray("withdrawn_games")) {
                    if (gone.getAsJsonObject().get("gameid").getAsInt() == gameid) {
                        games.add(GameStore.withUrls(gone.getAsJsonObject()));
                    }
                }
            }
        }
        return StubServer.ok("", games);
    }

    /** The user's Q&A centre: the questions of the games the user has played (still listed ones). */
    private Object qaCenter(StubServer.Request r) {
        List<Integer> played = played(r);
        if (played == null) {
            return StubServer.fail("用户不存在");
        }
        List<JsonObject> questions = new ArrayList<>();
        for (int gameid : played) {
            if (store.games.containsKey(gameid)) {
                questions.addAll(gameApi.questionsOf(gameid));
            }
        }
        return StubServer.ok("", questions);
    }
}
