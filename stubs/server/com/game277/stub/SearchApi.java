package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search and game lists: "search_page" (hint word, hot words, ad) and "gamelist_v3", one page
 * (page, pagecount) of the games store. list_type "search" finds by keyword kw, by search_type:
 * game (name), card (games with gift cards), activity (title or game name), server (server
 * openings of the game); other list types list games, filtered by genre_id and game_type when given.
 */
final class SearchApi {
    private final GameStore store;

    SearchApi(StubServer server) throws IOException {
        store = GameStore.of(server);
        server.register("search_page", this::searchPage);
        server.register("gamelist_v3", this::gameList);
    }

    private Object searchPage(StubServer.Request request) {
        return StubServer.ok("", GameStore.withUrls(store.seed.getAsJsonObject("search")));
    }

    private Object gameList(StubServer.Request request) {
        String kw = request.param("kw");
        boolean search = "search".equals(request.param("list_type"));
        if (search && (kw == null || kw.trim().isEmpty())) {
            return StubServer.fail("请输入搜索关键字");
        }
        String searchType = search ? String.valueOf(request.param("search_type")) : "game";
        List<Object> all = new ArrayList<>();
        for (JsonObject seed : store.games.values()) {
            int gameid = seed.get("gameid").getAsInt();
            JsonObject game = store.game(gameid, request.user());
            boolean nameMatches = !search || game.get("gamename").getAsString().contains(kw);
            switch (searchType) {
                case "game":
                    if (nameMatches && matches(request, seed)) {
                        all.add(game);
                    }
                    break;
                case "card":
                    int cards = game.getAsJsonArray("cardlist").size();
                    if (nameMatches && cards > 0) {
                        Map<String, Object> row = row(game);
                        row.put("card_num", cards);
                        all.add(row);
                    }
                    break;
                case "activity":
                    for (JsonElement element : game.getAsJsonArray("activity")) {
                        JsonObject activity = element.getAsJsonObject();
                        if (nameMatches || activity.get("title").getAsString().contains(kw)) {
                            Map<String, Object> row = row(game);
                            row.put("title", activity.get("title").getAsString());
                            row.put("begintime", activity.get("begintime").getAsLong());
                            row.put("endtime", activity.get("endtime").getAsLong());
                            row.put("url", activity.get("url").getAsString());
                            all.add(row);
                        }
                    }
                    break;
                case "server":
                    if (nameMatches) {
                        for (JsonElement element : game.getAsJsonArray("serverlist")) {
                            Map<String, Object> row = row(game);
                            row.put("server_begintime", element.getAsJsonObject().get("begintime").getAsLong());
                            all.add(row);
                        }
                    }
                    break;
                default:
                    return StubServer.fail("search_type error");
            }
        }
        return StubServer.ok("", GameStore.page(all, request.param("page"), request.param("pagecount")));
    }

    private static boolean matches(StubServer.Request request, JsonObject game) {
        String genre = request.param("genre_id");
        String type = request.param("game_type");
        return (genre == null || genre.equals(game.get("genre_id").getAsString()))
                && (type == null || type.equals(game.get("game_type").getAsString()));
    }

    private static Map<String, Object> row(JsonObject game) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("gameid", game.get("gameid").getAsInt());
        row.put("gamename", game.get("gamename").getAsString());
        row.put("gameicon", game.get("gameicon").getAsString());
        row.put("game_type", game.get("game_type").getAsInt());
        return row;
    }
}
