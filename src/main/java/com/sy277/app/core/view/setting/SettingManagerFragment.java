/*
 * Builds the settings page on BaseFragment with UserViewModel. Login state is read from
 * UserInfoModel each time it matters: when account and security is tapped, after logging out, and
 * whenever the page becomes visible again. Re-reading it on visibility keeps the logout button in
 * step after a login made on another page.
 */
package com.sy277.app.core.view.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * Settings: account and security (the profile, or login when logged out), the app version, and
 * log out while logged in.
 */
public class SettingManagerFragment extends BaseFragment<UserViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setting_manager;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        // No state event key is given for this page.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The page loads no data, so it leaves its loading state at once.
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.shezhi));
        TextView version = findViewById(R.id.tv_version);
        // The version text is the current-version string followed by AppUtils.getAppVersionName.
        version.setText(getS(R.string.dangqianbanben) + AppUtils.getAppVersionName());
        findViewById(R.id.tv_account_security).setOnClickListener(v -> {
            // Login is checked on tap, so a login finished since the page opened leads to the
            // profile.
            if (UserInfoModel.getInstance().isLogin()) {
                start(new UserInfoFragment());
            } else {
                start(new LoginFragment());
            }
        });
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            // The button is hidden right after logout, because onSupportVisible runs only when the
            // page next becomes visible.
            UserInfoModel.getInstance().logout();
            showLogout();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Coming back from the login or profile page refreshes the button.
        showLogout();
    }

    private void showLogout() {
        findViewById(R.id.btn_logout).setVisibility(UserInfoModel.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }
}
