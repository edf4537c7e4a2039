/*
 * Passes the trade pages' requests to DealRepository and does nothing when there is no repository,
 * in which case the callback is never called. Only getMessageList adds work: it puts its own
 * callback in front of the caller's. That callback saves accepted messages in MessageStore before
 * handing every event on.
 */
package com.sy277.app.appstore.deal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.MessageStore;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.deal.DealMessageListVo;
import com.sy277.app.core.data.model.deal.DealXhListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The trade section's data (DealRepository). Loaded messages are kept in the message store mp.
 */
public class DealViewModel extends BaseViewModel<DealRepository> {

    public DealViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGoodsList(int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        if (mRepository != null) {
            mRepository.getGoodsList(page, pageCount, callback);
        }
    }

    public void getSellXhList(RequestCallback<DealXhListVo> callback) {
        if (mRepository != null) {
            mRepository.getSellXhList(callback);
        }
    }

    public void sell(int xhId, String serverInfo, String title, String description, String price,
                     String secondaryPassword, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            mRepository.sell(xhId, serverInfo, title, description, price, secondaryPassword, callback);
        }
    }

    public void getMessageList(int page, int pageCount, RequestCallback<DealMessageListVo> callback) {
        if (mRepository != null) {
            // The wrapper forwards onBefore, onAfter and onFailure unchanged, so the caller gets
            // the same calls as with a direct request.
            mRepository.getMessageList(page, pageCount, new RequestCallback<DealMessageListVo>() {
                @Override
                public void onBefore() {
                    callback.onBefore();
                }

                @Override
                public void onAfter() {
                    callback.onAfter();
                }

                @Override
                public void onFailure(String msg) {
                    callback.onFailure(msg);
                }

                @Override
                public void onSuccess(DealMessageListVo data) {
                    // Only an accepted answer with a non-null list is saved; a rejected one
                    // reaches the caller untouched.
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        MessageStore.getInstance().save(data.getData());
                    }
                    // Called after the save, and also for null or rejected answers, so the caller
                    // still decides what to show.
                    callback.onSuccess(data);
                }
            });
        }
    }

    public void getRecordList(int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        if (mRepository != null) {
            mRepository.getRecordList(page, pageCount, callback);
        }
    }
}
