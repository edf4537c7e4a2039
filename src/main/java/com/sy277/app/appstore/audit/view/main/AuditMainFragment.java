/*
 * Builds the audit-mode home as a view pager whose pages and titles come from the module codes
 * passed in through newInstance. initView reads the codes, styles the tab indicator and adds
 * account and customer-service icons onto the indicator bar. It then sets the adapter and asks the
 * view model to refresh user info. createFragments and createPageTitle map the same codes "1" to
 * "9" in the same order, results are forwarded to every page, and selectGameListPage lets other
 * code jump to the game-circle page.
 */
package com.sy277.app.appstore.audit.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.news.AuditNewsListFragment;
import com.sy277.app.appstore.audit.view.server.AuditServerPagerFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionMainFragment;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核版主界面
 */
public class AuditMainFragment extends BaseViewPagerFragment<AuditMainViewModel> {

    /**
     * Module codes from the arguments; each known code picks one page and its title.
     */
    private String[] moduleTypes;

    List<Fragment> fragments;

    @Override
    public Object getStateEventKey() {
        return EventKeys.AUDIT_MAIN;
    }

    @Override
    public void initView(Bundle state) {
        // Arguments come from newInstance; without them moduleTypes stays null, and both
        // createFragments and createPageTitle yield nothing.
        if (getArguments() != null) {
            moduleTypes = getArguments().getStringArray("index_module");
        }
        super.initView(state);
        setIndicatorLine(8);
        showSuccess();
        setupIndicator();
        addIndicatorIcons();
        setAdapter();
        requestData();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    // 初始化指示器
    private void setupIndicator() {
        if (mIndicator != null) {
            // Both values are colour ints read from resources, not sizes; the size values below
            // are multiplied by density to turn dp amounts into pixels.
            int textSize = ContextCompat.getColor(_mActivity, R.color.color_999999);
            int textSelectedSize = ContextCompat.getColor(_mActivity, R.color.color_main);

            mIndicator.b = 3;
            mIndicator.g = textSize;
            mIndicator.h = textSelectedSize;
            mIndicator.n = textSelectedSize;
            mIndicator.o = textSize;
            mIndicator.k = (int) (3 * density);
            mIndicator.l = (int) (20 * density);
            mIndicator.f = 20 * density;
            mIndicator.e = 18 * density;
            mIndicator.m = 2 * density;
            mIndicator.p = (int) (5 * density);
            mIndicator.setPadding(0, (int) (5 * density), 0, 0);
            mIndicator.o();
        }
    }

    // 添加指示器上的图标(账号、客服)
    private void addIndicatorIcons() {
        if (mFlIndicatorLayout != null) {
            // Two icons share the indicator FrameLayout: the account icon sits at the start edge,
            // since no horizontal gravity is set, and the customer-service icon at the right. Both
            // are centred vertically with a 12 dp margin.
            ImageView imageAccount = new ImageView(_mActivity);
            imageAccount.setImageResource(R.mipmap.ic_audit_account);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dp = (int) (12 * density);
            layoutParams.setMargins(dp, dp, dp, dp);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageAccount.setLayoutParams(layoutParams);
            imageAccount.setOnClickListener(this::onAccountIconClick);
            mFlIndicatorLayout.addView(imageAccount);

            ImageView imageKefu = new ImageView(_mActivity);
            imageKefu.setImageResource(R.mipmap.ic_audit_kefu);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dp2 = (int) (12 * density);
            layoutParams2.setMargins(dp2, dp2, dp2, dp2);
            layoutParams2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            imageKefu.setLayoutParams(layoutParams2);
            imageKefu.setOnClickListener(this::onKefuIconClick);
            mFlIndicatorLayout.addView(imageKefu);
        }
    }

    private void onAccountIconClick(View view) {
        // Logged-in users get the user page started as a fragment; others are sent to the separate
        // login activity.
        if (UserInfoModel.getInstance().isLogin()) {
            start(new AuditUserMainFragment());
        } else {
            startActivity(new Intent(_mActivity, AuditLoginActivity.class));
        }
    }

    private void onKefuIconClick(View view) {
        // The customer-service icon only shows a busy message and opens nothing.
        ToastUtils.show(getS(R.string.kefumangqingshaohouzailai));
    }

    public static AuditMainFragment newInstance(String[] args) {
        AuditMainFragment fragment = new AuditMainFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("index_module", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<Fragment> createFragments() {
        // Each known code adds one page, in the order given, and unknown codes add nothing. Codes
        // 5 to 8 all use AuditGameMainFragment, with types 1 to 4. The list is kept in the
        // fragments field for onFragmentResult and selectGameListPage.
        fragments = new ArrayList<>();
        if (moduleTypes != null) {
            for (int i = 0; i < moduleTypes.length; i++) {
                String typeIndex = moduleTypes[i];
                if ("1".equals(typeIndex)) {
                    fragments.add(new AuditRecommendedListFragment());
                } else if ("2".equals(typeIndex)) {
                    fragments.add(new AuditGameListFragment());
                } else if ("3".equals(typeIndex)) {
                    fragments.add(new AuditTransactionMainFragment());
                } else if ("4".equals(typeIndex)) {
                    fragments.add(AuditServerPagerFragment.newInstance(1));
                } else if ("5".equals(typeIndex)) {
                    fragments.add(AuditGameMainFragment.newInstance(1, false));
                } else if ("6".equals(typeIndex)) {
                    fragments.add(AuditGameMainFragment.newInstance(2, false));
                } else if ("7".equals(typeIndex)) {
                    fragments.add(AuditGameMainFragment.newInstance(3, false));
                } else if ("8".equals(typeIndex)) {
                    fragments.add(AuditGameMainFragment.newInstance(4, false));
                } else if ("9".equals(typeIndex)) {
                    fragments.add(new AuditNewsListFragment());
                }
            }
        }
        return fragments;
    }

    @Override
    protected String[] createPageTitle() {
        // Titles use the same code mapping as createFragments. An unknown code leaves a null slot
        // that is dropped below, so titles stay aligned with pages; e.g. codes {"1","x","9"} give
        // two pages and the titles for 1 and 9.
        if (moduleTypes == null) return new String[]{};
        String[] str = new String[moduleTypes.length];
        for (int i = 0; i < moduleTypes.length; i++) {
            String typeIndex = moduleTypes[i];
            if ("1".equals(typeIndex)) {
                str[i] = getS(R.string.shouye);
            } else if ("2".equals(typeIndex)) {
                str[i] = getS(R.string.youxiquan);
            } else if ("3".equals(typeIndex)) {
                str[i] = getS(R.string.jiaoyi);
            } else if ("4".equals(typeIndex)) {
                str[i] = getS(R.string.xinfu);
            } else if ("5".equals(typeIndex)) {
                str[i] = "BT";
            } else if ("6".equals(typeIndex)) {
                str[i] = getS(R.string.zhekou);
            } else if ("7".equals(typeIndex)) {
                str[i] = "H5";
            } else if ("8".equals(typeIndex)) {
                str[i] = getS(R.string.danji);
            } else if ("9".equals(typeIndex)) {
                str[i] = getS(R.string.gonglue);
            }
        }
        List<String> titles = new ArrayList<>();
        for (String title : str) {
            if (title != null) {
                titles.add(title);
            }
        }
        return titles.toArray(new String[0]);
    }

    private void requestData() {
        if (mViewModel == null) return;
        mViewModel.refreshUserInfo();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // The result goes to every page that is a BaseFragment, not only the visible one, and
        // super.onFragmentResult is not called.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onFragmentResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void selectGameListPage() {
        if (mViewPager != null) {
            // If the module codes contain no "2", fragments holds no game-circle page, indexOf
            // returns -1 and the current page stays; with duplicate "2" codes, the first one wins.
            AuditGameListFragment fragment = findChildFragment(AuditGameListFragment.class);
            if (fragments != null) {
                int index = fragments.indexOf(fragment);
                if (index != -1) {
                    mViewPager.setCurrentItem(index);
                }
            }
        }
    }
}
