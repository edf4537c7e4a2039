/*
 * Carries the trade purchase screen's three steps to the repository: loading the pay data, buying
 * a good with a chosen pay type, and cancelling an order by its trade number. Each is dropped when
 * there is no repository.
 */
package com.sy277.app.core.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.transaction.TradePayDataVo;
import com.sy277.app.core.data.repository.transaction.TransactionRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Buying a trade good (TransactionBuyFragment).
 */
public class TransactionViewModel extends BaseViewModel<TransactionRepository> {

    public TransactionViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTradePayData(RequestCallback<TradePayDataVo> callback) {
        if (mRepository != null) {
            mRepository.getTradePayData(callback);
        }
    }

    public void buyTradeGood(String gid, int payType, RequestCallback<PayBeanVo> callback) {
        if (mRepository != null) {
            // gid and payType go on unchanged, and the answer reaches the caller's callback.
            mRepository.buyTradeGood(gid, payType, callback);
        }
    }

    /** Nobody waits for the answer. */
    public void cancelTradePay(String outTradeNo) {
        if (mRepository != null) {
            // The answer, OK or failed, is discarded: onSuccess is empty and no other method is
            // overridden.
            mRepository.cancelTradePay(outTradeNo, new RequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                }
            });
        }
    }
}
