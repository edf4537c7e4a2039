package com.sy277.app.core.vm.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * SplashActivity's requests. When mRepository is null, each call is dropped.
 */
public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /** The splash picture and init data; the answer comes as a SplashVo on LiveBus key EventKeys.SPLASH_DATA. */
    public void getNetworkData() {
        if (mRepository != null) {
            mRepository.getSplashData();
        }
    }

    public void getMarketInit(RequestCallback<MarketInitVo> callback) {
        if (mRepository != null) {
            mRepository.getMarketInit(callback);
        }
    }

    /**
     * The splash answer is kept by LiveBus for late observers; it is dropped with the splash screen so
     * that the next launch waits for its own.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        LiveBus.getDefault().clear(EventKeys.SPLASH_DATA, null);
        if (mRepository != null) {
            mRepository.dispose();
        }
    }
}
