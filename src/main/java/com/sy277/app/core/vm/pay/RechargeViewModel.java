package com.sy277.app.core.vm.pay;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.CurrencyRecordListVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.pay.RechargeRepository;
import com.sy277.app.core.view.pay.RechargeCallback;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The recharge page: pay data, orders, the user's balance; and the platform-currency records.
 */
public class RechargeViewModel extends BaseViewModel<RechargeRepository> {

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPayData(RequestCallback<StoreDataVo> callback) {
        if (mRepository != null) {
            mRepository.getPayData(callback);
        }
    }

    /**
     * Orders platform currency for amount (in units of currency) and hands the answer to the
     * callback's method for the way it is paid: Alipay (2) and WeChat (3) in their apps (onCNPay), or,
     * when the server's ali_pay_type / wx_pay_type isn't "app", on their H5 cashier (onCNH5Pay); GASH (6,
     * and its telecom billing 301) as a form to post (onGashPay); the others on a pay page (onURLPay).
     */
    public void createPayOrder(String wxPayType, String aliPayType, int payType, int payTypeCodeId,
                               String amount, String currency, RechargeCallback callback) {
        if (mRepository == null) {
            return;
        }
        if ((payType == 2 && "app".equals(aliPayType)) || (payType == 3 && "app".equals(wxPayType))) {
            mRepository.createPayOrder(wxPayType, aliPayType, payType, payTypeCodeId, amount, currency,
                    PayInfoVo.class, new OrderCallback<PayInfoVo>(callback) {
                        @Override
                        public void onSuccess(PayInfoVo data) {
                            callback.onCNPay(data);
                        }
                    });
        } else if (payType == 2 || payType == 3) {
            mRepository.createPayOrder(wxPayType, aliPayType, payType, payTypeCodeId, amount, currency,
                    PayH5UrlVo.class, new OrderCallback<PayH5UrlVo>(callback) {
                        @Override
                        public void onSuccess(PayH5UrlVo data) {
                            callback.onCNH5Pay(data);
                        }
                    });
        } else {
            boolean gash = payType == 6 || payType == 301;
            mRepository.createPayOrder(wxPayType, aliPayType, payType, payTypeCodeId, amount, currency,
                    PayUrlVo.class, new OrderCallback<PayUrlVo>(callback) {
                        @Override
                        public void onSuccess(PayUrlVo data) {
                            if (gash) {
                                callback.onGashPay(data);
                            } else {
                                callback.onURLPay(data);
                            }
                        }
                    });
        }
    }

    /** Reloads the user (their balance) into the session, which posts them on EventKeys.USER_INFO_UPDATED. */
    public void refreshUserData() {
        if (mRepository != null && UserInfoModel.getInstance().isLogin()) {
            mRepository.getUserInfo(new RequestCallback<UserInfoVo>() {
                @Override
                public void onSuccess(UserInfoVo data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        UserInfoModel.getInstance().login(data.getData());
                    }
                }
            });
        }
    }

    public void getCurrencyRecords(int type, int page, int pageCount, RequestCallback<CurrencyRecordListVo> callback) {
        if (mRepository != null) {
            mRepository.getCurrencyRecords(type, page, pageCount, callback);
        }
    }

    /** An order's request: no answer goes to onPayFailed, and onAfter runs last. */
    private abstract static class OrderCallback<T extends BaseVo> extends RequestCallback<T> {
        private final RechargeCallback callback;

        OrderCallback(RechargeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(String msg) {
            callback.onPayFailed(msg);
        }

        @Override
        public void onAfter() {
            callback.onAfter();
        }
    }
}
