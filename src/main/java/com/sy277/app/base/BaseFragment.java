package com.sy277.app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.EventKeys;
import com.donkingliang.imageselector.entry.Image;
import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;
import com.sy277.app.App;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.share.ShareHelper;
import com.sy277.app.glide.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's pages. The layout getLayoutResId() is inflated first (getRootView()), its area
 * getContentResId() is covered by a loading view until showSuccess() (an error view, whose tap
 * calls onStateRefresh(), when the state key reports an error), and then initView runs. Subclasses
 * read their arguments (and bind views) before super.initView, which makes mViewModel from the
 * class's type argument (none for a raw subclass) and subscribes to the state key
 * getStateEventKey() + getStateEventTag() (nothing when the key is null). The page is registered
 * on EventBus while it exists. pop() of the bottom page of an activity closes the activity.
 */
public abstract class BaseFragment<T extends AbsViewModel> extends SupportFragment {

    protected T mViewModel;
    protected FragmentActivity activity;
    protected float density;

    private View rootView;
    private StateViews stateViews;
    private Dialog loadingDialog;
    private int userId;

    public abstract int getLayoutResId();

    /** The area covered by the loading and error views. */
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    protected Object getStateEventKey() {
        return null;
    }

    protected String getStateEventTag() {
        return "";
    }

    /** When true, no status-bar spacer is put at the top of this page (its host already has one). */
    protected boolean isHiddenStatusBar() {
        return false;
    }

