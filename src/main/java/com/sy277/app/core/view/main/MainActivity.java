package com.sy277.app.core.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.bdtracker.so;
import com.game277.btgame.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.databinding.LayoutMainTabBinding;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.utils.AppManager;

/**
 * The normal edition's main screen: a page container over the layout_main_tab bar. Tab 1 is the
 * home page, tab 2 the rank, tab 3 opens the trade section (DealActivity), tab 4 the task centre,
 * tab 5 opens the coin section (CoinMainActivity); a tab whose page is not in the build yet is not
 * shown. A jump handed over by the splash screen ("splash_jump") or by the launching SDK ("json")
 * opens its page through AppJumpHelper. Game downloads (DownloadHelper) run through this activity.
 * Back twice within 2 s leaves the app.
 */
public class MainActivity extends BaseActivity {

    private long lastBackPressTime;
    private LayoutMainTabBinding tabBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        DownloadHelper.instance.init(this);
        tabBinding = LayoutMainTabBinding.bind(findViewById(R.id.layout_main_tab));
        tabBinding.tabMainPage1.setVisibility(View.GONE);
        tabBinding.tabMainPage2.setVisibility(View.GONE);
        tabBinding.tabMainPage3.setVisibility(View.GONE);
        tabBinding.tabMainPage4.setVisibility(View.GONE);
        tabBinding.tabMainPage5.setVisibility(View.GONE);
        handleJump(getIntent());
    }

    private void handleJump(Intent intent) {
        String splashJump = intent.getStringExtra("splash_jump");
        if (!TextUtils.isEmpty(splashJump)) {
            new AppJumpHelper(this).jump(splashJump);
        }
        String json = intent.getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            new AppJumpHelper(this).jump(json);
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            so.e(this, getS(R.string.zaianyicituichu));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().exitApp();
        }
    }
}
