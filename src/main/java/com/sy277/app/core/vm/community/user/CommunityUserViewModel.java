/*
 * Forwards a user's community requests to CommunityUserRepository. Nothing is sent when there is
 * no repository, and the callback then never hears back.
 */
package com.sy277.app.core.vm.community.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.repository.community.user.CommunityUserRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * A user's community pages: the games they have played, their Q&A centre.
 */
public class CommunityUserViewModel extends BaseViewModel<CommunityUserRepository> {

    public CommunityUserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends uid as given; the played-games list sends 0 when nobody is logged in.
     */
    public void getGameFootprint(int uid, RequestCallback<GameListVo> callback) {
        if (mRepository != null) {
            mRepository.getGameFootprint(uid, callback);
        }
    }

    /**
     * Same pattern: the uid picks whose Q&A centre is loaded.
     */
    public void getUserQaCenter(int uid, RequestCallback<GameQaListVo> callback) {
        if (mRepository != null) {
            mRepository.getUserQaCenter(uid, callback);
        }
    }
}
