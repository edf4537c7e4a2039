/*
 * Forwards the try-play list request and the try-play detail request to TryGameRepository when it
 * exists; answers reach the caller's callback.
 */
package com.sy277.app.core.vm.tryplay;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.tryplay.TryGameInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.data.repository.tryplay.TryGameRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Holds no state of its own; mRepository is inherited from BaseViewModel.
 */
public class TryGameViewModel extends BaseViewModel<TryGameRepository> {

    public TryGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTryGameList(int page, int pageCount, RequestCallback<TryGameItemVo> callback) {
        if (mRepository != null) {
            // page and pageCount pass through with no range check.
            mRepository.getTryGameList(page, pageCount, callback);
        }
    }

    public void getTryGameInfo(int tid, RequestCallback<TryGameInfoVo> callback) {
        // tid passes through unchanged.
        if (mRepository != null) {
            mRepository.getTryGameInfo(tid, callback);
        }
    }
}
