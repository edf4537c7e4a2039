/*
 * Builds the parameter maps for the trade section's server calls and posts each with the class its
 * answer is read into. Every map carries an api key naming the call. Paged calls add page and
 * pagecount, and sell adds the sub-account and listing fields.
 */
package com.sy277.app.appstore.deal;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.deal.DealMessageListVo;
import com.sy277.app.core.data.model.deal.DealXhListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;

import java.util.TreeMap;

/**
 * The trade section's requests: goods on sale, selling a sub-account, messages and trade records.
 */
public final class DealRepository extends BaseRepository {

    private static TreeMap<String, String> params(String api) {
        // A TreeMap keeps the keys in sorted order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }

    private static TreeMap<String, String> paged(String api, int page, int pageCount) {
        TreeMap<String, String> params = params(api);
        params.put("page", String.valueOf(page));
        // Both numbers travel as decimal strings: page 2 with 20 rows becomes "2" and "20".
        params.put("pagecount", String.valueOf(pageCount));
        return params;
    }

    public void getGoodsList(int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        post(paged("deal_goods_list", page, pageCount), TradeGoodInfoListVo.class, callback);
    }

    public void getSellXhList(RequestCallback<DealXhListVo> callback) {
        post(params("deal_sell_xh_list"), DealXhListVo.class, callback);
    }

    public void sell(int xhId, String serverInfo, String title, String description, String price,
                     String secondaryPassword, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("deal_sell");
        // The sell page sends 0 here when no sub-account has been picked.
        params.put("xh_id", String.valueOf(xhId));
        params.put("server_info", serverInfo);
        params.put("goods_title", title);
        params.put("goods_description", description);
        // The price is sent as typed, without parsing.
        params.put("goods_price", price);
        params.put("secondary_password", secondaryPassword);
        post(params, BaseVo.class, callback);
    }

    public void getMessageList(int page, int pageCount, RequestCallback<DealMessageListVo> callback) {
        post(paged("deal_message_list", page, pageCount), DealMessageListVo.class, callback);
    }

    /**
     * Trade records are read into the same list class as goods on sale.
     */
    public void getRecordList(int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        post(paged("deal_record_list", page, pageCount), TradeGoodInfoListVo.class, callback);
    }
}
