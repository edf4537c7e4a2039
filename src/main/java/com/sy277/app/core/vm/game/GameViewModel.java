/*
 * Lets a game's pages make their requests through GameRepository, one method per repository call.
 * Each method checks that the repository exists and forwards its arguments and callback unchanged,
 * so no request is made and no callback is called without one. getInviteData and shareSuccess take
 * no callback: the first posts OK invite data on a LiveBus key, and the second ignores the answer.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * View model of a game's pages: forwards to GameRepository (calls are dropped without one).
 */
public class GameViewModel extends BaseViewModel<GameRepository> {

    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGameInfo(int gameid, RequestCallback<GameDataVo> callback) {
        // The same null check guards every method in this class.
        if (mRepository != null) {
            mRepository.getGameInfo(gameid, callback);
        }
    }

    public void getCommentList(int gameid, int page, int pageCount, RequestCallback<CommentListVo> callback) {
        if (mRepository != null) {
            // Page and page size go through unchanged; paging state belongs to the caller.
            mRepository.getCommentList(gameid, page, pageCount, callback);
        }
    }

    public void addComment(String gameid, String content, RequestCallback<CommentInfoVo> callback) {
        if (mRepository != null) {
            // The game id is a String here, matching the repository's addComment.
            mRepository.addComment(gameid, content, callback);
        }
    }

    public void setCommentLike(int cid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // Forwards the comment id alone.
            mRepository.setCommentLike(cid, callback);
        }
    }

    public void replyComment(int cid, String content, String pic, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // pic may be null; the repository then leaves it out of the request.
            mRepository.replyComment(cid, content, pic, callback);
        }
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        if (mRepository != null) {
            // Same paging arguments as the comment list.
            mRepository.getTradeGoodList(gameid, page, pageCount, callback);
        }
    }

    public void getTradeGoodDetail(String gid, RequestCallback<TradeGoodDetailVo> callback) {
        if (mRepository != null) {
            // The goods id stays a String all the way to the request.
            mRepository.getTradeGoodDetail(gid, callback);
        }
    }

    public void setGameFavorite(int gameid, int type, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // The favourite type goes through as given.
            mRepository.setGameFavorite(gameid, type, callback);
        }
    }

    public void setGameUnFavorite(int gameid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // Only the game id is needed to remove a favourite.
            mRepository.setGameUnFavorite(gameid, callback);
        }
    }

    public void getCardInfo(int gameid, int cardId, RequestCallback<GetCardInfoVo> callback) {
        if (mRepository != null) {
            // Both ids are forwarded as ints and turned into text by the repository.
            mRepository.getCardInfo(gameid, cardId, callback);
        }
    }

    public void getTaoCardInfo(int gameid, int cardId, RequestCallback<GetCardInfoVo> callback) {
        if (mRepository != null) {
            // Same arguments as getCardInfo, for the other card endpoint.
            mRepository.getTaoCardInfo(gameid, cardId, callback);
        }
    }

    public void gameAppointment(String gameid, RequestCallback<GameAppointmentOpVo> callback) {
        if (mRepository != null) {
            // The game id is a String, as the repository expects.
            mRepository.gameAppointment(gameid, callback);
        }
    }

    public void getReserveList(String listType, int page, int pageCount, RequestCallback<GameListVo> callback) {
        if (mRepository != null) {
            // listType is passed through unchecked.
            mRepository.getReserveList(listType, page, pageCount, callback);
        }
    }

    public void getQaList(int gameid, int page, int pageCount, RequestCallback<GameQaListVo> callback) {
        if (mRepository != null) {
            // Paging arguments are passed through as given.
            mRepository.getQaList(gameid, page, pageCount, callback);
        }
    }

    /**
     * Requests the user's invite data and posts it on the page's state key, where the page keeps it
     * for sharing (BaseFragment.setInviteData).
     */
    public void getInviteData(String stateEventKey) {
        if (mRepository != null) {
            // Only an OK answer with data reaches the page. Errors and non-OK answers post nothing
            // and are not reported.
            mRepository.getInviteData(new RequestCallback<InviteDataVo>() {
                @Override
                public void onSuccess(InviteDataVo data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        // Posted with an empty tag on the key the caller gave, so only that page
                        // receives it.
                        LiveBus.getDefault().postEvent(stateEventKey, "", data.getData());
                    }
                }
            });
        }
    }

    /** Tells the server a share went out (type 1: a game shared from its detail). */
    public void shareSuccess(int type) {
        if (mRepository != null) {
            // A null callback: the answer is not read, and a failed report goes unnoticed.
            mRepository.shareSuccess(type, null);
        }
    }
}
