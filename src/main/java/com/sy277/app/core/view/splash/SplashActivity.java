/*
 * Runs the app's launch screen. On first launch a privacy dialog must be accepted; its message has
 * clickable clause spans. After that, a permission check either shows an explanation dialog or
 * goes straight to market init. The market-init status picks the next step: status 0 opens the
 * audit main screen with a module list, and status 1 runs a server check, loads splash data
 * through the view model and posts a 10-second fallback to MainActivity. Splash data comes back
 * through an observer, which shows the image, starts a 4-second skip countdown and stores init
 * settings. The handler, both timers and targetIntent are shared across these steps, and onDestroy
 * cancels all of them.
 */
package com.sy277.app.core.view.splash;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.WechatSwitch;
import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.MarketSwitches;
import com.bytedance.bdtracker.ServerCheckCallback;
import com.bytedance.bdtracker.Logs;
import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.SplashHook;
import com.bytedance.bdtracker.PrefsFile;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AppSettings;
import com.bytedance.bdtracker.EventKeys;
import com.bytedance.bdtracker.ServerCheck;
import com.game277.btgame.R;
import com.google.gson.Gson;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.vm.splash.SplashViewModel;
import com.sy277.app.utils.PermissionPageUtils;
import com.sy277.app.widget.CustomCountDownTimer;
import com.sy277.sdk.db.DbManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<SplashViewModel> {
    /**
     * Key in the "SP_COMMON_NAME" prefs file. It reads as true until the first permission result
     * writes false, so the first check can never report a permanently refused permission.
     */
    private static final String SP_IS_FIRST_PERMISSION = "SP_FIRST_PERMISSION";

    /**
     * Launching intent, replaced in onNewIntent; its extras are copied onto whichever intent opens
     * MainActivity.
     */
    private Intent targetIntent;
    /**
     * Taken from the launching intent's "isFromSDK" extra, false when the extra is absent.
     */
    private boolean isFromSDK = false;

    /**
     * One timestamp shared by every clause span, so a click on any clause within 1000 ms of the
     * previous span click is rejected.
     */
    private long lastClick = 0;

    private final int SPLASH_TIME = 0;
    /**
     * Every delayed navigation is posted here, so onDestroy can drop all of them with a single
     * call.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by startApp as a 10-second fallback in case the splash countdown never opens
     * MainActivity.
     */
    private Runnable mainRunnable = this::goToMainActivity;

    private TextView mTvCountDown;
    private FrameLayout mFlSplash;
    private ImageView mIvSplash;
    /**
     * countDownTimer2 defers the splash image load and countdown start; countDownTimer drives the
     * visible skip label.
     */
    CountDownTimer countDownTimer2;
    CustomCountDownTimer countDownTimer;

    /**
     * Permission dialog, created on first use in showStorageDialog and then reused by the
     * permission result handler and showEnterPermissionSettings.
     */
    private ContentDialog dialog;
    /**
     * Set only by the accept button, before the dismiss, so the dismiss listener can tell
     * acceptance apart from any other way the dialog closes.
     */
    private boolean clickSure = false;

    /**
     * All three permissions are checked and requested together as one set.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so both fields are already set while the base class
        // continues creation.
        targetIntent = getIntent();
        isFromSDK = targetIntent.getBooleanExtra("isFromSDK", isFromSDK);

        super.onCreate(savedInstanceState);

        // Logs the elapsed milliseconds since AppSettings.startTime.
        Logs.d("App ：" + (System.currentTimeMillis() - AppSettings.startTime) + "ms");//记录启动时间

        MMKV.defaultMMKV().removeValueForKey("NEW_VERSION_UPDATE");//app启动时，清除更新信息
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Splash payloads posted under EventKeys.SPLASH_DATA reach onSplashDataLoaded, bound to
        // this activity's lifecycle.
        registerObserver(EventKeys.SPLASH_DATA, SplashVo.class).observe(this, this::onSplashDataLoaded);
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.SPLASH_STATE;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        showSuccess();

        bindView();

        // Stays false until the accept button is pressed, so the privacy dialog reappears on every
        // launch until the user accepts.
        boolean isFirstEnter = MMKV.defaultMMKV().decodeBool("APP_FIRST_USER_PRIVACY_POLICY", false);
        if (!isFirstEnter) {
            String appName = com.blankj.utilcode.util.AppUtils.getAppName();
            final String strSplash1 = getS(R.string.splash1);
            // Message is splash1 text, then the app name, then splash2 text; generateSp later
            // finds the clause strings inside this combined text.
            String strSplash2 = strSplash1 + appName;
            final String allSplash = strSplash2 + getS(R.string.splash2);
            QMUIDialog dialog = new QMUIDialog(this);
            dialog.setContentView(R.layout.bottom_dialog_user_privacy_pocicy);
            ((TextView) dialog.findViewById(R.id.title)).setText(getS(R.string.yonghuxieyiyuyingsizhengce));
            QMUISpanTouchFixTextView textView = dialog.findViewById(R.id.qmuiTouchFixTv);
            textView.setMovementMethodDefault();
            textView.setNeedForceEventToParent(true);
            SpannableString spannableString = generateSp(textView, allSplash);
            textView.setText(spannableString);
            // clickSure must be set before dismiss, otherwise the dismiss listener below would
            // exit the process.
            dialog.findViewById(R.id.tvBtnSure).setOnClickListener(view -> {
                clickSure = true;
                dialog.dismiss();
                goOnInit();
                // Written after init starts, so only later launches skip the dialog.
                MMKV.defaultMMKV().encode("APP_FIRST_USER_PRIVACY_POLICY", true);
            });
            // Declining finishes the activity and ends the whole process.
            dialog.findViewById(R.id.tvBtnExit).setOnClickListener(view -> {
                finish();
                System.exit(0);
            });
            // With back and outside touches disabled, only the two buttons can close the dialog,
            // and any dismiss without acceptance ends the app.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(dialogInterface -> {
                if (!clickSure) {
                    finish();
                    System.exit(0);
                }
            });
            dialog.show();
        } else {
            goOnInit();
        }
    }


    /**
     * Makes three passes over content, one per clause text, and covers every occurrence of that
     * text with a touchable span. Two clauses open the privacy policy or user agreement pages, and
     * the third copies a fixed literal to the clipboard. If a clause text is absent, its pass adds
     * nothing.
     */
    private SpannableString generateSp(QMUISpanTouchFixTextView tv, String content) {
        String clauseStr1 = getString(R.string.splash3);
        String clauseStr2 = getString(R.string.splash4);
        SpannableString sp = new SpannableString(content);
        int start = 0;
        // Each search resumes at the end of the previous match. For example, a 4-character clause
        // found at index 10 gets the span [10,14), and the next search starts at 14.
        while (content.indexOf(clauseStr1, start) > -1) {
            int index = content.indexOf(clauseStr1, start);
            int end = index + clauseStr1.length();
            start = end;

            // Blue and white colors give the span's look in its normal and pressed states.
            ClickableSpan clickableSpan = new QMUITouchableSpan(
                    Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#288dff")
            ) {
                @Override
                public void onSpanClick(View widget) {
                    // Acts only when more than 1000 ms have passed since lastClick, and lastClick
                    // is updated even on rejected clicks. Taps at 0, 800 and 1600 ms therefore act
                    // once: the 1600 ms tap is within 1000 ms of the 800 ms tap, so it is rejected
                    // too.
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        BrowserActivity.toPrivacyPolicy(SplashActivity.this);
                    } else {
                        ToastUtils.show(getS(R.string.qingwuchongfudianji));
                    }
                    lastClick = System.currentTimeMillis();

                }
            };
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and text
            // inserted at its end does not.
            sp.setSpan(clickableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        start = 0;
        while (content.indexOf(clauseStr2, start) > -1) {
            int index = content.indexOf(clauseStr2, start);
            int end = index + clauseStr2.length();
            start = end;

            ClickableSpan clickableSpan = new QMUITouchableSpan(
                    Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#288dff")
            ) {
                @Override
                public void onSpanClick(View widget) {
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        BrowserActivity.toUserAgreement(SplashActivity.this);
                    } else {
                        ToastUtils.show(getS(R.string.qingwuchongfudianji));
                    }
                    lastClick = System.currentTimeMillis();

                }
            };
            sp.setSpan(clickableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Unlike the first two clauses, this one is a fixed literal rather than a string resource.
        String clauseStr3 = "support@service.example";
        start = 0;
        while (content.indexOf(clauseStr3, start) > -1) {
            int index = content.indexOf(clauseStr3, start);
            int end = index + clauseStr3.length();
            start = end;

            ClickableSpan clickableSpan = new QMUITouchableSpan(
                    Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#288dff")
            ) {
                @Override
                public void onSpanClick(View widget) {
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            // The clip is labelled "email", and the confirmation toast appears
                            // only when a clipboard service was returned.
                            cm.setPrimaryClip(ClipData.newPlainText("email", clauseStr3));
                            ToastUtils.show(getS(R.string.youxiangyifuvidaozhantieban));
                        }
                    } else {
                        ToastUtils.show(getS(R.string.qingwuchongfudianji));
                    }
                    lastClick = System.currentTimeMillis();
                }
            };
            sp.setSpan(clickableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }


    /**
     * Prefs file and keys holding the market status, which is stored once and then reused on every
     * launch.
     */
    private static final String SP_MARKET_INIT = "SP_MARKET_INIT";
    private static final String SP_MARKET_INIT_HAS_STATUS = "SP_MARKET_INIT_HAS_STATUS";
    private static final String SP_MARKET_INIT_STATUS_VALUE = "SP_MARKET_INIT_STATUS_VALUE";

    //获取市场初始化状态，排版信息 待开关信息
    private void getMarketInit() {
        // Returns without any navigation when there is no view model.
        if (mViewModel == null) return;
        PrefsFile sp = new PrefsFile(this, SP_MARKET_INIT);
        // Read before the request is made, so it reflects whether a status was stored on an
        // earlier launch.
        final boolean has_status = sp.getBoolean(SP_MARKET_INIT_HAS_STATUS);
        mViewModel.getMarketInit(new RequestCallback<MarketInitVo>() {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                goFallbackMain();
            }

            @Override
            public void onSuccess(MarketInitVo initVo) {
                // A null response, a state that is not OK or null data all end in goFallbackMain,
                // the same as a request failure.
                if (initVo == null) {
                    goFallbackMain();
                    return;
                }
                if (initVo.isStateOK()) {
                    //状态值 1 进入正常首页，0 进入审核首页
                    MarketInitVo.DataBean bean = initVo.getData();
                    if (bean != null) {
                        // Only the first status ever received is persisted. If the first launch
                        // stored 0 and a later response says 1, code is still 0.
                        if (!has_status) {//最先初始化
                            sp.putInt(SP_MARKET_INIT_STATUS_VALUE, bean.getStatus());//保存状态值
                            sp.putBoolean(SP_MARKET_INIT_HAS_STATUS, true);
                        }
                        // These switches are refreshed from each response and are not persisted.
                        MarketSwitches.allowComment = bean.getAllow_comment() == 1;
                        MarketSwitches.allowDownload = bean.getAllow_download() == 1;
                        MarketSwitches.allowTrading = bean.getAllow_trading() == 1;
                        // Read back from prefs even on the first run, so the routing always uses
                        // the stored status rather than the live one.
                        int code = sp.getInt(SP_MARKET_INIT_STATUS_VALUE);
                        List<String> moduleCodes = bean.getIndex_module();
                        chooseGoMain(code, moduleCodes);
                        return;
                    }
                }
                goFallbackMain();
            }
        });

    }

    /**
     * Routes with code 0 and the fixed module codes 3 to 6, which always leads to the audit main
     * screen.
     */
    private void goFallbackMain() {
        ArrayList<String> items = new ArrayList<>();
        items.add(String.valueOf(3));
        items.add(String.valueOf(4));
        items.add(String.valueOf(5));
        items.add(String.valueOf(6));
        chooseGoMain(0, items);
    }

    /**
     * Only 1 and 0 lead anywhere; any other stored code leaves the splash screen open with nothing
     * posted.
     */
    private void chooseGoMain(int code, List<String> moduleCodes) {
        if (code == 1) {
            goMain();
        } else if (code == 0) {
            // A null module list becomes an empty one, so goAuditMain never returns early from
            // this path.
            goAuditMain(moduleCodes == null ? new ArrayList<>() : moduleCodes);
        }
    }

    private void goAuditMain(List<String> modules) {
        if (modules == null) return;
        //正在使用AuditMainActivity
        MMKV.defaultMMKV().encode("IS_STORE_APP", true);
        // The 2000 ms delay goes through mHandler, so onDestroy can cancel the launch if the
        // activity goes away first.
        mHandler.postDelayed(() -> launchAuditMain(modules), 2000);
    }

    private void launchAuditMain(List<String> modules) {
        // Copies the list into the String[] that AuditMainActivity.start takes.
        String[] tmp = new String[modules.size()];
        for (int i = 0; i < modules.size(); i++) {
            tmp[i] = modules.get(i);
        }
        AuditMainActivity.start(SplashActivity.this, tmp);
        finish();
    }

    private void goMain() {
        startNetWorkPolling();
    }

    private void startNetWorkPolling() {
        // On failure this shows a toast and finishes after 2000 ms; on success it continues to
        // startApp.
        ServerCheck.INSTANCE.check(SPLASH_TIME, new ServerCheckCallback() {
            @Override
            public void onFailure() {
                ToastUtils.show(getS(R.string.wangluobuwendingqingshaohouzaishi));
                mHandler.postDelayed(SplashActivity.this::finishSelf, 2000);
            }

            @Override
            public void onSuccess() {

                startApp();
            }
        });
    }

    private void finishSelf() {
        finish();
    }

    /**
     * Sets the store flag to false, asks the view model for splash data and arms the fallback. The
     * splash countdown, a skip click or the 10-second fallback then opens MainActivity, whichever
     * comes first.
     */
    private void startApp() {
        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        getNetworkData();
        mHandler.postDelayed(mainRunnable, 10000);
    }

    private void goToMainActivity() {
        startMainActivity();
    }

    private void goOnInit() {
        mFlSplash = findViewById(R.id.fl_splash);
        mFlSplash.setVisibility(View.VISIBLE);
        // Codes 0 and -1 both show the explanation dialog, whose button re-checks; code 1 skips
        // straight to market init.
        int check_permission = checkStoragePermission();
        switch (check_permission) {
            case -1:
            case 0:
                showStorageDialog();
                break;
            case 1:
                marketInit();
                break;
        }
    }

    private void marketInit() {
        getMarketInit();
    }

    private void bindView() {
        mIvSplash = findViewById(R.id.iv_splash);
        setSplashImage();
    }

    /**
     * Returns 1 when rxPermissions.h returns true for every permission. Otherwise it returns -1
     * when, on Android M or later, a failing permission has already been asked once and
     * shouldShowRequestPermissionRationale is false, and 0 in every other case. On a first launch
     * isFirstApplyPermission is true, so a missing permission yields 0.
     */
    private int checkStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PrefsFile sp = new PrefsFile(this, "SP_COMMON_NAME");
        boolean isFirstApplyPermission = sp.getBoolean(SP_IS_FIRST_PERMISSION, true);
        //allGranted用于判断当前APP是否已经获取所需要的所有权限//canRequestPermission用于判断是否放弃了申请权限，即勾选了不再提示
        boolean allGranted = true, canRequestPermission = false;
        for (String permission : permissions) {
            allGranted &= rxPermissions.h(permission);
            if (rxPermissions.h(permission)) {
                allGranted &= true;
                continue;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isFirstApplyPermission && !shouldShowRequestPermissionRationale(permission)) {
                    canRequestPermission |= true;
                } else {
                    canRequestPermission |= false;
                }
            }
        }
        // Nested ternary: all granted gives 1, otherwise canRequestPermission true gives -1 and
        // false gives 0.
        return !allGranted ? canRequestPermission ? -1 : 0 : 1;
    }

    private void rxRequestPermissions() {
        // The explanation dialog is dismissed before the request; the result handler may show it
        // again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .n(permissions)
                .subscribe(this::onPermissionResult);
    }

    /**
     * The branch depends on fields b and c: b leads to market init, c re-shows the explanation
     * dialog, and neither leads to the settings prompt.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.b) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            DbManager.getInstance().record("jiuyao666");
            marketInit();
        } else if (permission.c) {
            if (dialog != null) {
                dialog.show();
            }
        } else {
            showEnterPermissionSettings();
        }
        // Any result clears the first-apply flag, so later checks can return -1 and send the user
        // to the settings page.
        new PrefsFile(this, "SP_COMMON_NAME").putBoolean(SP_IS_FIRST_PERMISSION, false);
    }


    private void jumpPermission() {
        // Opens the permission settings page through PermissionPageUtils, then finishes this
        // activity.
        PermissionPageUtils util = new PermissionPageUtils(this);
        util.jumpPermissionPage();
        finish();
    }

    /**
     * 权限弹窗确认点击
     */
    private void onStoragePermissionClick(View view) {
        // Checks the permissions again on confirm instead of reusing the earlier result, so
        // changes made while the dialog was open are honoured.
        switch (checkStoragePermission()) {
            case 0:
                rxRequestPermissions();
                break;
            case -1:
                jumpPermission();
                break;
            case 1:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                marketInit();
                break;
        }
    }

    private void onPermissionSettingsClick(View view) {
        jumpPermission();
    }

    private void showEnterPermissionSettings() {
        // Rebinds the same confirm button to the settings page, replacing the re-check listener
        // set by showStorageDialog.
        TextView btnCommit = dialog.findViewById(R.id.tv_commit);
        btnCommit.setOnClickListener(this::onPermissionSettingsClick);
        dialog.show();
    }

    private void showStorageDialog() {
        // The dialog is built only once, but the listener is rebound on every show because
        // showEnterPermissionSettings may have replaced it.
        if (dialog == null) {
            View contentLayout = LayoutInflater.from(this).inflate(R.layout.layout_dialog_permissions, null);
            dialog = new ContentDialog(this, contentLayout, -1, -2, Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        TextView btnCommit = dialog.findViewById(R.id.tv_commit);
        btnCommit.setOnClickListener(this::onStoragePermissionClick);
        dialog.show();
    }

    private void startMainActivity() {
        // Every extra of targetIntent is copied onto the new intent; the "json" extra is only
        // logged.
        Intent intent = new Intent(this, MainActivity.class);
        if (targetIntent != null) {
            Logs.d("SDK_TAG:SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            intent.putExtras(targetIntent);
        }
        startActivity(intent);
        finish();
    }

    private void getNetworkData() {
        if (mViewModel != null) {
            mViewModel.getNetworkData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later launches of this activity replace the intent whose extras are forwarded to
        // MainActivity.
        targetIntent = intent;
    }

    /**
     * Gives the skip label a translucent background with rounded corners of 30 times the screen
     * density. It then runs a 4000 ms countdown that ticks every 1000 ms, and opens MainActivity
     * when the countdown finishes or the label is clicked.
     */
    private void setCountDown() {
        mTvCountDown = findViewById(R.id.tv_count_down);

        GradientDrawable down = new GradientDrawable();
        down.setColor(Color.parseColor("#70000000"));
        down.setCornerRadius(DensityUtils.getDensity(this) * 30);

        mTvCountDown.setBackground(down);
        mTvCountDown.setTextColor(ContextCompat.getColor(this, R.color.white));

        long times = 4000;
        // Fills the label before the timer's first tick, so it never shows up empty.
        countDown(times);
        countDownTimer = new CustomCountDownTimer(times, 1000) {

            @Override
            public void onTick(long l) {
                countDown(l);
            }

            @Override
            public void onFinish() {
                startMainActivity();
            }
        };
        countDownTimer.start();
        mTvCountDown.setOnClickListener(this::onCountDownClick);

    }

    /**
     * 点击跳过
     */
    private void onCountDownClick(View view) {
        startMainActivity();
    }

    private void cancelCountDown1() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void cancelCountDown2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    private void countDown(long millisUntilFinished) {
        // Integer division drops the fraction; for example, 3999 ms shows as "3s".
        mTvCountDown.setText(getString(R.string.tiaoguokong) + String.valueOf(millisUntilFinished / 1000) + "s");
    }


    /**
     * Scales the splash drawable to the screen width while keeping its aspect ratio. For a
     * 720x1280 drawable on a 1080-pixel-wide screen, height2 = 1080*1280/720 = 1920; multiplying
     * before dividing avoids losing precision to integer division.
     */
    private void setSplashImage() {
        ImageView iv = new ImageView(this);

        Drawable drawable = getResources().getDrawable(R.mipmap.img_splash);
        int width1 = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        int width2 = DensityUtils.getScreenWidth(this);
        int height2 = width2 * height / width1;

        ViewGroup.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(width2, height2);
        iv.setLayoutParams(layoutParams1);

        iv.setImageResource(R.mipmap.img_splash);
    }

    private void showSplash(SplashVo.SplashBeanVo splashBeanVo) {
        // A null or not-OK splash payload starts no countdown, so only the 10-second fallback
        // opens MainActivity.
        if (splashBeanVo == null) return;
        if (!splashBeanVo.isStateOK()) return;
        SplashVo.SplashBeanVo.DataBean splashInfo = splashBeanVo.getData();

        // The image load and the countdown start happen in the onFinish of this 0-ms timer, not
        // directly here.
        countDownTimer2 = new CountDownTimer(0, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Null splash data skips the image but still starts the countdown.
                if (splashInfo != null) {
                    if (mIvSplash != null) {
                        //设置进入页面图片
                        Glide.with(SplashActivity.this)
                                .load(splashInfo.getPic())
                                .into(mIvSplash);
                        //设置图片点击跳转
                        mIvSplash.setOnClickListener((v) -> jumpToSplashTarget(splashInfo, v));
                    }
                }

                setCountDown();
            }
        };
        countDownTimer2.start();

    }

    //点击图片跳转 页面
    private void jumpToSplashTarget(SplashVo.SplashBeanVo.DataBean bean, View v) {
        String page_type = bean.getPage_type();
        // An empty page type or "no_jump" makes the image click do nothing, and the countdown
        // keeps running.
        if (TextUtils.isEmpty(page_type)) return;
        if ("no_jump".equals(page_type)) return;
        // Cancelling the countdown stops its onFinish from opening MainActivity a second time.
        cancelCountDown1();
        Intent intent = new Intent();
        // The bean is passed as Gson JSON under "splash_jump".
        intent.putExtra("splash_jump", new Gson().toJson(bean));
        startMainActivity(intent);
    }

    /**
     * 启动数据返回后，显示启动页并保存初始化信息
     *
     * @param splashVo 启动页数据
     */
    private void onSplashDataLoaded(SplashVo splashVo) {
        if (splashVo == null) return;
        // The splash is shown first; init settings are stored only when the init state is OK and
        // its data is non-null.
        showSplash(splashVo.getSplashBeanVo());
        InitDataVo initDataVo = splashVo.getAppInit();
        if (initDataVo != null && initDataVo.isStateOK() && initDataVo.getData() != null) {
            WechatSwitch.wxControl = initDataVo.getData().getWx_control();
            saveAppStyle(initDataVo.getData().getTheme());
            saveMainPageFrame(initDataVo.getData().getFrame());
            //保存到 本地
            boolean isChinaIP = initDataVo.getData().getIs_cn_ip() == 1;
            MMKV.defaultMMKV().encode("IS_CHINA_IP", isChinaIP);
            MMKV.defaultMMKV().encode("IS_CHINA_IP_INT", initDataVo.getData().getIs_cn_ip());
        }
    }

    private void saveAppStyle(SplashVo.AppStyleVo.DataBean data) {
        // Non-null style data is cached, with its Gson JSON passed as the name; null data clears
        // any cached style.
        if (data != null) {
            String fileName = new Gson().toJson(data);
            //将主题资源颜色缓存起来
            AppStyleHelper.getInstance().handlerAppStyle(this, fileName, data);
        } else {
            //清除主题资源颜色
            AppStyleHelper.getInstance().removeAppStyleData(this);
        }

    }

    /**
     * 保存首页框架配置
     *
     * @param frames 首页框架配置
     */
    private void saveMainPageFrame(List<Integer> frames) {
        // Builds a JSON array text with a comma after every element but the last. For example, [1,
        // 2, 3] becomes "[1,2,3]" and an empty list becomes "[]".
        StringBuilder buffer = new StringBuilder();
        buffer.append("[");
        for (int i = 0; i < frames.size(); i++) {
            Integer frame = frames.get(i);
            buffer.append(frame);
            if (i != frames.size() - 1) {
                buffer.append(",");
            }
        }
        buffer.append("]");
        ConfigStore.get(this).putString("APP_MAIN_PAGE_FRAME_JSON_KEY", buffer.toString());
    }

    private void startMainActivity(Intent popIntent) {
        // Extras already on popIntent are kept, but targetIntent's extras are copied on top, so a
        // key present in both takes targetIntent's value.
        popIntent.setClass(this, MainActivity.class);
        if (targetIntent != null) {
            Logs.d("SDK_TAG", "SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            popIntent.putExtras(targetIntent);
        }
        startActivity(popIntent);
        finish();
    }

    @Override
    public String getS(@StringRes int strId) {
        return getResources().getString(strId);
    }

    @Override
    public void finish() {
        // Timers, handler posts and buttons can all call finish; this guard lets super.finish run
        // only while the activity is not already finishing.
        if (!isFinishing()) {
            super.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SplashHook.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers and all pending handler callbacks are stopped, so nothing opens another
        // screen after this activity is gone.
        cancelCountDown1();
        cancelCountDown2();
        // The null token removes everything posted to mHandler, including the 10-second fallback,
        // the delayed audit launch and the delayed finish.
        mHandler.removeCallbacksAndMessages(null);
    }
}
