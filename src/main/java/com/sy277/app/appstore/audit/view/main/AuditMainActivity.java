/*
 * Hosts the audit-mode home. start passes the module codes as the index_module extra, initViews
 * loads AuditMainFragment with those codes into fl_container, and a button switches to
 * MainActivity. On the home fragment, a second back press within two seconds is needed to exit the
 * app.
 */
package com.sy277.app.appstore.audit.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.utils.AppManager;

/**
 * 审核版主activity
 */
public class AuditMainActivity extends BaseActivity {

    private long lastBackPressTime;

    public static void start(final Activity activity, String[] index_module) {
        Intent intent = new Intent();
        intent.setClass(activity, AuditMainActivity.class);
        intent.putExtra("index_module", index_module);//首页模块名称
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_main;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        KefuUtils.INSTANCE.init(this);
        showSuccess();
        String[] index_module = (String[]) getIntent().getStringArrayExtra("index_module");
        // Without the extra, no root fragment is loaded and the container stays empty.
        if (index_module != null) {
            loadRootFragment(R.id.fl_container, AuditMainFragment.newInstance(index_module));
        }
        findViewById(R.id.btn_app).setOnClickListener(this::openMainActivity);
    }

    private void openMainActivity(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled only when AuditMainFragment is on top and back is pressed down; other keys and
        // other pages go to super. lastBackPressTime starts at 0, so the first press always shows
        // the toast. For example, a second press 1500 ms later calls exitApp, while one 2500 ms
        // later just shows the toast again.
        if (getTopFragment() != null && getTopFragment() instanceof AuditMainFragment &&
                (keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按两次返回键退出应用
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show(this, getS(R.string.zaianyicituichu) + getResources().getString(R.string.app_277_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
