package com.sy277.app.core.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.appstore.coin.CoinMainActivity;
import com.sy277.app.appstore.deal.DealActivity;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.view.community.task.TaskCenterFragment;
import com.sy277.app.databinding.LayoutMainTabBinding;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.utils.AppManager;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.view.RankFragment;

/**
 * The normal edition's main screen: a page container over the layout_main_tab bar. Tab 1 is the
 * home page, tab 2 the rank, tab 3 opens the trade section (DealActivity), tab 4 the task centre,
 * tab 5 opens the coin section (CoinMainActivity). A jump handed over by the splash screen ("splash_jump") or by the launching SDK ("json")
 * opens its page through AppJumpHelper. Game downloads (DownloadHelper) run through this activity.
 * Back twice within 2 s leaves the app.
 */
public class MainActivity extends BaseActivity {

    private static final String PAGE_TAG = "main_page_";
    private static final String STATE_CURRENT_TAB = "main_current_tab";

    private long lastBackPressTime;
    private LayoutMainTabBinding tabBinding;
    /** The tab of the page shown in the container. */
    private int currentTab = View.NO_ID;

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
        tabBinding.tabMainPage1.setOnClickListener(v -> showPage(R.id.tab_main_page_1));
        tabBinding.tabMainPage2.setOnClickListener(v -> showPage(R.id.tab_main_page_2));
        tabBinding.tabMainPage3.setOnClickListener(v -> openSection(DealActivity.class));
        tabBinding.tabMainPage4.setOnClickListener(v -> showPage(R.id.tab_main_page_4));
        tabBinding.tabMainPage5.setOnClickListener(v -> openSection(CoinMainActivity.class));
        currentTab = savedInstanceState == null ? View.NO_ID : savedInstanceState.getInt(STATE_CURRENT_TAB, View.NO_ID);
        showPage(currentTab == View.NO_ID ? R.id.tab_main_page_1 : currentTab);
        if (savedInstanceState == null) {
            handleJump(getIntent());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_TAB, currentTab);
    }

    private Fragment newPage(int tabId) {
        if (tabId == R.id.tab_main_page_1) {
            return new NewMainGamePageFragment();
        }
        if (tabId == R.id.tab_main_page_2) {
            return new RankFragment();
        }
        return TaskCenterFragment.newInstance(true);
    }

    /** Shows the tab's page in the container (made on its first showing), the page shown before is hidden. */
    private void showPage(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment current = fm.findFragmentByTag(PAGE_TAG + currentTab);
        Fragment page = fm.findFragmentByTag(PAGE_TAG + tabId);
        if (current != null && current != page) {
            ft.hide(current);
        }
        if (page == null) {
            ft.add(R.id.fl_container, newPage(tabId), PAGE_TAG + tabId);
        } else {
            ft.show(page);
        }
        ft.commitNow();
        currentTab = tabId;
        tabBinding.radiogroup.check(tabId);
    }

    /** A tab that opens its own screen: the tab of the page shown here stays selected. */
    private void openSection(Class<? extends Activity> section) {
        startActivity(new Intent(this, section));
        tabBinding.radiogroup.check(currentTab);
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
            ToastUtils.show(this, getS(R.string.zaianyicituichu));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().exitApp();
        }
    }
}
