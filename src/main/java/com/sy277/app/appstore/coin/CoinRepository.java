/*
 * Builds the request maps for the coin section's four calls and starts each call. The sign-in pair
 * signs the map, sends it through api.request with sessionFields(), composes
 * RequestThreads.ioToMain(), subscribes a dedicated callback class that reparses the response, and
 * registers that subscriber with addRequest. The record and message lists instead hand the map and
 * a target class to post. Each map is a TreeMap, so its keys iterate in sorted order whenever it
 * is signed or turned into form fields.
 */
package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.RequestThreads;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.FormFields;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;

import java.util.TreeMap;

import io.reactivex.Flowable;

import org.jetbrains.annotations.Nullable;

public final class CoinRepository extends BaseRepository {
    public final void requestSignInfo(@Nullable RequestCallback<TaskSignInfoVo> callback){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("api","community_sign_page");
        String sign=sign(params);
        Flowable request=api.request(FormFields.of(params),sign,sessionFields())
                .compose(RequestThreads.ioToMain());
        // The same map is passed as both params and requestArgs, and SignInfoCallback hands only
        // requestArgs on to RequestSubscriber.
        SignInfoCallback signInfoCallback=new SignInfoCallback(callback,params,params);
        signInfoCallback.setCallback(callback);
        request.subscribeWith(signInfoCallback);
        addRequest(signInfoCallback);
    }
    public final void requestSignIn(@Nullable RequestCallback<BaseVo> callback){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("api","community_sign");
        String sign=sign(params);
        Flowable request=api.request(FormFields.of(params),sign,sessionFields())
                .compose(RequestThreads.ioToMain());
        SignCallback signCallback=new SignCallback(callback,params,params);
        signCallback.setCallback(callback);
        request.subscribeWith(signCallback);
        addRequest(signCallback);
    }

    /**
     * The user's coin records under api "integral_detail_list": type 0 all, 1 earned, 2 spent;
     * page from 1, pageCount rows a page.
     */
    public final void requestIntegralDetailList(int type, int page, int pageCount, @Nullable RequestCallback<IntegralDetailListVo> callback) {
        // Numbers are sent as decimal strings under the key pagecount. For type 1, page 2 and
        // pageCount 20 the sorted map holds api, page=2, pagecount=20, type=1.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "integral_detail_list");
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, IntegralDetailListVo.class, callback);
    }

    /**
     * The coin section's messages under api "coin_message_list", paged like the records.
     */
    public final void requestMessageList(int page, int pageCount, @Nullable RequestCallback<CoinMessageListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coin_message_list");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        post(params, CoinMessageListVo.class, callback);
    }
}
