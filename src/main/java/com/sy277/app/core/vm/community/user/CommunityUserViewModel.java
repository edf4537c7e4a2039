package com.sy277.app.core.vm.community.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.bo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.repository.community.user.CommunityUserRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * A user's community page: the games they have played.
 */
public class CommunityUserViewModel extends BaseViewModel<CommunityUserRepository> {

    public CommunityUserViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGameFootprint(int uid, bo<GameListVo> callback) {
        if (mRepository != null) {
            mRepository.getGameFootprint(uid, callback);
        }
    }
}
