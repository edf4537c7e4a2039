/*
 * Forwards article-list requests to AuditMainRepository.loadArticles with the type, page and page
 * size unchanged; when the repository is not set the request is dropped and the callback never
 * runs.
 */
package com.sy277.app.appstore.audit.vm.information;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditMainRepository;
import com.mvvm.base.AbsViewModel;

/**
 * 资讯/攻略 ViewModel: pages of articles (type 1 information, 2 guides).
 */
public class InformationViewModel extends AbsViewModel<AuditMainRepository> {

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getInformationList(int type, int page, int pageCount, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.loadArticles(type, page, pageCount, onRequestCallback);
        }
    }
}
