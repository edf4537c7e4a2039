package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.ad;
import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.cm;
import com.bytedance.bdtracker.em;
import com.bytedance.bdtracker.ft;
import com.bytedance.bdtracker.is;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;

import java.util.TreeMap;

import org.jetbrains.annotations.Nullable;

public final class CoinRepository extends em {
    /**
     * Requests sign-in page info under api "community_sign_page". TreeMap keeps the parameters
     * sorted by key, so the value named sign is built from a fixed key order.
     */
    public final void requestSignInfo(@Nullable bo<TaskSignInfoVo> callback){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("api","community_sign_page");
        String sign=e(params);
        is request=b.b(cm.b(params),sign,i())
                .b(ad.a());
        // The same params map goes in twice, and the callback is given both here and through d().
        SignInfoCallback signInfoCallback=new SignInfoCallback(callback,params,params);
        signInfoCallback.d(callback);
        request.n(signInfoCallback);
        a((ft) signInfoCallback);
    }
    /**
     * Same steps as requestSignInfo, under api "community_sign".
     */
    public final void requestSignIn(@Nullable bo<BaseVo> callback){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("api","community_sign");
        String sign=e(params);
        is request=b.b(cm.b(params),sign,i())
                .b(ad.a());
        SignCallback signCallback=new SignCallback(callback,params,params);
        signCallback.d(callback);
        request.n(signCallback);
        a((ft) signCallback);
    }


}
