package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.cq;
import com.bytedance.bdtracker.lq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Round-trips the response through JSON and cq.a, then parses it as BaseVo. The returned JSON must
 * fit BaseVo's fields.
 */
public final class SignCallback extends lq<BaseResponseVo<BaseVo>>{
    final bo callback;
    SignCallback(@Nullable bo callback,@NotNull TreeMap<String,String>params,@NotNull  TreeMap<String,String>requestArgs) {
        super(requestArgs);
        this.callback=callback;
    }

    @Override
    public void g(@NotNull String msg) {
    }

    @Override
    public void i(@Nullable BaseResponseVo<BaseVo> vo) {
        Gson gson=new Gson();
        String json=gson.toJson(vo);
        json= cq.a(json);
        BaseVo jsonResult= gson.fromJson(json,new TypeToken<BaseVo>(){}.getType());
        // With a null callback, the parsed result is discarded.
        if (callback!=null){
            callback.onSuccess(jsonResult);
        }
    }


}
