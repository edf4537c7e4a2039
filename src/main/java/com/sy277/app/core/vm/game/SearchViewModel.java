/*
 * Lets the search screen start each request without holding the repository. Every method checks
 * mRepository and hands its arguments and callback on unchanged, and results come back only
 * through that callback.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

/**
 * View model of the search page: forwards to SearchRepository (calls are dropped without one).
 */
public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public SearchViewModel(@NotNull Application application) {
        super(application);
    }

    public void getSearchData(RequestCallback<GameSearchDataVo> callback) {
        // With no repository the callback is never called, so a caller waiting on it hears
        // nothing.
        if (mRepository != null) {
            mRepository.getSearchData(callback);
        }
    }

    public void searchGame(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        // params reaches the repository as the same map, and the repository writes its api key
        // there.
        if (mRepository != null) {
            mRepository.searchGame(params, callback);
        }
    }

    public void searchCard(TreeMap<String, String> params, RequestCallback<SearchCardListVo> callback) {
        // Same path as searchGame; only the answer class differs.
        if (mRepository != null) {
            mRepository.searchCard(params, callback);
        }
    }

    public void searchActive(TreeMap<String, String> params, RequestCallback<SearchActiveListVo> callback) {
        if (mRepository != null) {
            mRepository.searchActive(params, callback);
        }
    }

    public void searchServer(TreeMap<String, String> params, RequestCallback<SearchServerListVo> callback) {
        if (mRepository != null) {
            mRepository.searchServer(params, callback);
        }
    }
}
