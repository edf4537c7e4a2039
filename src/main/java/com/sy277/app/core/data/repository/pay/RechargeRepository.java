package com.sy277.app.core.data.repository.pay;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.data.model.pay.CurrencyRecordListVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.TreeMap;

/**
 * Requests of the recharge page: its pay data, recharge orders (answered in the form of the way they
 * are paid), the user's balance and their platform-currency records.
 */
public class RechargeRepository extends BaseRepository {

    public void getPayData(RequestCallback<StoreDataVo> callback) {
        post(params("pay_config"), StoreDataVo.class, callback);
    }

    /** type: the answer's class, which depends on how the order is paid. */
    public <T extends BaseVo> void createPayOrder(String wxPayType, String aliPayType, int payType, int payTypeCodeId,
                                                  String amount, String currency, Class<T> type, RequestCallback<T> callback) {
        TreeMap<String, String> params = params("recharge");
        params.put("paytype", String.valueOf(payType));
        params.put("paytype_code_id", String.valueOf(payTypeCodeId));
        params.put("amount", amount);
        params.put("currency", currency);
        params.put("wx_pay_type", wxPayType);
        params.put("ali_pay_type", aliPayType);
        post(params, type, callback);
    }

    /** The logged-in user as the server has them now (balance included). */
    public void getUserInfo(RequestCallback<UserInfoVo> callback) {
        post(params("user_info"), UserInfoVo.class, callback);
    }

    /** type: 0 all, 1 income, 2 spending; page from 1. */
    public void getCurrencyRecords(int type, int page, int pageCount, RequestCallback<CurrencyRecordListVo> callback) {
        TreeMap<String, String> params = params("currency_records");
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, CurrencyRecordListVo.class, callback);
    }

    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }
}
