package com.sy277.app.appstore.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.store.StoreActivityListVo;
import com.sy277.app.core.data.model.store.StoreServerListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The store pages' data (StoreRepository).
 */
public class StoreViewModel extends BaseViewModel<StoreRepository> {

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called by StoreFragment after its pages are set. The pages come from the module codes it was
     * given and load their own data, so there is nothing more to load for the store itself.
     */
    public void loadStoreData() {
    }

    public void getServerList(int page, int pageCount, RequestCallback<StoreServerListVo> callback) {
        if (mRepository != null) {
            mRepository.getServerList(page, pageCount, callback);
        }
    }

    public void getActivityList(int page, int pageCount, RequestCallback<StoreActivityListVo> callback) {
        if (mRepository != null) {
            mRepository.getActivityList(page, pageCount, callback);
        }
    }
}
