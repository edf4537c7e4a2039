/*
 * Runs a trading section behind a bottom navigation bar. Each tab except sell swaps the root
 * fragment in dealContainer. The sell tab instead calls startSellFlow, which opens a separate
 * screen depending on login and ID-card state. selectedNavId remembers the last non-sell tab so
 * that onResume can move the selection back off sell when the user returns. View lookups by id go
 * through findViewCached, which stores each result in a map.
 */
package com.sy277.app.appstore.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.UserInfoModel;
import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qk.plugin.customservice.a;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.user.CertificationFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DealActivity extends SupportActivity {
    // Last selected bottom tab other than the sell tab
    private int selectedNavId;
    private HashMap viewCache;

    /**
     * Picks one of three destinations. A user who is not logged in goes to LoginActivity. A
     * logged-in user with a non-empty idcard gets DealTransactionSellFragment.Z() in a holder
     * activity. If user info is null, or idcard is null or empty, the certification screen opens
     * and a toast is shown. For example, a null idcard is mapped to "" and so takes the
     * certification branch.
     */
    private final void startSellFlow() {
        UserInfoModel userInfoModel = UserInfoModel.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(userInfoModel, "UserInfoModel.getInstance()");
        if (userInfoModel.isLogined()) {
            UserInfoModel userInfoModel2 = UserInfoModel.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(userInfoModel2, "UserInfoModel.getInstance()");
            UserInfoVo.DataBean dataBean = userInfoModel2.getUserInfo();
            if (dataBean != null) {
                String idcard = dataBean.getIdcard();
                // A null idcard is compared as "", so null and empty are treated alike.
                if (!Intrinsics.areEqual(idcard == null ? "" : idcard, "")) {
                    FragmentHolderActivity.startFragmentInActivity((SupportActivity) this, DealTransactionSellFragment.Z());
                    return;
                }
            }
            // Selling requires real-name verification first
            FragmentHolderActivity.startFragmentInActivity((SupportActivity) this, new CertificationFragment());
            ToastUtils.show(getS(R.string.maihaomaihaojunxushimingrenzheng));
            return;
        }
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Maps 0 to home, 1 to sell, 2 to message and 3 to me; any other index does nothing. Selecting
     * an item this way goes through the listener registered in onCreate, so index 1 starts the
     * sell flow just as a tap would.
     */
    public final void selectBottomTab(int index) {
        switch (index) {
            case 0:
                BottomNavigationView bnv4 = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
                Intrinsics.checkExpressionValueIsNotNull(bnv4, "bnv");
                bnv4.setSelectedItemId(R.id.nav_home);
                break;
            case 1:
                BottomNavigationView bnv = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
                Intrinsics.checkExpressionValueIsNotNull(bnv, "bnv");
                bnv.setSelectedItemId(R.id.nav_sell);
                break;
            case 2:
                BottomNavigationView bnv2 = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
                Intrinsics.checkExpressionValueIsNotNull(bnv2, "bnv");
                bnv2.setSelectedItemId(R.id.nav_message);
                break;
            case 3:
                BottomNavigationView bnv3 = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
                Intrinsics.checkExpressionValueIsNotNull(bnv3, "bnv");
                bnv3.setSelectedItemId(R.id.nav_me);
                break;
        }
    }

    /**
     * Reads a string resource and throws if the lookup returned null.
     */
    @NotNull
    public final String getS(int id) {
        String string = getResources().getString(id);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(id)");
        return string;
    }

    /**
     * Set by the navigation listener with a menu item id; 0 means no non-sell tab has been chosen
     * yet.
     */
    public final void setSelectedNavId(int i) {
        this.selectedNavId = i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KefuUtils.INSTANCE.init(this);
        setContentView(R.layout.activity_deal);
        // Fills the container with the home fragment at creation so it is not empty before any tab
        // is chosen.
        loadRootFragment(R.id.dealContainer, new DealTransactionMainFragment());
        ((BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
            public final boolean onNavigationItemSelected(@NotNull MenuItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                switch (it.getItemId()) {
                    case R.id.nav_home:
                        DealActivity.this.loadRootFragment(R.id.dealContainer, new DealTransactionMainFragment());
                        break;
                    case R.id.nav_me:
                        DealActivity.this.loadRootFragment(R.id.dealContainer, new DealMeFragment());
                        break;
                    case R.id.nav_message:
                        DealActivity.this.loadRootFragment(R.id.dealContainer, new DealMessageMainFragment());
                        break;
                    case R.id.nav_sell:
                        DealActivity.this.startSellFlow();
                        break;
                    default:
                        DealActivity.this.loadRootFragment(R.id.dealContainer, new DealTransactionMainFragment());
                        break;
                }
                // Sell is skipped so that selectedNavId keeps the tab to restore after the sell
                // flow.
                if (it.getItemId() != R.id.nav_sell) {
                    DealActivity.this.setSelectedNavId(it.getItemId());
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a.d().g(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the sell flow: restore the previously selected tab
        if (this.selectedNavId != 0) {
            BottomNavigationView bnv = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
            Intrinsics.checkExpressionValueIsNotNull(bnv, "bnv");
            if (bnv.getSelectedItemId() == R.id.nav_sell) {
                BottomNavigationView bnv2 = (BottomNavigationView) findViewCached(com.sy277.app.R.id.bnv);
                Intrinsics.checkExpressionValueIsNotNull(bnv2, "bnv");
                bnv2.setSelectedItemId(this.selectedNavId);
            }
        }
        a.d().h(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        a.d().i(this);
    }

    /**
     * Creates the map on first use and caches findViewById results by id. A lookup that returns
     * null is stored as null, so that id is searched again on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
