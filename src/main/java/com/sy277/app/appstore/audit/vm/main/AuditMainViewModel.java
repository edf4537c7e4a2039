/*
 * Home-screen ViewModel that forwards list, notice and category loads to its repository. It also
 * refreshes the logged-in user from the account and auth saved in shared preferences. Every method
 * is skipped when mRepository is null.
 */
package com.sy277.app.appstore.audit.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditMainRepository;
import com.bytedance.bdtracker.PrefsFile;
import com.bytedance.bdtracker.AuditUserModel;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;

/**
 * 首页主要ViewModel
 */
public class AuditMainViewModel extends AbsViewModel<AuditMainRepository> {

    public AuditMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHomeList(RequestCallback onRequestCallback){
        if(null!=mRepository){
            // The fixed arguments 0, 1 and 5 go to loadRecommended unchanged; the caller cannot
            // choose them.
            mRepository.loadRecommended(0, 1, 5, onRequestCallback);
        }
    }

    public void loadNotices(RequestCallback onRequestCallback){
        if(null!=mRepository){
            // Notices come from the repository's loadGameCircle.
            mRepository.loadGameCircle(onRequestCallback);
        }
    }

    public void loadCategories(RequestCallback onRequestCallback) {
        if (null != mRepository) {
            mRepository.loadGenres(onRequestCallback);
        }
    }


    /**
     * 刷新用户数据
     */
    public void refreshUserInfo() {
        if (null != mRepository) {
            // Reads the last saved account and auth from the LHH_SP_USER_INFO_MODEL file; whatever
            // getString returns for missing keys is sent as is.
            PrefsFile preferenceHelper = new PrefsFile(App.getInstance(), "LHH_SP_USER_INFO_MODEL");
            String lastLoginAccount = preferenceHelper.getString("LHH_KEY_USER_LAST_LOGIN_USERNAME");
            String lastLoginAuth = preferenceHelper.getString("LHH_KEY_USER_LAST_LOGIN_AUTH");
            // Only onSuccess is overridden and no caller callback exists, so a failed or non-OK
            // refresh leaves the stored user unchanged and reports nothing.
            mRepository.refreshUser(lastLoginAccount, lastLoginAuth, new RequestCallback<LhhUserInfoVo>() {
                @Override
                public void onSuccess(LhhUserInfoVo data) {
                    if (null != data && data.isStateOK()) {
                        // On an OK response the returned user data replaces the AuditUserModel
                        // singleton's login state.
                        AuditUserModel.getInstance().login(data.getData());
                    }
                }
            });
        }
    }

}
