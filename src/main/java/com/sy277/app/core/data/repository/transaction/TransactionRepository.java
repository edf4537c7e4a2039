package com.sy277.app.core.data.repository.transaction;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.transaction.TradePayDataVo;

import java.util.TreeMap;

/**
 * Requests of buying a trade good: the pay ways, the order, and cancelling an order left unpaid.
 */
public class TransactionRepository extends BaseRepository {

    public void getTradePayData(RequestCallback<TradePayDataVo> callback) {
        post(params("trade_pay_config"), TradePayDataVo.class, callback);
    }

    public void buyTradeGood(String gid, int payType, RequestCallback<PayBeanVo> callback) {
        TreeMap<String, String> params = params("trade_buy");
        params.put("gid", gid);
        params.put("pay_type", String.valueOf(payType));
        post(params, PayBeanVo.class, callback);
    }

    /** outTradeNo may be null (no order number known): the server then has no order to cancel. */
    public void cancelTradePay(String outTradeNo, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("trade_pay_cancel");
        if (outTradeNo != null) {
            params.put("out_trade_no", outTradeNo);
        }
        post(params, BaseVo.class, callback);
    }

    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }
}
