/*
 * User-side ViewModel that forwards password changes, phone binding, logout, profile updates and
 * code checks to its repository, passing the caller's callback through. Each call is skipped when
 * mRepository is null, so the callback is then never called.
 */
package com.sy277.app.appstore.audit.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditUserRepository;
import com.mvvm.base.AbsViewModel;

/**
 * 用户相关ViewModel
 */
public class AuditUserViewModel extends AbsViewModel<AuditUserRepository> {

    public AuditUserViewModel(@NonNull Application application) {
        super(application);
    }

    public void changePassword(String authKey, String newPwd, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.changePassword(authKey, newPwd, onRequestCallback);
        }
    }

    /**
     * phoneType is passed to the repository as is and is not read here.
     */
    public void bindPhone(String phone, int phoneType, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.bindPhone(phone, phoneType, onRequestCallback);
        }
    }

    public void logout(String lhhSdkToken, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.logout(lhhSdkToken, onRequestCallback);
        }
    }

    /**
     * Sends both the nickname and the file path through updateProfile, so one call can carry a
     * name change and an image file.
     */
    public void updateAvatar(String authKey, String nickName, String filepath, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.updateProfile(authKey, nickName, filepath, onRequestCallback);
        }
    }

    /**
     * Maps to the repository's checkCode with the account and authToken.
     */
    public void checkAuth(String account, String authToken, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.checkCode(account, authToken, onRequestCallback);
        }
    }

    public void sendCode(String phone, String authToken, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.sendCode(phone, authToken, onRequestCallback);
        }
    }
}
