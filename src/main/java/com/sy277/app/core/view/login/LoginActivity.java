package com.sy277.app.core.view.login;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseActivity;

/**
 * Hosts the main-app login page; its pop() after a login closes this activity.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        loadRootFragment(R.id.fl_container, new LoginFragment());
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