    /** When true, a spacer of the status bar's height (layout_status_bar) tops the page. */
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        if (isAddStatusBarLayout() && !isHiddenStatusBar() && rootView instanceof ViewGroup) {
            View bar = inflater.inflate(R.layout.layout_status_bar, (ViewGroup) rootView, false);
            View spacer = bar.findViewById(R.id.fl_status_bar);
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            spacer.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            ((ViewGroup) rootView).addView(bar, 0);
        }
        View content = rootView.findViewById(getContentResId());
        if (content == null) {
            return rootView;
        }
        stateViews = new StateViews(content, this::onStateRefresh);
        return content == rootView ? stateViews.box : rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        Class<T> vmClass = StateViews.viewModelClass(getClass(), BaseFragment.class);
        if (vmClass != null) {
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(_mActivity.getApplication())).get(vmClass);
        }
        Object key = getStateEventKey();
        if (key != null) {
            String tag = getStateEventTag();
            LiveBus.getDefault().subscribe(key, tag)
                    .observe(getViewLifecycleOwner(), StateViews.fresh(key, tag, this::onState));
        }
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        userId = user != null ? user.getUid() : 0;
        LiveBus.getDefault().<UserInfoVo.DataBean>subscribe(EventKeys.USER_INFO_UPDATED)
                .observe(getViewLifecycleOwner(), StateViews.fresh(EventKeys.USER_INFO_UPDATED, null, this::onUserUpdated));
    }

    /** A user posted on EventKeys.USER_INFO_UPDATED (user info updated) who is not the one this page was showing. */
    private void onUserUpdated(UserInfoVo.DataBean user) {
        int uid = user != null ? user.getUid() : 0;
        if (uid != userId) {
            userId = uid;
            if (user != null) onUserReLogin();
        }
    }

    private void onState(Object state) {
        if (state instanceof InviteDataVo.DataBean) {
            loadingComplete();
            setInviteData((InviteDataVo.DataBean) state);
            return;
        }
        if (stateViews != null) {
            stateViews.show(state);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public T getViewModel() {
        return mViewModel;
    }

    public void showSuccess() {
        onState(AbsViewModel.STATE_SUCCESS);
    }

    public void showLoading() {
        onState(AbsViewModel.STATE_LOADING);
    }

    /** The error view's retry: back to the loading state; subclasses then load again. */
    protected void onStateRefresh() {
        showLoading();
    }

    /** Called when another user has logged in (LiveBus EventKeys.USER_INFO_UPDATED); pages refresh what depends on the user. */
    protected void onUserReLogin() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent event) {
    }

    public String getS(@StringRes int id) {
        return _mActivity != null ? _mActivity.getString(id) : App.getInstance().getString(id);
    }

    public String getStr(@StringRes int id) {
        return getS(id);
    }

    /** pop() of the bottom page of the activity closes the activity. */
    @Override
    protected void onPopRoot() {
        _mActivity.finish();
    }

    public void startFragment(ISupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, (SupportFragment) fragment);
    }

    protected void appJumpAction(AppBaseJumpInfoBean bean) {
        new AppJumpHelper(_mActivity).jump(bean);
    }

    /** Opens a game's detail page: AppJumpHelper's "game_detail" page. */
    public void goGameDetail(int gameid, int game_type) {
        AppBaseJumpInfoBean.ParamBean param = new AppBaseJumpInfoBean.ParamBean();
        param.setGameid(gameid);
        param.setGame_type(game_type);
        appJumpAction(new AppBaseJumpInfoBean("game_detail", param));
    }

    // ---- title bar (layout_common_title: the page's include_header, or added on top) ----

    private View titleBar() {
        View header = findViewById(R.id.include_header);
        if (header == null && rootView instanceof ViewGroup) {
            ViewGroup parent = findViewById(R.id.fl_layout_title);
            if (parent == null) parent = (ViewGroup) rootView;
            header = LayoutInflater.from(_mActivity).inflate(R.layout.layout_common_title, parent, false);
            header.setId(R.id.include_header);
            View statusBar = parent.findViewById(R.id.fl_status_bar);
            parent.addView(header, statusBar != null && parent == rootView ? 1 : 0);
        }
        return header;
    }

    public void initActionBackBarAndTitle(String title) {
        initActionBackBarAndTitle(title, true);
    }

    public void initActionBackBarAndTitle(String title, boolean showBack) {
        View header = titleBar();
        ((TextView) header.findViewById(R.id.tv_title)).setText(title);
        View back = header.findViewById(R.id.ic_actionbar_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> pop());
    }

    public void setTitle(String title) {
        ((TextView) titleBar().findViewById(R.id.tv_title)).setText(title);
    }

    public void setTitleColor(@ColorRes int color) {
        ((TextView) titleBar().findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(_mActivity, color));
    }

    public void setTitleBottomLine(int visibility) {
        titleBar().findViewById(R.id.title_bottom_line).setVisibility(visibility);
    }

    public void setActionBackBar(@DrawableRes int res) {
        ((ImageView) titleBar().findViewById(R.id.ic_actionbar_back)).setImageResource(res);
    }

    /** Colour of the status-bar spacer (isAddStatusBarLayout). */
    public void setStatusBar(int color) {
        View bar = findViewById(R.id.fl_status_bar);
        if (bar != null) bar.setBackgroundColor(color);
    }

    // ---- dialogs ----

    /** The pictures full screen, from position on; a tap closes them. */
    public void showPicListDetail(List<Image> images, int position) {
        Dialog dialog = new Dialog(_mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        List<View> pages = new ArrayList<>();
        for (Image image : images) {
            ImageView view = new ImageView(_mActivity);
            view.setOnClickListener(v -> dialog.dismiss());
            ImageLoader.load(_mActivity, image.getPath(), view);
            pages.add(view);
        }
        ViewPager pager = new ViewPager(_mActivity);
        pager.setAdapter(new SimplePagerAdapter(pages, new String[pages.size()]));
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    public void loading() {
        loading(getS(R.string.jiazaizhongdian));
    }

    /** A modal progress dialog until loadingComplete(). */
    public void loading(String msg) {
        loadingComplete();
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_state_loading, null);
        ((TextView) view.findViewById(R.id.tv_state_loading)).setText(msg);
        loadingDialog = new AlertDialog.Builder(_mActivity).setView(view).setCancelable(false).create();
        loadingDialog.show();
    }

    public void loadingComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Runs action at once on Wi-Fi; on another network only after the user confirms. */
    @SuppressWarnings("deprecation")
    protected void checkWiFiType(Runnable action) {
        ConnectivityManager cm = (ConnectivityManager) _mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            action.run();
            return;
        }
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_download_wifi_tips, null);
        Dialog dialog = new AlertDialog.Builder(_mActivity).setView(view).create();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_continue).setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
        dialog.show();
    }

    /** The system dialog's message and buttons at the app's usual text size (after show()). */
    protected void setDefaultSystemDialogTextSize(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }

    /** Whether a tap outside an input field hides the keyboard in this page's activity. */
    protected void setClickBlankAreaHideKeyboard(boolean hide) {
        if (_mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) _mActivity).setClickBlankAreaHideKeyboard(hide);
        }
    }

    /**
     * Whether the main-app user is logged in; when not, the login page opens and false is returned.
     */
    public boolean checkLogin() {
        if (com.bytedance.bdtracker.UserInfoModel.getInstance().isLogin()) {
            return true;
        }
        startActivity(new android.content.Intent(_mActivity, com.sy277.app.core.view.login.LoginActivity.class));
        return false;
    }

    // ---- review edition (appstore/audit) ----

    /**
     * Whether a user is logged in (the app's one session); when not, opens the review edition's
     * login and answers false.
     */
    public boolean checkAuditLogin() {
        if (AuditUserModel.getInstance().isLogin()) {
            return true;
        }
        startActivity(new Intent(_mActivity, AuditLoginActivity.class));
        return false;
    }

    public void goAuditGameDetail(int gameid, int gameType) {
        start(AuditGameDetailInfoFragment.newInstance(gameid, gameType));
    }

    /**
     * The user has no phone bound (UserInfoModel.hasPhone()): a dialog says so, and its confirm opens the
     * bind-phone page.
     */
    public void showBindPhoneDialogTips() {
        com.sy277.app.databinding.LayoutDialogBindPhoneTipsBinding bd =
                com.sy277.app.databinding.LayoutDialogBindPhoneTipsBinding.inflate(LayoutInflater.from(_mActivity));
        Dialog dialog = new com.bytedance.bdtracker.ContentDialog(_mActivity, bd.getRoot(),
                (int) (_mActivity.getResources().getDisplayMetrics().widthPixels - 48 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        bd.tvTitle.setText(R.string.bangdingshouji);
        bd.tvMessage.setText(R.string.qingxianbangdingshouji);
        bd.btnCancel.setOnClickListener(v -> dialog.dismiss());
        bd.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            start(new com.sy277.app.core.view.user.BindPhoneFragment());
        });
        dialog.show();
    }

    /** A share went out (the share helper's callback); pages that report shares override it. */
    public void onShareSuccess() {
    }

    // ---- visibility ----

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInVisible();
    }

    protected void onVisible() {
    }

    protected void onInVisible() {
    }

    @Override
    public void onDestroyView() {
        loadingComplete();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // ---- invite sharing (share mode, ShareSwitch.useShareSdk()) ----

    /** Shares invite data; null while the app has no share SDK. */
    protected ShareHelper mShareHelper;
    /** The invite data posted on the page's state key (see onState). */
    protected InviteDataVo.DataBean inviteDataInfoVo;

    public void setInviteData(InviteDataVo.DataBean dataBean) {
        inviteDataInfoVo = dataBean;
    }
}
