/*
 * Fetches the customer service info through KefuRepository; if the repository is not set, nothing
 * is requested and the callback is never called.
 */
package com.sy277.app.appstore.audit.vm.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.appstore.audit.data.repository.KefuRepository;

/**
 * 客服中心ViewModel
 */
public class KefuCenterViewModel extends AbsViewModel<KefuRepository> {

    public KefuCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void getKefuInfo(RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.getKefuInfo(onRequestCallback);
        }
    }
}
