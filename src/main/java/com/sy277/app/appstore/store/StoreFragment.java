/*
 * Builds a store screen as a tabbed view pager whose pages and tab titles come from a String array
 * of module codes passed in the arguments under "index_module". Factory.newInstance puts the array
 * into the arguments, and initView copies it into indexModules. createFragments and
 * createPageTitle then walk that array in the same order, mapping each code from "1" to "9" to one
 * page and one title. initView also styles the pager indicator, adds two icons over the indicator
 * row and asks StoreViewModel to load store data. Activity results are passed on to every child
 * page that is a BaseFragment.
 */
package com.sy277.app.appstore.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bytedance.bdtracker.UserInfoModel;
import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.core.view.user.UserInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreFragment extends BaseViewPagerFragment<StoreViewModel> {
    /**
     * Shared factory; newInstance is how this fragment is created with its module codes attached.
     */
    public static final Factory factory = new Factory(null);
    @NotNull
    public String[] indexModules;
    @NotNull
    private List<Fragment> fragments = new ArrayList();
    private HashMap viewCache;

    /**
     * Static accessor so the anonymous click listeners below can reach the host activity held in
     * _mActivity.
     */
    public static final SupportActivity getHostActivity(StoreFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Adds an account icon and a customer-service icon into mFlIndicatorLayout, with different
     * gravity values, and does nothing when that layout is null.
     */
    private void addToolbarIcons() {
        int verticalGravity = 16;
        if (this.mFlIndicatorLayout != null) {
            ImageView userIcon = new ImageView(this._mActivity);
            userIcon.setImageResource(R.mipmap.ic_audit_account);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            // The margin is 12 times the display density, truncated by the int cast, so a density
            // of 2.75 gives 33 px on every side.
            int padding = (int) (12 * this.density);
            params.setMargins(padding, padding, padding, padding);
            params.gravity = verticalGravity;
            userIcon.setLayoutParams(params);
            userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@Nullable View view) {
                    // Login state is read on each click, so the icon follows logins and logouts
                    // that happen after the view was built.
                    UserInfoModel userInfoModel = UserInfoModel.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(userInfoModel, "UserInfoModel.getInstance()");
                    if (userInfoModel.isLoggedIn()) {
                        // Logged-in users get UserInfoFragment hosted in FragmentHolderActivity;
                        // everyone else is sent to LoginActivity with a plain intent.
                        FragmentHolderActivity.startFragmentInActivity(StoreFragment.getHostActivity(StoreFragment.this), new UserInfoFragment());
                    } else {
                        StoreFragment.this.startActivity(new Intent(StoreFragment.getHostActivity(StoreFragment.this), LoginActivity.class));
                    }

                }
            });
            this.mFlIndicatorLayout.addView(userIcon);
            ImageView kefuIcon = new ImageView(this._mActivity);
            kefuIcon.setImageResource(R.mipmap.ic_audit_kefu);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(-2, -2);
            // Recomputed with the same formula, so both icons share one margin size.
            padding = (int) (12 * this.density);
            params2.setMargins(padding, padding, padding, padding);
            params2.gravity = 21;
            kefuIcon.setLayoutParams(params2);
            kefuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@Nullable View view) {
                    KefuUtils.INSTANCE.toKefu(StoreFragment.getHostActivity(StoreFragment.this), false);
                }
            });
            // Added after the user icon, so FrameLayout draws it on top wherever the two overlap.
            this.mFlIndicatorLayout.addView(kefuIcon);
        }

    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        // No state event key for this screen; a Void return type only admits null.
        return null;
    }

    protected boolean isAddStatusBarLayout() {
        return true;
    }

    /**
     * Triggers the store data load on the view model; if the view model is null, the load is
     * skipped without any error.
     */
    private void loadData() {
        StoreViewModel mViewModel = (StoreViewModel) this.mViewModel;
        if (mViewModel != null) {
            mViewModel.loadStoreData();
        }

    }

    /**
     * Assigns colours from color_999999 and color_main and density-scaled sizes straight to the
     * indicator's fields, then calls o() on it; skipped when mIndicator is null. At density 3.0,
     * for example, 20 * density gives 60 px.
     */
    private void setupIndicator() {
        if (this.mIndicator != null) {
            int indicatorUnSelectColor = ContextCompat.getColor(this._mActivity, R.color.color_999999);
            int indicatorSelectedColor = ContextCompat.getColor(this._mActivity, R.color.color_main);
            DynamicPagerIndicator indicator = this.mIndicator;
            indicator.b = 3;
            indicator.g = indicatorUnSelectColor;
            indicator.h = indicatorSelectedColor;
            indicator.n = indicatorSelectedColor;
            indicator.o = indicatorUnSelectColor;
            float density = this.density;
            indicator.k = (int) (3 * density);
            indicator.l = (int) (20 * density);
            indicator.f = (float) 20 * density;
            indicator.e = (float) 18 * density;
            indicator.m = 2 * density;
            indicator.p = (int) (5 * density);
            // Top padding uses the same density scale, so 5 * 2.0 gives 10 px at density 2.0.
            indicator.setPadding(0, (int) (5 * density), 0, 0);
            // Called last, after every field above has been assigned.
            this.mIndicator.o();
        }

    }

    /**
     * Clears the view lookup cache if one was created; onDestroyView calls it so no cached view
     * outlives its view hierarchy.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    @NotNull
    protected List<Fragment> createFragments() {
        // A fresh list on each call, so a second call does not keep pages from the first.
        this.fragments = new ArrayList();
        String[] modules = this.indexModules;
        if (modules == null) {
            // throws: index_module was never initialised
            Intrinsics.throwUninitializedPropertyAccessException("index_module");
            return this.fragments;
        }

        String module;
        int moduleCount = modules.length;
        int i = 0;
        if (moduleCount > 0) {
            // The do-while runs only when moduleCount > 0, so an empty array yields an empty list.
            do {
                String[] currentModules = this.indexModules;
                if (currentModules == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("index_module");
                    return this.fragments;
                }
                module = currentModules[i];
                // Codes "1" to "4" and "9" map to fixed page classes, and codes "5" to "8" map to
                // StoreGameFragment with type 1 to 4. Any other code adds nothing, so this list
                // can be shorter than indexModules. For example, {"1", "x", "5"} gives
                // StoreHomeFragment and then StoreGameFragment with type 1.
                switch (module) {
                    case "1":
                        this.fragments.add(new StoreHomeFragment());
                        break;
                    case "2":
                        this.fragments.add(new StoreGameListFragment());
                        break;
                    case "3":
                        this.fragments.add(new StoreTransactionMainFragment());
                        break;
                    case "4":
                        this.fragments.add(new ServerFragment());
                        break;
                    case "5":
                        this.fragments.add(StoreGameFragment.factory.newInstance(1, false));
                        break;
                    case "6":
                        this.fragments.add(StoreGameFragment.factory.newInstance(2, false));
                        break;
                    case "7":
                        this.fragments.add(StoreGameFragment.factory.newInstance(3, false));
                        break;
                    case "8":
                        this.fragments.add(StoreGameFragment.factory.newInstance(4, false));
                        break;
                    case "9":
                        this.fragments.add(new ActivityAnnouncementFragment());
                        break;
                    default:
                        break;
                }

                ++i;
            } while (i != moduleCount);
        }
        return this.fragments;
    }

    @Override
    @Nullable
    protected String[] createPageTitle() {
        String[] titles;
        String[] modules = this.indexModules;
        if (modules == null) {
            // throws: index_module was never initialised
            Intrinsics.throwUninitializedPropertyAccessException("index_module");
            titles = new String[0];
        } else {
            // One slot per module code, prefilled with "" so an unknown code still takes a slot
            // with an empty title. For {"1", "x", "5"} this gives the home title, "" and "BT":
            // three titles, while createFragments yields two pages.
            titles = new String[modules.length];

            for (int titleIndex = 0; titleIndex < titles.length; ++titleIndex) {
                titles[titleIndex] = "";
            }

            int moduleCount = modules.length;
            if (moduleCount > 0) {
                String title = null;
                int i = 0;
                do {
                    String[] currentModules = this.indexModules;
                    if (currentModules == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("index_module");
                        return titles;
                    }

                    String module = currentModules[i];
                    // Same code table as createFragments; "5" and "7" use literal titles, and
                    // every other known code uses a string resource.
                    if (Intrinsics.areEqual("1", module)) {
                        title = this.getS(R.string.shouye);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.shouye)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("2", module)) {
                        title = this.getS(R.string.youxiquan);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.youxiquan)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("3", module)) {
                        title = this.getS(R.string.jiaoyi);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.jiaoyi)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("4", module)) {
                        title = this.getS(R.string.xinfu);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.xinfu)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("5", module)) {
                        titles[i] = "BT";
                    } else if (Intrinsics.areEqual("6", module)) {
                        title = this.getS(R.string.zhekou);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.zhekou)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("7", module)) {
                        titles[i] = "H5";
                    } else if (Intrinsics.areEqual("8", module)) {
                        title = this.getS(R.string.danji);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.danji)");
                        titles[i] = title;
                    } else if (Intrinsics.areEqual("9", module)) {
                        title = this.getS(R.string.gonglue);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getS(R.string.gonglue)");
                        titles[i] = title;
                    }

                    ++i;
                } while (i != moduleCount);
            }
        }

        return titles;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without arguments, indexModules is left as it was.
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
            }

            // A bundle that lacks "index_module" makes throwNpe throw here.
            String[] module = arguments.getStringArray("index_module");
            if (module == null) {
                Intrinsics.throwNpe();
            }

            this.indexModules = module;
        }

        // indexModules must be set before this point; indicator styling, the toolbar icons and the
        // adapter follow base initialisation, and the data load comes last.
        super.initView(savedInstanceState);
        this.setIndicatorLine(8);
        this.showSuccess();
        this.setupIndicator();
        this.addToolbarIcons();
        this.setAdapter();
        this.loadData();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Forwards the result, in tab order, to each BaseFragment page from the latest createFragments
     * call; other Fragment types are skipped.
     */
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        if (this.fragments != null) {
            Iterator iterator = this.fragments.iterator();

            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onFragmentResult(requestCode, resultCode, data);
                }
            }
        }

    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Constructor taking the Kotlin default-constructor marker; the static field passes null,
         * and the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final StoreFragment newInstance(@NotNull String[] index_module) {
            Intrinsics.checkParameterIsNotNull(index_module, "index_module");
            StoreFragment fragment = new StoreFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray("index_module", index_module);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
