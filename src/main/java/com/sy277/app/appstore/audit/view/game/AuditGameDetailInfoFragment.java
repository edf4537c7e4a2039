/*
 * Shows one game's detail page in a collapsing app bar. The page holds header info, a favorite
 * toggle, a Q&A entry, a download button and a view pager with a welfare list, plus comment and
 * trade lists when their switches allow them. initView reads the game id and type from the
 * arguments and binds the views. getNewWorkData then requests the game data and the first comment
 * and trade pages, and its callbacks feed showGameData, showCommentList and showTradeList.
 * commentPage and tradePage hold the paging state, with -1 meaning the last page was reached.
 * Downloads run as OkDownload tasks keyed by the game's download tag and share one
 * downloadListener, whose callbacks call refresh() to relabel the button and the progress bar.
 */
package com.sy277.app.appstore.audit.view.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.MarketSwitches;
import com.bytedance.bdtracker.ApkUtils;
import com.bytedance.bdtracker.Logs;
import com.bytedance.bdtracker.DownloadNotifications;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.DownloadFolder;
import com.bytedance.bdtracker.AppBarStateListener;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.flyco.tablayout.SlidingTabLayout;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentListVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDataVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameRebateVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameWelfareVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.comment.SubmitCommentFragment;
import com.sy277.app.appstore.audit.view.game.holder.AuditCommentItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameDesItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameRebateItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameWelfareItemHolder;
import com.sy277.app.appstore.audit.view.qa.AuditGameQAListFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionGoodDetailFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AuditGameDetailInfoFragment extends BaseFragment<AuditGameViewModel> implements View.OnClickListener {
    /**
     * initView appends "_" and the game id to this tag.
     */
    private String logTag = AuditGameDetailInfoFragment.class.getSimpleName();
    /**
     * Read from the "gameid" argument. It identifies the game in every request, in the Q&A screen
     * and in the state event tag.
     */
    protected int gameId;
    /**
     * Starts as the "game_type" argument and is replaced by the server's game_type in
     * showGameData. A value of 3 sends download clicks to BrowserActivity and hides the first
     * bottom bar. A value of 1 selects the outlined top labels and the label cloud, and 2 skips
     * top labels.
     */
    protected int gameType;
    /**
     * These three flags are copied from MarketSwitches once, when the fragment is constructed.
     * They decide which tabs initViewPager builds and which bottom bars and Q&A views are shown,
     * so later changes to MarketSwitches do not affect this instance.
     */
    private final boolean commentsEnabled = MarketSwitches.allowComment;
    private final boolean downloadEnabled = MarketSwitches.allowDownload;
    private final boolean tradeEnabled = MarketSwitches.allowTrading;
    /**
     * Null until the first successful showGameData. Click handlers and binders return early while
     * it is null.
     */
    private AuditGameInfoVo gameInfo;

    /**
     * Holds the 1-based page numbers for comments and trades. The show methods set them to -1
     * after the last page so that onLoadMore stops asking for more.
     */
    private int commentPage;
    private int tradePage;
    /**
     * The page size is also the last-page test: a page with fewer than 12 items ends the paging.
     */
    private int commentPageSize = 12;
    private int tradePageSize = 12;

    private TextView askQuestionText;
    private TextView playedCountText;
    private TextView solvedCountText;
    private LinearLayout qaLayout;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout bottomButtonLayout1;
    private LinearLayout bottomButtonLayout2;
    private FrameLayout downloadLayout;
    private LinearLayout submitCommentLayout;
    private ProgressBar downloadProgress;
    private TextView downloadText;
    private TextView titleBottomLine;

    private ImageView gameIconImage;
    private ImageView gameBgImage;
    private ImageView favoriteImage;

    private TextView gameNameText;
    private LinearLayout gameTypeLayout;
    private TextView gameSizeText;
    private View midLineView;
    private TextView gameIntroText;
    private FrameLayout cloudLayout;
    private TextView discountText;
    private FlexboxLayout gameLabelsLayout;
    private LinearLayout titleLayout;

    private AppBarLayout appBarLayout;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    private FrameLayout tabContainer;

    private SimplePagerAdapter pagerAdapter;

    private BaseRecyclerAdapter welfareAdapter;
    private RecyclerView welfareRecycler;

    private BaseRecyclerAdapter commentAdapter;
    private XRecyclerView commentRecycler;

    private BaseRecyclerAdapter tradeAdapter;
    private XRecyclerView tradeRecycler;

    /**
     * Set by setGameMainInfo and shown as the toolbar title only in the collapsed state.
     */
    private String gameName;
    /**
     * Mirrors the favorite icon. Only setGameViewFavorite writes it, and toggleFavorite reads it
     * to choose between adding and removing.
     */
    boolean isFavorite = false;

    /**
     * Needs loaded game info and a passing checkAuditLogin. It passes the game id as a string
     * together with the game name.
     */
    private void openSubmitComment() {
        if (null == gameInfo) return;
        if (!checkAuditLogin()) return;
        BaseFragment fragment = SubmitCommentFragment.newInstance(String.valueOf(gameInfo.getGameid()), gameInfo.getGamename());
        start(fragment);
    }

    /**
     * Builds an outlined label with grey text on a white fill and a 1dp light border; setGameTypes
     * uses it only when gameType is 1. The white text colour set first is overwritten by the grey
     * one a few lines later.
     */
    private View createTopLabelView(AuditGameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView label = new TextView(_mActivity);
        label.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        label.setPadding((int) (density * 4), (int) (density * 1), (int) (density * 4), (int) (density * 1));
        label.setIncludeFontPadding(false);
        label.setGravity(Gravity.CENTER);
        label.setText(gameLabelsBean.getLabel_name());
        label.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(density * 24);
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        drawable.setStroke((int) (density * 1), ContextCompat.getColor(_mActivity, R.color.color_cccccc));
        label.setBackground(drawable);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return label;
    }

    /**
     * Builds a filled label whose fill comes from the label's bgcolor string, with white 10sp
     * text.
     */
    private View createLabelView(AuditGameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView label = new TextView(_mActivity);
        label.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        label.setPadding((int) (density * 4), (int) (density * 1), (int) (density * 4), (int) (density * 1));
        label.setIncludeFontPadding(false);
        label.setGravity(Gravity.CENTER);
        label.setText(gameLabelsBean.getLabel_name());
        GradientDrawable drawable = new GradientDrawable();
        label.setTextColor(Color.parseColor("#FFFFFF"));
        // Color.parseColor throws on a malformed or null string. The catch then falls back to
        // color_main, so one bad label colour does not break the header.
        try {
            drawable.setColor(Color.parseColor(gameLabelsBean.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            drawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        }
        drawable.setCornerRadius(density * 24);
        // This second padding call replaces the first, widening the horizontal padding from 4dp to
        // 6dp.
        label.setPadding((int) (density * 6), (int) (density * 1), (int) (density * 6), (int) (density * 1));
        label.setBackgroundDrawable(drawable);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 20));
        label.setLayoutParams(lp);
        return label;
    }

    /**
     * Builds an OkGo GET for the download URL and registers it as a task under the game's download
     * tag. save() writes it to the download database, which is where DownloadManager.get finds it
     * on later clicks. extra1 carries the GameExtraVo that the listener and refresh cast back to
     * read the game id and package name.
     */
    private void startDownload(AuditGameInfoVo gameInfoVo) {
        GetRequest<File> request = OkGo.get(gameInfoVo.getGame_download_url());
        OkDownload.request(gameInfoVo.getGameDownloadTag(), request)
                .folder(DownloadFolder.getInstance().get().getPath())
                .fileName(toDownloadFileName(gameInfoVo.getGamename()))
                .extra1(gameInfoVo.getGameExtraVo())
                .register(downloadListener)
                .save()
                .start();
    }

    /**
     * Replaces both slash kinds with underscores so that the name cannot point into a subfolder. A
     * name of exactly "." or ".." becomes "_" or "__". Example: "a/b\c" becomes "a_b_c". A null
     * name is returned as null.
     */
    private static String toDownloadFileName(String name) {
        if (name == null) return null;
        String fileName = name.replace('/', '_').replace('\\', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            return fileName.replace('.', '_');
        }
        return fileName;
    }

    /**
     * Uses only the gameId from the arguments, so the Q&A screen opens even before the game data
     * has loaded, as long as the login check passes.
     */
    private void openQa(View view) {
        if (!checkAuditLogin()) return;
        BaseFragment fragment = AuditGameQAListFragment.newInstance(gameId);
        start(fragment);
    }

    /**
     * Checks login first, then game info, then calls removeFavorite or addFavorite depending on
     * the current icon state. The icon changes only after the server answers OK.
     */
    private void toggleFavorite(View view) {
        if (!checkAuditLogin()) return;
        if (null == gameInfo) return;
        if (isFavorite) {
            setGameUnFavorite(gameInfo.getGameid());
        } else {
            addFavorite(gameInfo.getGameid());
        }
    }

    /**
     * The swipe-to-refresh handler: reloads the game data and the first comment and trade pages.
     */
    private void refreshData() {
        getNewWorkData();
    }

    /**
     * Used as the callback of the WiFi check when no saved download Progress exists yet.
     */
    private void downloadCurrentGame() {
        startDownload(gameInfo);
    }

    /**
     * The task starts only once checkWiFiType calls back; a null task is ignored.
     */
    private void startTaskAfterWifiCheck(DownloadTask task) {
        checkWiFiType(() -> {
            if (null != task) {
                task.start();
            }
        });
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    /**
     * Binds the bottom bar. The download area gets a 39dp-rounded fill in the main colour.
     */
    private void bindGameDownloadViews() {
        bottomButtonLayout1 = findViewById(R.id.ll_bottom_button_1);
        bottomButtonLayout2 = findViewById(R.id.ll_bottom_button_2);
        downloadText = findViewById(R.id.tv_download);
        downloadLayout = findViewById(R.id.fl_download);
        downloadProgress = findViewById(R.id.download_progress);
        submitCommentLayout = findViewById(R.id.ll_submit_comment);
        submitCommentLayout.setOnClickListener(this);

        if (null != downloadLayout) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(density * 39);
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            downloadLayout.setBackground(gradientDrawable);
        }
        // Listeners are set only when both views exist; onClick routes both ids to clickDownload.
        if (null != downloadLayout && null != downloadProgress) {
            downloadLayout.setOnClickListener(this);
            downloadProgress.setOnClickListener(this);
        }

        // This runs from bindViews, before any data has loaded, so gameType here is still the
        // argument value and not the server's.
        bottomButtonLayout1.setVisibility(downloadEnabled && gameType != 3 ? View.VISIBLE : View.GONE);
        bottomButtonLayout2.setVisibility(commentsEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the header views and shows the fixed placeholder texts until bindPlayAndSolvedCounts
     * replaces them with real counts.
     */
    private void bindGameInfoViews() {
        gameIconImage = findViewById(R.id.gameIconIV);
        gameNameText = findViewById(R.id.tv_game_name);
        gameTypeLayout = findViewById(R.id.ll_game_type);
        gameSizeText = findViewById(R.id.tv_game_size);
        midLineView = findViewById(R.id.view_mid_line);
        gameIntroText = findViewById(R.id.tv_game_intro);
        cloudLayout = findViewById(R.id.fl_cloud_layout);
        gameLabelsLayout = findViewById(R.id.flexbox_layout);
        FrameLayout discountLayout = findViewById(R.id.fl_discount);
        LinearLayout gameDiscount = findViewById(R.id.ll_layout_game_discount);
        discountText = findViewById(R.id.tv_game_discount);
        TextView discountDashText = findViewById(R.id.tv_str_discount);
        LinearLayout gameRebateDiscount = findViewById(R.id.ll_layout_game_recycle_discount);
        qaLayout = findViewById(R.id.ll_game_detail_qa);
        playedCountText = findViewById(R.id.tv_user_count_played_game);
        solvedCountText = findViewById(R.id.tv_question_count_solved);
        askQuestionText = findViewById(R.id.tv_ask_questions);
        favoriteImage = findViewById(R.id.iv_game_favorite);

        // The ask-question button gets a 16dp-rounded #FF6C6C background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(density * 16);
        gradientDrawable.setColor(Color.parseColor("#FF6C6C"));
        askQuestionText.setBackground(gradientDrawable);

        playedCountText.setText(getS(R.string.youxihaobuhaowanwenwendajiaba));
        solvedCountText.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));

        askQuestionText.setOnClickListener(this::openQa);
        // Attaches the app bar listener here so that scroll-driven title changes work before any
        // data arrives.
        setAppBarLayout();
        favoriteImage.setOnClickListener(this::toggleFavorite);
        // The Q&A block follows the comment switch.
        qaLayout.setVisibility(commentsEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the shared views first, because bindGameInfoViews, through setAppBarLayout, uses
     * appBarLayout, swipeRefreshLayout and titleLayout. initViewPager runs last because it needs
     * tabContainer, slidingTabLayout and viewPager.
     */
    private void bindViews() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        appBarLayout = findViewById(R.id.appBarLayout);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing);
        gameBgImage = findViewById(R.id.iv_game_bg);
        titleLayout = findViewById(R.id.ll_game_title);
        titleBottomLine = findViewById(R.id.title_bottom_line);
        titleBottomLine.setVisibility(View.GONE);
        tabContainer = findViewById(R.id.fl_tab_layout);
        slidingTabLayout = findViewById(R.id.sliding_tab_layout);
        viewPager = findViewById(R.id.viewpager);

        initActionBackBarAndTitle("");
        bindGameInfoViews();
        bindGameDownloadViews();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Scales the spinner in and moves it from -20px to 100px from the top.
        swipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        initViewPager();
    }

    /**
     * Ignores rows that are not AuditTradeGoodInfoVo, such as the NoMoreDataVo and EmptyDataVo
     * rows. For a trade row it opens the trade detail with the goods id, game id and picture.
     */
    private void onTradeItemClick(View itemView, int position, Object holderData) {
        if (holderData == null) return;
        if (!(holderData instanceof AuditTradeGoodInfoVo)) return;
        AuditTradeGoodInfoVo gameTrade = (AuditTradeGoodInfoVo) holderData;
        start(AuditTransactionGoodDetailFragment.newInstance(gameTrade.getGid(), gameTrade.getGameid(), gameTrade.getGoods_pic()));
    }

    /**
     * One listener instance is shared by every task this fragment starts or restores, and
     * onDestroyView unregisters it.
     */
    DownloadListener downloadListener = new DownloadListener("audit_download") {
        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Each progress callback updates both the button label and the system notification.
            refresh(progress);
            DownloadNotifications.getInstance().show(_mActivity, progress);
        }

        @Override
        public void onError(Progress progress) {
            progress.exception.printStackTrace();
            // The cast relies on extra1 holding the GameExtraVo that startDownload attached.
            GameExtraVo gameExtraVo = (GameExtraVo) progress.extra1;
            DownloadNotifications.getInstance().cancel(gameExtraVo.getGameid());
            Toast.makeText(_mActivity, R.string.string_download_game_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Installs from the file path stored in the Progress, and only if that file exists.
            File apkFile = new File(progress.filePath);
            if (apkFile.exists()) {
                ApkUtils.install(_mActivity, apkFile);
            }
        }

        @Override
        public void onRemove(Progress progress) {
            // Removing a task cancels the notification for that game id.
            GameExtraVo gameExtraVo = (GameExtraVo) progress.extra1;
            DownloadNotifications.getInstance().cancel(gameExtraVo.getGameid());
        }
    };

    /**
     * Requires login and loaded game info. gameType 3 opens the download URL in BrowserActivity,
     * and any other type goes through download(). In both cases, if the loaded data shows
     * is_favorite == 0, the game is also added to favorites.
     */
    private void clickDownload() {
        if (!checkAuditLogin()) return;
        if (null == gameInfo) return;

        Logs.d(gameInfo.getGame_download_url());
        if (gameType == 3) {
            BrowserActivity.newInstance(_mActivity, gameInfo.getGame_download_url(), true, gameInfo.getGamename(), String.valueOf(gameId));
        } else {
            download();
        }
        if (gameInfo.getIs_favorite() == 0) {
            addFavorite(gameInfo.getGameid());
        }
    }

    /**
     * Runs three guards before touching the download database: a deny flag of 1, a non-empty
     * server error message and an invalid URL. Each shows a toast and returns. Without a saved
     * Progress it starts a new download after the WiFi check. Otherwise it restores the task and
     * acts on the saved status, so the same button resumes, pauses, launches or installs.
     */
    private void download() {
        if (gameInfo.getIs_deny() == 1) {
            ToastUtils.show(_mActivity, getS(R.string.down1));
            return;
        }

        String errorMessage = gameInfo.getGame_download_error();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(_mActivity, errorMessage);
            return;
        }

        if (!CommonUtils.isValidUrl(gameInfo.getGame_download_url())) {
            ToastUtils.show(_mActivity, getS(R.string.down3));
            return;
        }

        // Looks up the saved download by tag; it is found only if the tag matches the one
        // startDownload used.
        Progress gameProgress = DownloadManager.getInstance().get(gameInfo.getGameDownloadTag());
        String packageName;
        if (gameProgress == null){
            checkWiFiType(this::downloadCurrentGame);
        } else {
            if (gameProgress != null) {
                // Restoring rebuilds the task from the saved row. Registering the shared listener
                // lets the progress of a resumed task reach this screen.
                DownloadTask task = OkDownload.restore(gameProgress);
                task.register(downloadListener);
                switch (gameProgress.status) {
                    case Progress.NONE:
                    case Progress.ERROR:
                    case Progress.PAUSE:
                    case Progress.WAITING:
                        // NONE, ERROR, PAUSE and WAITING all resume through the WiFi check.
                        checkWiFiType(() -> {
                            if (null != task) {
                                task.start();
                            }
                        });
                        break;
                    case Progress.FINISH:
                        GameExtraVo gameExtraVo = (GameExtraVo) gameProgress.extra1;
                        // A missing extra gives an empty package name, which skips ApkUtils.isInstalled and goes
                        // straight to the file check.
                        packageName = gameExtraVo == null ? "" : gameExtraVo.getClient_package_name();
                        // If the package is already installed, the game is launched instead of
                        // installed again.
                        if (!TextUtils.isEmpty(packageName) && ApkUtils.isInstalled(_mActivity, packageName)) {
                            ApkUtils.launch(_mActivity, packageName);
                        } else {
                            //安装apk
                            File file = new File(gameProgress.filePath);
                            if (file.exists()) {
                                ApkUtils.install(_mActivity, file);
                            } else {
                                // The finished file is gone from disk, so the restored task is
                                // restarted from the beginning to fetch it.
                                checkWiFiType(() -> task.restart());
                            }
                        }
                        break;
                    // Tapping while loading pauses the download, so repeated taps alternate
                    // between pause and resume.
                    case Progress.LOADING:
                        if (task != null) {
                            task.pause();
                        }
                        break;
                }
            }
        }
        // Uses the Progress read before the action above. For a brand-new download it is null,
        // refresh returns at once, and the listener callbacks update the view afterwards.
        refresh(gameProgress);
    }

    /**
     * Wraps newInstanceWithFlag with isFromSDK set to false.
     */
    public static AuditGameDetailInfoFragment newInstance(int gameId, int gameTag) {
        return newInstanceWithFlag(gameId, gameTag, false);
    }

    /**
     * Posting with a 0 delay runs the expansion after the pending messages on the view's queue,
     * after the header has been refilled in showGameData.
     */
    private void forceAppBarExpanded() {
        appBarLayout.postDelayed(this::expandAppBar, 0);
    }

    /**
     * Forwards to newInstanceWithPackage with an empty SDK package name.
     */
    public static AuditGameDetailInfoFragment newInstanceWithFlag(int gameid, int game_type,
                                                                  boolean isFromSDK) {
        return newInstanceWithPackage(gameid, game_type, isFromSDK, "");
    }

    /**
     * On page 1 it clears the no-more flag so that load-more works again after a refresh. The
     * callback's ok flag records whether the response was a success.
     */
    private void getCommentList() {
        if (null != mViewModel) {
            if (commentPage == 1 && null != commentRecycler) {
                commentRecycler.setNoMore(false);
            }
            mViewModel.getCommentList(gameId, commentPage, commentPageSize, new RequestCallback<AuditCommentListVo>() {
                private boolean ok;

                @Override
                public void onSuccess(AuditCommentListVo data) {
                    ok = data != null && data.isStateOK();
                    showCommentList(data);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // On failure the page counter is rolled back so the next load-more asks for
                    // the same page again. Example: a failed request for page 3 resets the counter
                    // to 2, and the next scroll requests 3 again. loadMoreComplete runs in every
                    // case to clear the footer spinner.
                    if (!ok && commentPage > 1) commentPage--;
                    if (commentRecycler != null) {
                        commentRecycler.loadMoreComplete();
                    }
                }

            });
        }
    }


    /**
     * Sends up to three independent requests. Only the game data callback stops the swipe spinner
     * and calls showSuccess. The comment and trade pages are reset to 1 first so that their show
     * methods clear the old rows instead of appending to them.
     */
    private void getNewWorkData() {
        if (null != mViewModel) {
            mViewModel.getGameData(gameId, new RequestCallback<AuditGameDataVo>() {
                @Override
                public void onSuccess(AuditGameDataVo data) {
                    showGameData(data);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    showSuccess();
                }
            });

            if (commentsEnabled) {
                commentPage = 1;
                getCommentList();
            }
            if (tradeEnabled) {
                tradePage = 1;
                getTransactionList();
            }
        }
    }


    /**
     * Works like getCommentList, with tradePage: no-more is reset on page 1, a failed page is
     * rolled back, and the load-more footer is always completed.
     */
    private void getTransactionList() {
        if (mViewModel != null) {
            if (tradePage == 1 && null != tradeRecycler) {
                tradeRecycler.setNoMore(false);
            }
            mViewModel.getTradeList(gameId, tradePage, tradePageSize, new RequestCallback<AuditTradeGoodInfoListVo>() {
                private boolean ok;

                @Override
                public void onSuccess(AuditTradeGoodInfoListVo data) {
                    ok = data != null && data.isStateOK();
                    showTradeList(data);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (!ok && tradePage > 1) tradePage--;
                    if (tradeRecycler != null) {
                        tradeRecycler.loadMoreComplete();
                    }
                }

            });
        }
    }

    /**
     * The argument keys must match the keys initView reads: "gameid", "game_type", "isFromSDK" and
     * "SDKPackageName".
     */
    public static AuditGameDetailInfoFragment newInstanceWithPackage(int gameid, int game_type,
                                                                     boolean isFromSDK,
                                                                     String SDKPackageName) {
        AuditGameDetailInfoFragment fragment = new AuditGameDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        bundle.putInt("game_type", game_type);
        bundle.putBoolean("isFromSDK", isFromSDK);
        bundle.putString("SDKPackageName", SDKPackageName);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 刷新事件
     */
    private void handleRefreshEvent(AppEvent event) {
        // Only event code 30000 triggers a full reload.
        if (event.getCode() == 30000) {
            getNewWorkData();
        }
    }


    /**
     * The welfare list is a plain RecyclerView with no paging. showGameData fills it with the game
     * description rows and an end marker.
     */
    private void initList1() {
        welfareRecycler = new RecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        welfareRecycler.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        welfareRecycler.setLayoutManager(layoutManager);
        welfareAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameWelfareVo.class, new AuditGameWelfareItemHolder(_mActivity))
                .bind(AuditGameRebateVo.class, new AuditGameRebateItemHolder(_mActivity))
                .bind(AuditGameDesVo.class, new AuditGameDesItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        welfareRecycler.setAdapter(welfareAdapter);
    }

    /**
     * Pull-to-refresh is disabled, so in practice only the load-more path of this listener runs.
     */
    private void initList2() {
        commentRecycler = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        commentRecycler.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        commentRecycler.setLayoutManager(layoutManager);
        commentAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditCommentVo.class, new AuditCommentItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setPullRefreshEnabled(false);
        commentRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                commentPage = 1;
            }

            @Override
            public void onLoadMore() {
                // A page of -1 means the last page was already shown, so further scrolling sends
                // no request.
                if (commentPage < 0) return;
                commentPage++;
                getCommentList();
            }
        });
    }

    /**
     * Same setup as the comment list, plus item clicks that open the trade detail.
     */
    private void initList3() {
        tradeRecycler = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tradeRecycler.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        tradeRecycler.setLayoutManager(layoutManager);
        tradeAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        tradeRecycler.setAdapter(tradeAdapter);
        tradeRecycler.setPullRefreshEnabled(false);
        tradeRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                tradePage = 1;
            }

            @Override
            public void onLoadMore() {
                if (tradePage < 0) return;
                tradePage++;
                getTransactionList();
            }
        });

        tradeAdapter.setOnItemClickListener((view, position, holderData) -> {
            onTradeItemClick(view, position, holderData);
        });
    }

    /**
     * The welfare tab is always first. The comment and trade tabs are appended when their switches
     * allow them, so the comment tab sits at index 1 whenever it exists. With one tab the tab
     * strip is hidden; two tabs get width 164 each and three get 108.
     */
    private void initViewPager() {
        initList1();

        List<View> itemViewList = new ArrayList<>();
        itemViewList.add(welfareRecycler);
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add(getS(R.string.fuli));
        if (commentsEnabled) {
            initList2();
            itemViewList.add(commentRecycler);
            tabTitleList.add(getS(R.string.dianping));
        }
        if (tradeEnabled) {
            initList3();
            itemViewList.add(tradeRecycler);
            tabTitleList.add(getS(R.string.jiaoyi));
        }
        String[] tabTitleArray = new String[tabTitleList.size()];
        for (int i = 0, size = tabTitleList.size(); i < size; i++) {
            tabTitleArray[i] = tabTitleList.get(i);
        }
        pagerAdapter = new SimplePagerAdapter(itemViewList, tabTitleArray);
        tabContainer.setVisibility(View.VISIBLE);
        if (tabTitleArray.length == 1) {
            tabContainer.setVisibility(View.GONE);
        } else if (tabTitleArray.length == 2) {
            slidingTabLayout.setTabWidth(164f);
        } else if (tabTitleArray.length == 3) {
            slidingTabLayout.setTabWidth(108f);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Puts the comment count as a badge on tab index 1. It returns when comments are disabled,
     * because index 1 would then be the trade tab. A count of zero or less hides the badge.
     */
    private void bindCommentCount() {
        if (gameInfo == null || !commentsEnabled) return;
        int commentCount = gameInfo.getComment_count();
        if (commentCount > 0) {
            slidingTabLayout.showMsg(1, commentCount);
            TextView textView = slidingTabLayout.getMsgView(1);
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(8 * density);
                gradientDrawable.setColor(Color.parseColor("#FFE6D9"));
                textView.setBackground(gradientDrawable);
                textView.setPadding((int) (density * 4), 0, (int) (density * 4), 0);
                textView.setTextSize(9);
            }
        } else {
            slidingTabLayout.hideMsg(1);
        }
    }

    /**
     * For a non-empty page, page 1 clears the list first, then the rows are appended. Fewer rows
     * than the page size ends paging with a NoMore footer. Example: 12 rows on page 1 keeps
     * paging, and 5 rows on page 2 appends them plus the footer, setting commentPage to -1. An
     * empty first page shows the empty placeholder, and an empty later page adds only the footer.
     * A failed response shows its message and leaves the list unchanged.
     */
    private void showCommentList(AuditCommentListVo data) {
        if (data == null) return;
        if (data.isStateOK()) {
            if (null != data.getData() && !data.getData().isEmpty()) {
                if (commentPage == 1) {
                    commentAdapter.clear();
                }
                commentAdapter.addAllData(data.getData());
                if (data.getData().size() < commentPageSize) {
                    //已经最后一页，不再加载数据
                    commentPage = -1;
                    commentRecycler.setNoMore(true);
                    commentAdapter.addData(new NoMoreDataVo());
                }
            } else {
                if (commentPage == 1) {
                    commentAdapter.clear();
                    commentAdapter.addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                } else {
                    commentAdapter.addData(new NoMoreDataVo());
                }
                commentPage = -1;
                commentRecycler.setNoMore(true);
            }
            commentAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(_mActivity, data.getMsg());
        }
    }

    /**
     * Returns without changes unless game info is loaded and the user is logged in. With no saved
     * download it hides the bar and shows the start label chosen by gameType. Otherwise it
     * relabels from the saved Progress and re-attaches the listener to the restored task, so a
     * download that is still running keeps updating this screen. It is called after data loads, on
     * resume, when the fragment is shown again and on event 20030.
     */
    private void refreshDownloadState() {
        if (null == gameInfo) return;
        if (!AuditUserModel.getInstance().isLogin()) return;
        Progress progress = DownloadManager.getInstance().get(gameInfo.getGameDownloadTag());
        if (null == progress) {
            downloadProgress.setVisibility(View.GONE);
            if (gameType == 3) {
                downloadText.setText(getS(R.string.kaishiwan));
            } else {
                downloadText.setText(getS(R.string.lijixiazai));
            }
        } else {
            refresh(progress);
            DownloadTask task = OkDownload.restore(progress);
            if (null != task) {
                task.register(downloadListener);
            }
        }
    }


    /**
     * Sends the game id with a fixed second argument of 2. The icon flips to favorite only on an
     * OK response.
     */
    private void addFavorite(int gid) {
        if (mViewModel != null) {
            mViewModel.addFavorite(gid, 2, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.show(getS(R.string.shoucangchenggong));
                        setGameViewFavorite(true);
                    }
                }
            });
        }
    }

    /**
     * Stores the info and replaces gameType with the server value before setGameMainInfo runs, so
     * the label style and size visibility use the server's type. The welfare list is rebuilt from
     * the description rows plus an end marker. A null response does nothing, and a failed one
     * shows its message.
     */
    private void showGameData(AuditGameDataVo data) {
        if (data == null) return;
        if (data.isStateOK()) {
            AuditGameInfoVo vo = data.getData();
            if (vo != null) {
                this.gameInfo = vo;
                this.gameType = vo.getGame_type();
                setGameMainInfo();

                welfareAdapter.clear();
                welfareAdapter.addData(gameInfo.getGameDesVo());
                welfareAdapter.addData(new NoMoreDataVo());
                welfareAdapter.notifyDataSetChanged();

                refreshDownloadState();
                forceAppBarExpanded();
            }
        } else {
            ToastUtils.show(_mActivity, data.getMsg());
        }
    }

    /**
     * With a count of zero the placeholder text stays. Otherwise the colour and size spans cover
     * the characters from index 1 through index count-length, treating the count as starting at
     * the second character of the formatted string. Example: 256 players gives spans over indices
     * 1 to 3. The size span takes 17 times density as an absolute pixel size.
     */
    private void bindPlayAndSolvedCounts() {
        if (null == gameInfo) return;
        int playCount = gameInfo.getPlay_user_count();
        if (playCount == 0) {
            playedCountText.setText(getS(R.string.youxihaobuhaowanwenwendajiaba));
        } else {
            String playCountString = String.valueOf(playCount);
            String content = _mActivity.getResources().getString(R.string.string_game_played_count, playCountString);
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6C6C"));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (density * 17));
            spannableString.setSpan(colorSpan, 1, playCountString.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, 1, playCountString.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            playedCountText.setText(spannableString);
        }

        // The solved line is built from the question and answer counts through Html.fromHtml, so
        // the string resource can carry markup. A question count of zero keeps the placeholder.
        int commentCount = gameInfo.getAnswer_count();
        int questionCount = gameInfo.getQuestion_count();
        if (questionCount == 0){
            solvedCountText.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));
        } else {
            solvedCountText.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_game_solved_count, String.valueOf(questionCount), String.valueOf(commentCount))));
        }
    }

    /**
     * Pages like showCommentList, with one difference: a short first page gets no NoMore footer,
     * because the footer is added only when tradePage is above 1. An empty first page uses an
     * EmptyDataVo with layout 2 and 24dp top padding.
     */
    private void showTradeList(AuditTradeGoodInfoListVo data) {
        if (data == null) return;
        if (data.isStateOK()) {
            if (null != data.getData() && !data.getData().isEmpty()) {
                if (tradePage == 1) {
                    tradeAdapter.clear();
                }
                tradeAdapter.addAllData(data.getData());
                if (data.getData().size() < tradePageSize) {
                    if (tradePage > 1) {
                        tradeAdapter.addData(new NoMoreDataVo());
                    }
                    tradePage = -1;
                    tradeRecycler.setNoMore(true);
                }
            } else {
                if (tradePage == 1) {
                    tradeAdapter.clear();
                    EmptyDataVo tradeEmpty = new EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                            .setPaddingTop((int) (density * 24));
                    tradeAdapter.addData(tradeEmpty);
                } else {
                    tradeAdapter.addData(new NoMoreDataVo());
                }
                tradePage = -1;
                tradeRecycler.setNoMore(true);
            }
            tradeAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(_mActivity, data.getMsg());
        }
    }

    /**
     * Maps the download status to the bar and the label. The fraction runs from 0 to 1 and is
     * scaled to the bar's maximum of 100. Example: a fraction of 0.4567 sets the bar to 45 and,
     * while loading, the label to the loaded text plus "45.67%". ERROR shows the bar but leaves
     * its value as it was.
     */
    private void refresh(Progress progress) {
        if (null == progress) return;
        switch (progress.status) {
            case Progress.NONE:
                float f_wait = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (f_wait * 100.0f));
                downloadText.setText(getS(R.string.jixuxiazai));
                break;
            case Progress.PAUSE:
                float f_loading_pause = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (f_loading_pause * 100.0f));
                downloadText.setText(getS(R.string.zantingzhong));
                break;
            case Progress.ERROR:
                downloadProgress.setVisibility(View.VISIBLE);
                downloadText.setText(getS(R.string.xiazaizantingdianjijixu));
                break;
            case Progress.WAITING:
            case Progress.LOADING:
                float f_loading = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (f_loading * 100.0f));
                // The "#0.00" format always shows two decimals and at least one integer digit, so
                // a fraction of 0.005 shows as "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                downloadText.setText(getS(R.string.yixiazai) + decimalFormat.format(f_loading * 100.0f) + "%");
                break;
            case Progress.FINISH:
                GameExtraVo gameExtraVo = (GameExtraVo) progress.extra1;
                String packageName = gameExtraVo == null ? "" : gameExtraVo.getClient_package_name();
                downloadProgress.setVisibility(View.GONE);
                // Three labels depend on package and file: one when ApkUtils.isInstalled accepts the package, one
                // when the file still exists, and the initial download label when neither holds.
                if (!TextUtils.isEmpty(packageName) && ApkUtils.isInstalled(_mActivity, packageName)) {
                    downloadText.setText(getS(R.string.dakai));
                } else {
                    File file = new File(progress.filePath);
                    if (file.exists()) {
                        downloadText.setText(getS(R.string.anzhuang));
                    } else {
                        downloadText.setText(getS(R.string.lijixiazai));
                    }
                }
                break;
        }
    }

    /**
     * Collapsing shows the white bar with the game name, expanding shows the transparent bar with
     * a white back icon, and the in-between state clears the title.
     */
    private void setAppBarLayout() {
        //AppBarLayout监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                switch (state) {
                    case EXPANDED://展开状态

                        setExpandedTitleView();
                        break;
                    case COLLAPSED://折叠状态

                        setCollapsedTitleView();
                        break;
                    case IDLE://中间状态

                        setTitle("");
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Swipe-to-refresh is enabled only when the bar is fully expanded, so a downward
                // drag while collapsed scrolls the bar instead of starting a reload.
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }

                // The alpha is |offset| / range * 255. Example: an offset of -150 with a range of
                // 300 gives 0.5, which rounds to 128, hex "80", colour "#80FFFFFF". A single hex
                // digit is zero-padded, so alpha 10 becomes "0A". With a range and offset of 0,
                // the NaN result rounds to 0, giving "#00FFFFFF".
                float scrollRange = appBarLayout.getTotalScrollRange();
                float alphaFloat = Math.abs(verticalOffset) / scrollRange;
                int alpha = Math.round(alphaFloat * 255);
                String alphaHexString = Integer.toHexString(alpha).toUpperCase();
                String color = "#" + (alphaHexString.length() == 1 ? "0" + alphaHexString : alphaHexString) + "FFFFFF";
                try {
                    titleLayout.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }
        });
        // Applies the expanded look at once, before any offset callback arrives.
        setExpandedTitleView();
    }

    /**
     * Only gameType 1 shows the label cloud, built from game_labels with 4dp horizontal and 3dp
     * vertical margins; an empty or missing label list hides it. Every other type hides the cloud.
     */
    private void setBtGameTag() {
        if (gameType == 1) {
            gameLabelsLayout.removeAllViews();
            if (null == cloudLayout || null == gameLabelsLayout) return;
            if (null != gameInfo.getGame_labels() && gameInfo.getGame_labels().size() > 0) {
                cloudLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < gameInfo.getGame_labels().size(); i++) {
                    View labelView = createLabelView(gameInfo.getGame_labels().get(i));
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins((int) (density * 4), (int) (density * 3), (int) (density * 4), (int) (density * 3));
                    gameLabelsLayout.addView(labelView, layoutParams);
                }
            } else {
                cloudLayout.setVisibility(View.GONE);
            }
        } else {
            cloudLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The collapsed look: white bar, dark back icon, opaque 0xffcccccc status bar and the game
     * name as title. The name stays null until the data loads.
     */
    private void setCollapsedTitleView() {
        titleLayout.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.ic_actionbar_back);
        setStatusBar(0xffcccccc);
        setTitle(gameName);
    }

    /**
     * The expanded look: transparent bar, white back icon and a status bar colour with zero alpha.
     */
    private void setExpandedTitleView() {
        titleLayout.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));
        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        setStatusBar(0x00cccccc);
    }

    /**
     * The icon URL is loaded twice: once by ImageLoader into the icon view, and once as a bitmap
     * by Glide that CommonUtils.applyBlurBackground draws into the header background.
     */
    private void setGameMainInfo() {
        if (null == gameInfo) return;
        if (null != midLineView) {
            midLineView.setVisibility(View.VISIBLE);
        }
        gameName = gameInfo.getGamename();
        ImageLoader.load(_mActivity, gameInfo.getGameicon(), gameIconImage);
        Glide.with(_mActivity)
                .asBitmap()
                .load(gameInfo.getGameicon())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> glideAnimation) {
                        if (null != bitmap) {
                            ImageView bgImageView = gameBgImage;
                            CommonUtils.applyBlurBackground(bgImageView, bitmap);
                        }
                    }
                });
        if (gameNameText != null) {
            gameNameText.setText(gameInfo.getGamename());
        }
        // gameType 2 keeps whatever top labels are already in the layout.
        if (gameType != 2) {
            setGameTypes();
        }
        if (gameSizeText != null) {
            // The size is shown as "<size>M". Type 3 or a size of 0 hides both the size and the
            // divider.
            gameSizeText.setText(gameInfo.getClient_size() + "M");
            if (gameType == 3 || gameInfo.getClient_size() == 0) {
                if (midLineView != null) {
                    midLineView.setVisibility(View.GONE);
                }
                gameSizeText.setVisibility(View.GONE);
            }
        }
        if (null != gameIntroText) {
            gameIntroText.setText("\"" + gameInfo.getGame_summary() + "\"");
            if (TextUtils.isEmpty(gameInfo.getGame_summary())) {
                midLineView.setVisibility(View.GONE);
            }
        }
        if (null != discountText) {
            discountText.setText(String.valueOf(gameInfo.getDiscount()));
        }
        // These binders run after gameInfo is set and depend on it: labels, favorite icon, player
        // and question counts, and the comment badge.
        setBtGameTag();
        setGameViewFavorite(gameInfo.getIs_favorite() == 1);
        bindPlayAndSolvedCounts();
        bindCommentCount();
    }

    /**
     * Clears the top-label row and rebuilds it: outlined labels for gameType 1, filled ones
     * otherwise, each with a 6dp right margin.
     */
    private void setGameTypes() {
        gameTypeLayout.removeAllViews();
        if (null != gameInfo.getTop_labels()) {
            for (int i = 0; i < gameInfo.getTop_labels().size(); i++) {
                View labelView = gameType == 1 ? createTopLabelView(gameInfo.getTop_labels().get(i)) : createLabelView(gameInfo.getTop_labels().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, (int) (density * 6), 0);
                gameTypeLayout.addView(labelView, layoutParams);
            }
        }
    }

    /**
     * The icon returns to not-favorite only on an OK response.
     */
    private void setGameUnFavorite(int gid) {
        if (mViewModel != null) {
            mViewModel.removeFavorite(gid, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.show(getS(R.string.yiquxiaoshoucang));
                        setGameViewFavorite(false);
                    }
                }
            });
        }
    }

    /**
     * The stored flag changes only when the favorite image view exists, so the flag and the icon
     * stay in step.
     */
    private void setGameViewFavorite(boolean isFavorite) {
        if (null != favoriteImage) {
            this.isFavorite = isFavorite;
            favoriteImage.setImageResource(isFavorite ? R.mipmap.ic_game_favorite_2 : R.mipmap.ic_game_favorite_1);
        }
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.AUDIT_GAME_DETAIL;
    }

    /**
     * The game id string serves as the tag, with the AUDIT_GAME_DETAIL key.
     */
    @Override
    protected String getStateEventTag() {
        return String.valueOf(gameId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_game_detail_info;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * The arguments are read before bindViews, because bindGameDownloadViews uses gameType for the
     * bottom bar visibility. The first load follows the binding.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameId = getArguments().getInt("gameid");
            gameType = getArguments().getInt("game_type");
            boolean isFromSdk = getArguments().getBoolean("isFromSDK", false);
            String sdkPackageName = getArguments().getString("SDKPackageName");
            logTag = logTag + "_" + gameId;
        }
        super.initView(savedInstanceState);
        bindViews();
        getNewWorkData();
    }

    /**
     * Only the download ids and the submit-comment id are routed here. Q&A and favorite use their
     * own method references.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.download_progress || id == R.id.fl_download) {
            clickDownload();
        } else if (id == R.id.ll_submit_comment) {
            openSubmitComment();
        }
    }

    /**
     * Event 20030 refreshes the download state. Every event then goes to handleRefreshEvent, which
     * checks for 30000.
     */
    @Override
    public void onEvent(AppEvent event) {
        super.onEvent(event);
        if (event.getCode() == 20030) {
            refreshDownloadState();
        }
        handleRefreshEvent(event);
    }

    /**
     * Relabels the button when the fragment is shown again, since the download may have moved on
     * while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshDownloadState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDownloadState();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNewWorkData();
    }

    /**
     * Unregisters the shared listener from the task with this game's tag so that its callbacks
     * stop reaching this fragment. This is skipped when game info never loaded.
     */
    @Override
    public void onDestroyView() {
        if (null != gameInfo) {
            DownloadTask task = OkDownload.getInstance().getTask(gameInfo.getGameDownloadTag());
            if (null != task) {
                task.unRegister(downloadListener);
            }
        }
        super.onDestroyView();
    }
}
