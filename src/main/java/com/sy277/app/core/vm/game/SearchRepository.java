/*
 * Builds the search page's requests and sends them through the inherited post method, with a
 * result class that sets what each answer is parsed into. The page-data request makes its own map.
 * The four keyword searches all pass the caller's map through one private helper, so they reach
 * the same api and differ only in their answer type.
 */
package com.sy277.app.core.vm.game;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;

import java.util.TreeMap;

/**
 * Requests of the search page: its data (hint, hot words, ad) and the keyword searches, which
 * all go to gamelist_v3 with the caller's params (kw, page, pagecount, list_type, search_type).
 */
public class SearchRepository extends BaseRepository {

    public void getSearchData(RequestCallback<GameSearchDataVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "search_page");
        post(params, GameSearchDataVo.class, callback);
    }

    public void searchGame(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        search(params, GameListVo.class, callback);
    }

    public void searchCard(TreeMap<String, String> params, RequestCallback<SearchCardListVo> callback) {
        search(params, SearchCardListVo.class, callback);
    }

    public void searchActive(TreeMap<String, String> params, RequestCallback<SearchActiveListVo> callback) {
        search(params, SearchActiveListVo.class, callback);
    }

    public void searchServer(TreeMap<String, String> params, RequestCallback<SearchServerListVo> callback) {
        search(params, SearchServerListVo.class, callback);
    }

    private <T extends BaseVo> void search(TreeMap<String, String> params, Class<T> type, RequestCallback<T> callback) {
        // Written into the caller's own map, overwriting any api key it held, so a map reused for
        // the next page keeps it.
        params.put("api", "gamelist_v3");
        post(params, type, callback);
    }
}
