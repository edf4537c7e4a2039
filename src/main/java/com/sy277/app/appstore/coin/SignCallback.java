/*
 * Receives the sign-in response for CoinRepository.requestSignIn and turns it into the single
 * BaseVo that the caller's callback gets in onSuccess.
 */
package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AnswerJson;
import com.bytedance.bdtracker.RequestSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Round-trips the response through JSON and AnswerJson.beforeParse, then parses it as BaseVo. The returned JSON must
 * fit BaseVo's fields.
 */
public final class SignCallback extends RequestSubscriber<BaseResponseVo<BaseVo>>{
    /**
     * Raw RequestCallback kept from the constructor. It may be null, in which case the parsed
     * result is dropped.
     */
    final RequestCallback callback;
    SignCallback(@Nullable RequestCallback callback,@NotNull TreeMap<String,String>params,@NotNull  TreeMap<String,String>requestArgs) {
        super(requestArgs);
        this.callback=callback;
    }

    @Override
    public void onTransportError(@NotNull String msg) {
    }

    @Override
    public void onAnswer(@Nullable BaseResponseVo<BaseVo> vo) {
        Gson gson=new Gson();
        String json=gson.toJson(vo);
        json= AnswerJson.beforeParse(json);
        // The anonymous TypeToken subclass captures BaseVo as the target type. With no generics
        // involved this matches passing BaseVo.class.
        BaseVo jsonResult= gson.fromJson(json,new TypeToken<BaseVo>(){}.getType());
        if (callback!=null){
            callback.onSuccess(jsonResult);
        }
    }


}
