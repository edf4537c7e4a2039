package com.bytedance.bdtracker;

import android.util.Base64;

import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeOrderVo;
import com.sy277.app.core.data.model.BaseVo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * Repository of the review edition's trade view model.
 */
public class AuditTransactionRepository extends BaseRepository {

    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }

    /**
     * Goods on sale (status "" or "3"), older than lastId (0 = newest first).
     */
    public void loadGoods(String status, int lastId, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_goods");
        params.put("status", status == null ? "" : status);
        params.put("last_id", String.valueOf(lastId));
        post(params, AuditTradeGoodInfoListVo.class, callback);
    }

    /**
     * Cancels an unpaid order; the good goes back on sale. callback may be null.
     */
    public void cancelOrder(String orderId, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_order_cancel");
        params.put("order_id", orderId == null ? "" : orderId);
        post(params, BaseVo.class, callback);
    }

    /**
     * The seller's income from sold goods, less withdrawals.
     */
    public void loadIncome(RequestCallback callback) {
        post(params("audit_trade_balance"), BaseVo.class, callback);
    }

    public void withdraw(String amount, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_withdraw");
        params.put("amount", amount);
        post(params, BaseVo.class, callback);
    }

    /**
     * A good's detail (the detail page passes the good id and an empty second value).
     */
    public void loadGoodDetail(String gid, String amount, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_good_detail");
        params.put("gid", gid == null ? "" : gid);
        post(params, AuditTradeGoodDetailInfoVo.class, callback);
    }

    /**
     * Creates an order for a good (params: gid).
     */
    public void createOrder(TreeMap<String, String> params, RequestCallback callback) {
        params.put("api", "audit_trade_order_create");
        post(params, AuditTradeOrderVo.class, callback);
    }

    /**
     * Asks for the pay data of an order (params: order_id, pay_type).
     */
    public void loadPayData(TreeMap<String, String> params, RequestCallback callback) {
        params.put("api", "audit_trade_order_pay");
        post(params, AuditTradeOrderVo.class, callback);
    }

    /**
     * The user's trade records: goods sold, on sale and bought.
     */
    public void loadRecords(RequestCallback callback) {
        post(params("audit_trade_records"), AuditTradeGoodInfoListVo.class, callback);
    }

    public void deleteRecord(String gid, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_record_delete");
        params.put("gid", gid);
        post(params, BaseVo.class, callback);
    }

    /**
     * Takes a good off sale (the detail page's delist).
     */
    public void delistGood(String gid, RequestCallback callback) {
        TreeMap<String, String> params = params("audit_trade_good_offline");
        params.put("gid", gid);
        post(params, BaseVo.class, callback);
    }

    /**
     * Puts a good up for sale (params: gameid, xh_id, server_info, goods_title, goods_price,
     * goods_description, xh_passwd).
     */
    public void sellGood(TreeMap<String, String> params, RequestCallback callback) {
        params.put("api", "audit_trade_good_add");
        post(params, BaseVo.class, callback);
    }

    /**
     * Same as sellGood(...) with the screenshots, each file sent as base64 under its key.
     */
    public void sellGoodWithPictures(TreeMap<String, String> params, TreeMap<String, File> files, RequestCallback callback) {
        if (files != null) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                try {
                    params.put(file.getKey(), Base64.encodeToString(Files.readAllBytes(file.getValue().toPath()), Base64.NO_WRAP));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        sellGood(params, callback);
    }
}
