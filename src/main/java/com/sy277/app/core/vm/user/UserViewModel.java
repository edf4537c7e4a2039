/*
 * Sends the main app's account requests to UserRepository and wraps the callbacks of those that
 * change the user. Logins and registers go through SessionCallback, which stores the returned user
 * before the caller hears of it. Profile changes go through RefreshCallback, which starts
 * refreshUserData after an OK answer to load the changed user. The rest pass the caller's callback
 * straight on, and both wrappers extend Forward, which copes with a null caller callback.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.user.UserRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The main-app account: login, register, user info and its edits. A login or a refresh stores the
 * user in UserInfoModel (the one session), which posts it on EventKeys.USER_INFO_UPDATED.
 */
public class UserViewModel extends BaseViewModel<UserRepository> {

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public void login(String username, String password, RequestCallback<UserInfoVo> callback) {
        if (mRepository != null) {
            // The caller's callback runs after the session is stored, so it already sees the
            // logged-in user.
            mRepository.login(username, password, new SessionCallback(callback));
        }
    }

    public void register(String username, String password, RequestCallback<UserInfoVo> callback) {
        if (mRepository != null) {
            // A successful register is stored as the session just as a login is.
            mRepository.register(username, password, new SessionCallback(callback));
        }
    }

    /**
     * Reloads the user from the server into the session.
     */
    public void refreshUserData() {
        // Skipped when nobody is logged in, so a refresh never starts a session.
        if (mRepository != null && UserInfoModel.getInstance().isLogin()) {
            // No caller callback: the answer only updates the session.
            mRepository.getUserInfo(new SessionCallback(null));
        }
    }

    public void modifyNickname(String nickname, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // An OK rename triggers a reload of the user.
            mRepository.modifyNickname(nickname, new RefreshCallback(callback));
        }
    }

    public void sendCode(String mobile, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // Passed straight through, since sending a code changes nothing in the session.
            mRepository.sendCode(mobile, callback);
        }
    }

    public void bindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // Binding a phone, like a rename or a certification, reloads the user after an OK
            // answer.
            mRepository.bindPhone(mobile, code, new RefreshCallback(callback));
        }
    }

    public void modifyPassword(String code, String password, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            // No reload follows a password change.
            mRepository.modifyPassword(code, password, callback);
        }
    }

    public void certification(String realName, String idcard, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            mRepository.certification(realName, idcard, new RefreshCallback(callback));
        }
    }

    public void feedback(int type, String content, String qq, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            mRepository.feedback(type, content, qq, callback);
        }
    }

    public void destroyAccount(String uid, String token, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            mRepository.destroyAccount(callback);
        }
    }

    /**
     * Hands a request's callbacks on to the caller's callback, if any.
     */
    private abstract static class Forward<T extends BaseVo> extends RequestCallback<T> {
        /**
         * May be null, as refreshUserData passes it; every forward checks it.
         */
        final RequestCallback<T> callback;

        Forward(RequestCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onBefore() {
            if (callback != null) callback.onBefore();
        }

        @Override
        public void onAfter() {
            if (callback != null) callback.onAfter();
        }

        @Override
        public void onFailure(String msg) {
            if (callback != null) callback.onFailure(msg);
        }
    }

    /**
     * Stores an OK answer's user as the session (posted on EventKeys.USER_INFO_UPDATED), then hands the answer on.
     */
    private static final class SessionCallback extends Forward<UserInfoVo> {
        SessionCallback(RequestCallback<UserInfoVo> callback) {
            super(callback);
        }

        @Override
        public void onSuccess(UserInfoVo data) {
            // A failed or empty answer leaves the session as it was but is still handed on.
            if (data != null && data.isStateOK() && data.getData() != null) {
                UserInfoModel.getInstance().login(data.getData());
            }
            if (callback != null) callback.onSuccess(data);
        }
    }

    /**
     * After an OK change of the user, reloads the user so the session shows it.
     */
    private final class RefreshCallback extends Forward<BaseVo> {
        /**
         * Not static, since onSuccess calls the enclosing view model's refreshUserData.
         */
        RefreshCallback(RequestCallback<BaseVo> callback) {
            super(callback);
        }

        @Override
        public void onSuccess(BaseVo data) {
            if (data != null && data.isStateOK()) {
                // The reload is a separate request; the caller gets this change's answer, not the
                // reloaded user.
                refreshUserData();
            }
            if (callback != null) callback.onSuccess(data);
        }
    }
}
