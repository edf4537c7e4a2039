/*
 * Login-side ViewModel that forwards each account action (sending a code, logging in, registering,
 * binding a phone, checking a reset code, setting a new password) to the repository from
 * AbsViewModel, passing the caller's callback through unchanged. Each method does nothing when
 * mRepository is null, and the callback is then never called.
 */
package com.sy277.app.appstore.audit.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditLoginRepository;
import com.mvvm.base.AbsViewModel;

/**
 * 登录相关ViewModel
 */
public class AuditLoginViewModel extends AbsViewModel<AuditLoginRepository> {

    public AuditLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does not log in; it only asks the repository to send a verification code for username, with
     * type passed through as given.
     */
    public void requestLogin(String username, int type, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.sendCode(username, type, onRequestCallback);
        }
    }

    public void login(String username, String password, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.login(username, password, onRequestCallback);
        }
    }

    public void register(String username, String pwd, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.register(username, pwd, onRequestCallback);
        }
    }

    public void bindAccount(String account, String phone, String code, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            // Maps to the repository's bindPhone, pairing the account with the phone and the code
            // sent to it.
            mRepository.bindPhone(account, phone, code, onRequestCallback);
        }
    }

    public void resetPassword(String phone, String mailCode, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            // This two-argument overload only checks the reset code via checkResetCode and sets no
            // password.
            mRepository.checkResetCode(phone, mailCode, onRequestCallback);
        }
    }

    /**
     * Sets a new password with the reset code (the reset page sends all three).
     */
    public void resetPassword(String account, String code, String password, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.resetPassword(account, code, password, onRequestCallback);
        }
    }

}
