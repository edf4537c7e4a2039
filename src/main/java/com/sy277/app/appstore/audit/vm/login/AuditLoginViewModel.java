package com.sy277.app.appstore.audit.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.rl;
import com.mvvm.base.AbsViewModel;

/**
 * 登录相关ViewModel
 */
public class AuditLoginViewModel extends AbsViewModel<rl> {

    public AuditLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * When mRepository is null, every request here does nothing and onRequestCallback is never
     * called.
     */
    public void requestLogin(String username, int type, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.j(username, type, onRequestCallback);
        }
    }

    public void login(String username, String password, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.A(username, password, onRequestCallback);
        }
    }

    public void register(String username, String pwd, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.z(username, pwd, onRequestCallback);
        }
    }

    /**
     * Arguments are passed on unchanged, with no check for empty or null account, phone or code.
     */
    public void bindAccount(String account, String phone, String code, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.B(account, phone, code, onRequestCallback);
        }
    }

    public void resetPassword(String phone, String mailCode, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.C(phone, mailCode, onRequestCallback);
        }
    }

    /**
     * Sets a new password with the reset code (the reset page sends all three).
     */
    public void resetPassword(String account, String code, String password, RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.C(account, code, password, onRequestCallback);
        }
    }

}
