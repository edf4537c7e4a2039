/*
 * Forwards game requests from the UI to AuditGameRepository. These cover filtered, paged game
 * lists, one game's data, its comments and trade listings by page, adding and removing a
 * favourite, and the xh entries of a game. Every method calls the repository only when it is set,
 * so without a repository a request is dropped and its callback never runs; arguments pass through
 * unchanged.
 */
package com.sy277.app.appstore.audit.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.appstore.audit.data.repository.AuditGameRepository;

import java.util.TreeMap;

/**
 * 审核版游戏ViewModel: game lists, detail, comments and goods of a game, favourites.
 */
public class AuditGameViewModel extends AbsViewModel<AuditGameRepository> {

    public AuditGameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The filter map is passed alongside page and pageCount; the repository decides how paging is
     * applied.
     */
    public void getGameList(TreeMap<String, String> params, int page, int pageCount, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getGameList(params, page, pageCount, onRequestCallback);
        }
    }

    public void getGameData(int gameId, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getGameData(gameId, onRequestCallback);
        }
    }

    public void getCommentList(int gameId, int page, int pageCount, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getCommentList(gameId, page, pageCount, onRequestCallback);
        }
    }

    public void getTradeList(int gameId, int page, int pageCount, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getTradeList(gameId, page, pageCount, onRequestCallback);
        }
    }

    /**
     * type is passed through as given, whereas removeFavorite takes only the game id.
     */
    public void addFavorite(int gameId, int type, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.addFavorite(gameId, type, onRequestCallback);
        }
    }

    public void removeFavorite(int gameId, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.removeFavorite(gameId, onRequestCallback);
        }
    }

    /**
     * AuditTransactionChooseXhFragment calls this to fill its list for the chosen game.
     */
    public void getGameXhList(int gameId, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getGameXhList(gameId, onRequestCallback);
        }
    }
}
