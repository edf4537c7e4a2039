package com.sy277.app.core.vm.splash;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.bytedance.bdtracker.EventKeys;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;

import java.util.TreeMap;

/**
 * The launch requests: splash picture ("splash_info"), init data ("app_init") and the market init
 * that picks the edition ("market_init").
 */
public class SplashRepository extends BaseRepository {

    /**
     * Asks for the splash picture, then for the init data, and posts both answers as one SplashVo on
     * LiveBus key EventKeys.SPLASH_DATA (an answer that did not come is null in it).
     */
    public void getSplashData() {
        post(params("splash_info"), SplashVo.SplashBeanVo.class, new RequestCallback<SplashVo.SplashBeanVo>() {
            @Override
            public void onSuccess(SplashVo.SplashBeanVo splash) {
                getInitData(splash);
            }

            @Override
            public void onFailure(String msg) {
                getInitData(null);
            }
        });
    }

    private void getInitData(final SplashVo.SplashBeanVo splash) {
        post(params("app_init"), InitDataVo.class, new RequestCallback<InitDataVo>() {
            @Override
            public void onSuccess(InitDataVo init) {
                LiveBus.getDefault().postEvent(EventKeys.SPLASH_DATA, new SplashVo(splash, init));
            }

            @Override
            public void onFailure(String msg) {
                LiveBus.getDefault().postEvent(EventKeys.SPLASH_DATA, new SplashVo(splash, null));
            }
        });
    }

    public void getMarketInit(RequestCallback<MarketInitVo> callback) {
        post(params("market_init"), MarketInitVo.class, callback);
    }

    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }
}
