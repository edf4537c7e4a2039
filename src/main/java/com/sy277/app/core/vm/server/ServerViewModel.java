/*
 * Hands the rank page's one request, the rank data for a type, to ServerRepository, or drops it
 * when there is none.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.repository.server.ServerRepository;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.rank.RankDataVo;

/**
 * The rank page's data.
 */
public class ServerViewModel extends BaseViewModel<ServerRepository> {

    public ServerViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRankData(int type, RequestCallback<RankDataVo> callback) {
        // type passes unchanged to the repository.
        if (mRepository != null) {
            mRepository.getRankData(type, callback);
        }
    }
}
