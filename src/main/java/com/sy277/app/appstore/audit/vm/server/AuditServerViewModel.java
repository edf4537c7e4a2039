/*
 * Server-list ViewModel that forwards a paged load, keyed by type, userId and the lastChatId
 * cursor, to its repository.
 */
package com.sy277.app.appstore.audit.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditServerRepository;
import com.mvvm.base.AbsViewModel;

public class AuditServerViewModel extends AbsViewModel<AuditServerRepository> {

    public AuditServerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Skipped when mRepository is null, so l is then never called.
     */
    public void loadServerList(int type, String userId, int lastChatId, int pageSize, RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadServers(type,userId,lastChatId,pageSize,l);
        }
    }
}
