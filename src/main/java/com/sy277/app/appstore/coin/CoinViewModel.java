/*
 * Gives the coin screens four calls that each pass straight through to the CoinRepository in
 * mRepository. Results come back only through the callback.
 */
package com.sy277.app.appstore.coin;

import android.app.Application;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinViewModel extends BaseViewModel<CoinRepository> {
    public CoinViewModel(@NotNull Application application){
        super(application);
    }


    /**
     * 签到信息
     */
    public void loadSignInfo(@Nullable RequestCallback<TaskSignInfoVo> callback){
        // With no repository the call is dropped and the callback is never invoked, so callers
        // must not wait on it. The same holds for every method here.
        if (mRepository != null){
            mRepository.requestSignInfo(callback);
        }
    }

    /**
     * 签到接口
     */
    public void signIn(@Nullable RequestCallback<BaseVo> callback){
        if (mRepository != null){
            mRepository.requestSignIn(callback);
        }
    }

    /**
     * Arguments reach the repository unchanged. For type 1, page 1 and pageCount 10 the server
     * receives type=1, page=1, pagecount=10.
     */
    public void getIntegralDetailList(int type,int page,int pageCount,@NotNull RequestCallback<IntegralDetailListVo> onBaseCallback){
        if (mRepository != null){
            mRepository.requestIntegralDetailList(type, page, pageCount, onBaseCallback);
        }
    }

    /**
     * 金币消息
     */
    public void getMessageList(int page, int pageCount, @NotNull RequestCallback<CoinMessageListVo> callback){
        if (mRepository != null){
            mRepository.requestMessageList(page, pageCount, callback);
        }
    }


}
