/*
 * Renders one game's detail screen: a collapsing header with icon, tags, discount badge and Q&A
 * summary, three swipeable tabs (welfare items, comments, trade listings) and a download button.
 * initView reads the arguments, bindViews wires the views, and getNewWorkData fires three
 * independent requests. The game-info response fills the header and rebuilds the welfare list,
 * while the two paged lists keep their own page counters, with -1 meaning nothing more to load.
 * The download button follows a task held by DownloadHelper: resumeDownloadTask registers a
 * progress listener on a worker thread, and that listener posts each update back to the UI thread.
 * It runs on resume, unhide, re-login, after game info arrives and on one event code; onStop
 * clears the helper's records.
 */
package com.sy277.app.core.view.game;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.ShareSwitch;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.ApkUtils;
import com.bytedance.bdtracker.Logs;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.PrefsFile;
import com.bytedance.bdtracker.AppBarStateListener;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Progress;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.comment.holder.CommentItemHolder;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.view.game.holder.GameActivityItemHolder;
import com.sy277.app.core.view.game.holder.GameCardItemHolder;
import com.sy277.app.core.view.game.holder.GameDesItemHolder;
import com.sy277.app.core.view.game.holder.GameLikeItemHolder;
import com.sy277.app.core.view.game.holder.GameRebateItemHolder;
import com.sy277.app.core.view.game.holder.GameServerItemHolder;
import com.sy277.app.core.view.game.holder.GameTryItemHolder;
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.download.DownloadInfo;
import com.sy277.app.download.DownloadListener2;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadManager2;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.GameVersionUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Uses GameViewModel for all network calls and acts as the click listener for the download frame,
 * its progress bar and the ask-questions button, all routed through onClick by view id.
 */
public class GameDetailInfoFragment extends BaseFragment<GameViewModel> implements View.OnClickListener {
    /**
     * Game id from the "gameid" argument; it keys every request and the state event tag. Download
     * lookups use gameInfoVo.getGameid() instead.
     */
    protected int gameid;
    /**
     * Starts as the "game_type" argument and is overwritten by the server value in
     * getGameInfoData. Type 1 gets the label cloud, trial info and bordered top tags, and no
     * discount badge. Type 3 opens the download URL in BrowserActivity instead of downloading, and
     * hides the size text.
     */
    protected int game_type;
    //game info
    private GameInfoVo gameInfoVo;
    /**
     * All three tab pages are built in code by initList1..3 rather than inflated. Only the comment
     * and trade pages are XRecyclerViews, because only they page with load-more.
     */
    private XRecyclerView mRecyclerView2, mRecyclerView3;
    private RecyclerView mRecyclerView1;


    /**
     * 描述:交易列表分页
     */
    private int transactionPage;
    /**
     * 描述:交易列表一页多少条数据
     */
    private int transactionPageCount = 12;
    /**
     * 描述:交易列表适配器
     */
    private BaseRecyclerAdapter mAdapter3;
    /**
     * 描述:交易详情页请求码
     */
    private final int ACTION_TRANSACTION_GOOD_DETAIL = 1382;

    /**
     * 描述:写评论请求码
     */
    private final int ACTION_WRITE_COMMENT = 1092;
    /**
     * 描述:游戏评论列表
     */
    private int commentPage, commentPageCount = 12;
    /**
     * 描述:游戏评论列表适配器
     */
    private BaseRecyclerAdapter mAdapter2;
    /**
     * 描述:写评论提示弹窗
     */
    private final String SP_GAME_DETAIL_WRITE_COMMENT_TIPS = "SP_GAME_DETAIL_WRITE_COMMENT_TIPS";
    private FrameLayout mFlWriteCommentTips;

    private ProgressBar mDownloadProgress;


    private BaseRecyclerAdapter mAdapter1;
    private SimplePagerAdapter mViewAdapter;
    private TextView mTvGameDiscount, mTvStrDiscount, mTvGameDetailFavorite, mTvGameDetailShare;
    private String mGameTitle;
    private ImageView mIvGameBg, mIvDownload, mIvShare;
    //view handle start
    private SlidingTabLayout mSlidingTabLayout;
    private TextView mTvGameSize, mTvGameIntro;
    private LinearLayout mLlGameTitle, mLlLayoutGameDiscount, mLlLayoutGameRecycleDiscount, mLlGameType;
    private FrameLayout mFlCloudLayout, mFlTopDownload, mFlTabLayout;
    private FlexboxLayout mFlexboxLayout;
    private TextView mTvDownload, mTitleBottomLine;
    private View mViewDownloadTip;
    private FrameLayout mFlDiscount, mFlDownload;
    private LinearLayout mLlGameDetailQa;
    private TextView mTvUserCountPlayedGame, mTvQuestionCountSolved, mTvAskQuestions;
    private ImageView mGameIconIV, mIvDownloadManager;
    private TextView mTvGameName;
    private View mViewMidLine;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsing;
    /**
     * Remembers which tab positions have already had setMsgMargin applied, so showTabCount does it
     * only once per tab.
     */
    private SparseArray<Boolean> mInitSetMap = new SparseArray();
    private ViewPager mViewpager;
    private CardDialogHelper cardDialogHelper;
    /**
     * Written by setGameFavorite before its request and read when the response arrives, deciding
     * whether a toast is shown.
     */
    private boolean isShowGameFavoriteTips;
    /**
     * SDK包名
     */
    protected String SDKPackageName;
    /**
     * 是否从SDK直接跳转进来
     */
    protected boolean isFromSDK;
    /**
     * Mirrors the favorite icon shown. It changes only through setGameViewFavorite, and
     * onFavoriteClicked reads it to choose between favoriting and unfavoriting.
     */
    boolean isGameFavorite = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_detail_info;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.GAME_DETAIL;
    }

    /**
     * The tag is gameid as text, so it is "0" until initView has copied the argument.
     */
    @Override
    protected String getStateEventTag() {
        return String.valueOf(gameid);
    }

    /**
     * Both shorter overloads chain into the four-argument one, defaulting isFromSDK to false and
     * the SDK package name to "". The bundle keys must match the ones read in initView.
     */
    public static NewGameDetailInfoFragment newInstance(int gameId, int game_type) {
        return newInstance(gameId, game_type, false);
    }

    public static NewGameDetailInfoFragment newInstance(int gameId, int game_type, boolean isFromSDK) {
        return newInstance(gameId, game_type, isFromSDK, "");
    }

    public static NewGameDetailInfoFragment newInstance(int gameId, int game_type, boolean isFromSDK, String SDKPackageName) {
        NewGameDetailInfoFragment fragment = new NewGameDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameId);
        bundle.putInt("game_type", game_type);
        bundle.putBoolean("isFromSDK", isFromSDK);
        bundle.putString("SDKPackageName", SDKPackageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String TAG = GameDetailInfoFragment.class.getSimpleName();

    @Override
    public void initView(Bundle state) {
        // Arguments are copied before super.initView, so gameid, and therefore getStateEventTag,
        // already hold the real value by the time the base setup runs.
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
            game_type = getArguments().getInt("game_type");
            isFromSDK = getArguments().getBoolean("isFromSDK", false);
            SDKPackageName = getArguments().getString("SDKPackageName");
            // The log tag gains the id, so two detail pages open at once log under different tags.
            TAG = TAG + "_" + gameid;
        }
        super.initView(state);

        // Views must be bound before getNewWorkData, because response callbacks write straight
        // into these fields and adapters.
        bindViews();

        getNewWorkData();
    }

    /**
     * Page counters are reset to 1 before their requests, so setTransactionList and setCommentList
     * clear their adapters and replace content instead of appending. The three responses can
     * arrive in any order.
     */
    private void getNewWorkData() {
        //游戏详情数据
        getGameInfoData();
        //交易列表数据
        transactionPage = 1;
        getTransactionList();
        //评论列表数据
        commentPage = 1;
        getCommentList();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * A state-view refresh reloads everything the same way a swipe does.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNewWorkData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * bindGameInfoViews must run after mSwipeRefreshLayout and mLlGameTitle are found, because
     * setAppBarLayout installs a listener that touches both. initViewPager runs last, once the tab
     * layout and pager are bound.
     */
    private void bindViews() {
        //swipeRefreshLayout
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        mCollapsing = (CollapsingToolbarLayout) findViewById(R.id.collapsing);
        mIvGameBg = (ImageView) findViewById(R.id.iv_game_bg);
        mLlGameTitle = (LinearLayout) findViewById(R.id.ll_game_title);
        mTitleBottomLine = (TextView) findViewById(R.id.title_bottom_line);
        mTitleBottomLine.setVisibility(View.GONE);

        mFlTabLayout = (FrameLayout) findViewById(R.id.fl_tab_layout);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mFlWriteCommentTips = (FrameLayout) findViewById(R.id.fl_write_comment_tips);

        // The toolbar title starts empty; setCollapsedTitleView fills in the game name only when
        // the header is fully collapsed.
        initActionBackBarAndTitle("");

        bindGameTitleViews();

        bindGameInfoViews();

        bindGameDownloadViews();

        //SwipeRefresh
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_main, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The arguments are scale-on, start -20 px and end 100 px, so the spinner slides in from
        // just above the top edge.
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // A swipe reruns getNewWorkData. getGameInfoData's onAfter stops the spinner once the info
        // request finishes, whatever its result.
        mSwipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);

        initViewPager();
    }

    private void bindGameDownloadViews() {
        //download
        mTvGameDetailFavorite = (TextView) findViewById(R.id.tv_game_detail_favorite);
        mFlDownload = (FrameLayout) findViewById(R.id.fl_download);
        mDownloadProgress = (ProgressBar) findViewById(R.id.download_progress);
        mIvDownload = (ImageView) findViewById(R.id.iv_download);
        mTvDownload = (TextView) findViewById(R.id.tv_download);
        mTvGameDetailShare = (TextView) findViewById(R.id.tv_game_detail_share);
        // The corner radius is 39 dp converted by density; at density 3 that is 117 px, a pill
        // shape.
        if (null != mFlDownload) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(39f * density);
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            mFlDownload.setBackground(gradientDrawable);
        }
        // Clicks from both the frame and the progress bar reach onClick, so the button responds
        // whether or not the progress bar overlays it.
        if (mFlDownload != null && null != mDownloadProgress) {
            mFlDownload.setOnClickListener(this);
            mDownloadProgress.setOnClickListener(this);
        }
        if (mTvDownload != null) {
            // Only the argument value of game_type is known here; after the info response the
            // label is set by the download callbacks instead.
            if (game_type == 3) {
                mTvDownload.setText(getS(R.string.kaishiwan));
            } else {
                setGameTag();
            }
        }
        // The text view bound as mTvGameDetailShare opens the comment editor through
        // onCommentWriteClicked.
        mTvGameDetailFavorite.setOnClickListener(this::onFavoriteClicked);
        // isGameFavorite is still false here, so the icon starts unfavorited until setGameMainInfo
        // applies the server value.
        setGameViewFavorite(isGameFavorite);
        mTvGameDetailShare.setOnClickListener(this::onCommentWriteClicked);
    }

    private void bindGameInfoViews() {
        mGameIconIV = (ImageView) findViewById(R.id.gameIconIV);
        mTvGameName = (TextView) findViewById(R.id.tv_game_name);
        mLlGameType = (LinearLayout) findViewById(R.id.ll_game_type);
        mTvGameSize = (TextView) findViewById(R.id.tv_game_size);
        mViewMidLine = (View) findViewById(R.id.view_mid_line);
        mTvGameIntro = (TextView) findViewById(R.id.tv_game_intro);
        mFlCloudLayout = (FrameLayout) findViewById(R.id.fl_cloud_layout);
        mFlexboxLayout = (FlexboxLayout) findViewById(R.id.flexbox_layout);

        mFlDiscount = (FrameLayout) findViewById(R.id.fl_discount);
        mLlLayoutGameDiscount = (LinearLayout) findViewById(R.id.ll_layout_game_discount);
        mTvGameDiscount = (TextView) findViewById(R.id.tv_game_discount);
        mTvStrDiscount = (TextView) findViewById(R.id.tv_str_discount);
        mLlLayoutGameRecycleDiscount = (LinearLayout) findViewById(R.id.ll_layout_game_recycle_discount);
        mLlGameDetailQa = (LinearLayout) findViewById(R.id.ll_game_detail_qa);
        mTvUserCountPlayedGame = (TextView) findViewById(R.id.tv_user_count_played_game);
        mTvQuestionCountSolved = (TextView) findViewById(R.id.tv_question_count_solved);
        mTvAskQuestions = (TextView) findViewById(R.id.tv_ask_questions);

        setQaLayoutView();
        setAppBarLayout();
        setCommentTipsView();
    }

    private void bindGameTitleViews() {
        //title
        mFlTopDownload = (FrameLayout) findViewById(R.id.fl_top_download);
        mIvDownloadManager = (ImageView) findViewById(R.id.iv_download_manager);
        mViewDownloadTip = (View) findViewById(R.id.view_download_tip);
        mIvShare = (ImageView) findViewById(R.id.iv_share);
        if (null != mIvShare)
            mIvShare.setOnClickListener(this::onShareClicked);
        if (null != mIvDownloadManager)
            mIvDownloadManager.setOnClickListener(this::onDownloadManagerClicked);
        // The top share icon is always hidden, although the title-state methods still swap its
        // image.
        mIvShare.setVisibility(View.GONE);
    }

    /**
     * The tip frame is set GONE here. Its click handler stores true under
     * SP_GAME_DETAIL_WRITE_COMMENT_TIPS in the "SP_COMMON_NAME" preferences and hides the frame
     * again.
     */
    private void setCommentTipsView() {
        PrefsFile sp = new PrefsFile(_mActivity, "SP_COMMON_NAME");
        sp.getBoolean(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, false);
        mFlWriteCommentTips.setVisibility(View.GONE);
        mFlWriteCommentTips.setOnClickListener(view -> onCommentTipClicked(sp, view));
    }

    /**
     * The order of views must match the three titles: index 0 welfare, 1 comments, 2 trades.
     * setTabCount relies on indices 1 and 2 for its badges.
     */
    private void initViewPager() {
        List<View> views = new ArrayList<>();
        initList1();
        views.add(mRecyclerView1);
        initList2();
        views.add(mRecyclerView2);
        initList3();
        views.add(mRecyclerView3);
        mViewAdapter = new SimplePagerAdapter(views, new String[]{getS(R.string.fuli), getS(R.string.dianping), getS(R.string.jiaoyi)});
        mViewpager.setAdapter(mViewAdapter);
        mSlidingTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every badge starts with the unselected colours; setSelectTab recolours them only when
        // the page changes, so page 0 is not highlighted at first.
        restoreTab();
    }

    private void initList1() {
        mRecyclerView1 = new RecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView1.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView1.setLayoutManager(layoutManager);
        // Each bind pairs a model class with the holder that renders it, so a new item type added
        // in getGameInfoData needs its own bind. The fragment is stored on the adapter under
        // R.id.tag_fragment.
        mAdapter1 = new BaseRecyclerAdapter.Builder()
                .bind(GameWelfareVo.class, new GameWelfareItemHolder(_mActivity))
                .bind(GameRebateVo.class, new GameRebateItemHolder(_mActivity))
                .bind(GameActivityVo.class, new GameActivityItemHolder(_mActivity))
                .bind(GameDesVo.class, new GameDesItemHolder(_mActivity))
                .bind(GameServerListVo.class, new GameServerItemHolder(_mActivity))
                .bind(GameCardListVo.class, new GameCardItemHolder(_mActivity))
                .bind(GameLikeListVo.class, new GameLikeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(TryGameItemVo.DataBean.class, new GameTryItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        mRecyclerView1.setAdapter(mAdapter1);
    }

    private void initList2() {
        mRecyclerView2 = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView2.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView2.setLayoutManager(layoutManager);
        mAdapter2 = new BaseRecyclerAdapter.Builder()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(CommentInfoVo.DataBean.class, new CommentItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        mRecyclerView2.setAdapter(mAdapter2);
        // Pull-to-refresh inside the tab is off; refreshing goes through the outer
        // SwipeRefreshLayout, which reloads every tab.
        mRecyclerView2.setPullRefreshEnabled(false);
        mRecyclerView2.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // A negative page means the last page was already shown. Without this check a
                // scroll at the end would request page 0 after the increment.
                if (commentPage < 0) return;
                commentPage++;
                getCommentList();
            }

            @Override
            public void onRefresh() {
                // Only resets the counter, and pull refresh is disabled above, so this path issues
                // no request.
                commentPage = 1;
            }
        });
    }

    private void initList3() {
        mRecyclerView3 = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView3.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView3.setLayoutManager(layoutManager);
        mAdapter3 = new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        mRecyclerView3.setAdapter(mAdapter3);
        mRecyclerView3.setPullRefreshEnabled(false);
        mRecyclerView3.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                if (transactionPage < 0) return;
                transactionPage++;
                getTransactionList();
            }

            @Override
            public void onRefresh() {
                transactionPage = 1;
            }
        });

        // Rows other than TradeGoodInfoVo, such as the empty or footer items, are ignored by
        // openTradeGoodDetail.
        mAdapter3.setOnItemClickListener((view, position, item) -> openTradeGoodDetail(view, position, item));
    }

    /**
     * 描述:打开交易商品详情
     */
    private void openTradeGoodDetail(View view, int position, Object item) {
        if (item == null) return;
        if (item instanceof TradeGoodInfoVo) {
            TradeGoodInfoVo itemVo = (TradeGoodInfoVo) item;
            // Opened with start rather than startForResult, so ACTION_TRANSACTION_GOOD_DETAIL in
            // onFragmentResult is not reached from this click.
            start(TransactionGoodDetailFragment.newInstance(itemVo.getGid(), itemVo.getGameid(), itemVo.getGoods_pic()));
        }
    }

    /**
     * Needs a logged-in user and loaded game info. The add request passes action 1 with showTip
     * true, unlike the silent add made by clickDownload.
     */
    private void onFavoriteClicked(View v) {
        if (!checkLogin()) return;
        if (gameInfoVo == null) return;
        if (isGameFavorite) {
            setGameUnFavorite(gameid);
        } else {
            setGameFavorite(true, gameid, 1);
        }
    }

    private void onCommentTipClicked(PrefsFile sp, View v) {
        sp.putBoolean(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, true);
        mFlWriteCommentTips.setVisibility(View.GONE);
    }

    private void onCommentWriteClicked(View v) {
        if (!checkLogin()) return;
        if (gameInfoVo == null) return;
        // The editor is opened for a result; onFragmentResult reloads page 1 of comments when it
        // returns RESULT_OK with ACTION_WRITE_COMMENT.
        startForResult(WriteCommentsFragment.newInstance(gameid + "", gameInfoVo.getGamename()), ACTION_WRITE_COMMENT);
    }

    /**
     * When the share switch is on and invite data is missing, it asks the view model for it and
     * shows a loading state; otherwise the cached invite data goes to mShareHelper. With the
     * switch off, the invite page opens instead.
     */
    private void onShareClicked(View v) {
        if (!checkLogin()) return;
        if (ShareSwitch.useShareSdk()) {
            if (mShareHelper == null || inviteDataInfoVo == null) {
                if (mViewModel != null) {
                    loading();
                    mViewModel.getInviteData((String) getStateEventKey());
                }
            } else {
                mShareHelper.K(inviteDataInfoVo);
            }
        } else {
            start(new InviteFriendFragment());
        }
    }

    private void onSwipeRefresh() {
        getNewWorkData();
    }

    @Override
    public void setInviteData(InviteDataVo.DataBean dataBean) {
        super.setInviteData(dataBean);
    }

    @Override
    public void onShareSuccess() {
        super.onShareSuccess();
        // Reports the share to the server with argument 1 after the base class handles success.
        if (mViewModel != null)
            mViewModel.shareSuccess(1);
    }

    /**
     * After a re-login the game info is fetched again, which refreshes per-user fields such as
     * is_favorite, and the download listener is rebound.
     */
    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        getGameInfoData();
        resumeDownloadTask();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both download views share one handler, so a tap on the progress bar acts like a tap on
        // the button.
        if (viewId == R.id.download_progress || viewId == R.id.fl_download) {
            clickDownload();
        } else if (viewId == R.id.tv_ask_questions) {
            start(GameQaCollListFragment.newInstance(gameid));
        }
    }

    /**
     * Posting with no delay runs the expansion after the work already queued, such as the adapter
     * refresh that getGameInfoData has just issued.
     */
    private void forceAppBarExpanded() {
        mAppBarLayout.postDelayed(() -> expandAppBar(), 0);
    }

    /**
     * Blocks the calling thread for 500 ms, so it must stay off the UI thread; download() calls it
     * from a new Thread before rebinding the listener.
     */
    private void resumeDownloadTaskDelayed() {
        try {
            Thread.sleep(500);
            resumeDownloadTask();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void expandAppBar() {
        mAppBarLayout.setExpanded(true, true);
    }

    /**
     * Only type 1 games show the label cloud. Old labels are removed first, so reloading the info
     * does not duplicate tags; an empty or null label list hides the cloud.
     */
    private void setBtGameTag() {
        if (game_type == 1) {
            mFlexboxLayout.removeAllViews();
            if (mFlCloudLayout != null && mFlexboxLayout != null) {
                if (gameInfoVo.getGame_labels() != null && gameInfoVo.getGame_labels().size() > 0) {
                    mFlCloudLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < gameInfoVo.getGame_labels().size(); i++) {
                        View view_temp = createTagView(gameInfoVo.getGame_labels().get(i));
                        FlexboxLayout.LayoutParams layoutParams_temp =
                                new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                        // Gives each tag 4 dp of margin left and right and 3 dp above and below;
                        // at density 2 that is 8 px and 6 px.
                        layoutParams_temp.setMargins((int) (4 * density), (int) (3 * density), (int) (4 * density), (int) (3 * density));
                        mFlexboxLayout.addView(view_temp, layoutParams_temp);
                    }
                } else {
                    mFlCloudLayout.setVisibility(View.GONE);
                }
            }
        } else {
            mFlCloudLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the bordered tag used for type 1 top labels: white fill, 1 dp grey stroke, grey text
     * (the second setTextColor replaces the white) and 10 sp size.
     */
    private View createBTTypeTags(GameInfoVo.GameLabelsBean labelsBean) {
        TextView textView_temp = new TextView(_mActivity);
        textView_temp.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        textView_temp.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        textView_temp.setIncludeFontPadding(false);
        textView_temp.setGravity(Gravity.CENTER);
        textView_temp.setText(labelsBean.getLabel_name());
        textView_temp.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94));
        GradientDrawable gradientDrawable_temp = new GradientDrawable();
        gradientDrawable_temp.setCornerRadius(24f * density);
        gradientDrawable_temp.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        gradientDrawable_temp.setStroke((int) (1f * density), ContextCompat.getColor(_mActivity, R.color.color_cccccc));
        textView_temp.setBackground(gradientDrawable_temp);
        textView_temp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return textView_temp;
    }


    /**
     * Builds a filled pill tag coloured by the label's own bgcolor, with white text and 6 dp side
     * padding (the second setPadding replaces the 4 dp one).
     */
    private View createTagView(GameInfoVo.GameLabelsBean labels) {
        TextView textView_temp = new TextView(_mActivity);
        textView_temp.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        textView_temp.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        textView_temp.setIncludeFontPadding(false);
        textView_temp.setGravity(Gravity.CENTER);
        textView_temp.setText(labels.getLabel_name());
        GradientDrawable gradientDrawable_temp = new GradientDrawable();
        textView_temp.setTextColor(Color.parseColor("#FFFFFF"));
        try {
            // Any failure to parse bgcolor, whether it is missing or malformed, falls back to
            // color_main, so one bad label cannot break the row.
            gradientDrawable_temp.setColor(Color.parseColor(labels.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            gradientDrawable_temp.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        }
        gradientDrawable_temp.setCornerRadius(24f * density);
        textView_temp.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
        textView_temp.setBackgroundDrawable(gradientDrawable_temp);
        textView_temp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView_temp.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (20 * density)));
        return textView_temp;
    }

    /**
     * Becoming visible again rebinds the download listener, because onStop may have cleared the
     * helper's records while the page was covered.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resumeDownloadTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDownloadTask();
    }

    /**
     * Applies a successful like locally instead of reloading comments. It only runs when logged
     * in, because it mirrors the current user's action.
     */
    private void refreshCommentList(int cid, int like_status) {
        if (mAdapter2 == null) return;
        if (!UserInfoModel.getInstance().isLogin()) return;
        try {
            List<CommentInfoVo.DataBean> wdata = mAdapter2.getData();
            int pos = 0;
            Iterator iterator = wdata.iterator();
            while (iterator.hasNext()) {
                CommentInfoVo.DataBean dataBean = (CommentInfoVo.DataBean) iterator.next();
                // pos is incremented before the id check, so a match on the first data item
                // notifies position 1.
                ++pos;
                if (dataBean.getCid() == cid) {
                    dataBean.setMe_like(like_status);
                    // The count is always incremented by one; the like_status passed in only sets
                    // me_like.
                    dataBean.setLike_count(dataBean.getLike_count() + 1);
                    mAdapter2.notifyItemChanged(pos);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a reply locally from the logged-in user's uid, nickname and icon, so the new reply
     * appears without refetching the comment page.
     */
    private void refreshCommentReply(String content, int cid) {
        if (mAdapter2 == null) return;
        if (!UserInfoModel.getInstance().isLogin()) return;

        int uid = UserInfoModel.getInstance().getUserInfo().getUid();
        String nickname = UserInfoModel.getInstance().getUserInfo().getUser_nickname();
        String avatar = UserInfoModel.getInstance().getUserInfo().getUser_icon();

        try {
            List<CommentInfoVo.DataBean> wdata = mAdapter2.getData();
            int pos = 0;
            Iterator iterator = wdata.iterator();
            while (iterator.hasNext()) {
                CommentInfoVo.DataBean dataBean = (CommentInfoVo.DataBean) iterator.next();
                ++pos;
                if (dataBean.getCid() == cid) {
                    CommentInfoVo.ReplyInfoVo replyInfoVo = new CommentInfoVo.ReplyInfoVo();
                    replyInfoVo.setCid(cid);
                    replyInfoVo.setContent(content);
                    replyInfoVo.setUid(uid);
                    CommunityInfoVo communityInfoVo = new CommunityInfoVo();
                    communityInfoVo.setUser_id(uid);
                    communityInfoVo.setUser_nickname(nickname);
                    communityInfoVo.setUser_icon(avatar);
                    replyInfoVo.setCommunity_info(communityInfoVo);
                    dataBean.setReply_count(dataBean.getReply_count() + 1);
                    // A comment with no reply list gets a new one-item list; otherwise the reply
                    // goes to index 0, so the newest reply shows first. reply_count is increased
                    // by one either way.
                    if (dataBean.getReply_list() == null) {
                        List<CommentInfoVo.ReplyInfoVo> replyInfoVos = new ArrayList<>();
                        replyInfoVos.add(replyInfoVo);
                        dataBean.setReply_list(replyInfoVos);
                    } else {
                        dataBean.getReply_list().add(0, replyInfoVo);
                    }
                    mAdapter2.notifyItemChanged(pos);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The recycle-discount row is always hidden. For non-type-1 games, showDiscount() picks the
     * badge: 0 hides it, 1 shows the plain discount with its caption, and 2 shows the flash
     * discount above the struck-out regular one. Any exception hides the whole badge.
     */
    private void setGameDiscount() {
        mLlLayoutGameRecycleDiscount.setVisibility(View.GONE);
        if (1 == game_type) {
            mFlDiscount.setVisibility(View.GONE);
        } else {
            mFlDiscount.setVisibility(View.VISIBLE);
            mLlLayoutGameDiscount.setVisibility(View.VISIBLE);
            try {
                if (gameInfoVo.showDiscount() == 0) {
                    mFlDiscount.setVisibility(View.GONE);
                } else if (gameInfoVo.showDiscount() == 1) {
                    //无反折扣 普通折扣啊
                    mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount()));
                    mTvStrDiscount.setVisibility(View.VISIBLE);
                    mFlDiscount.setBackgroundResource(R.mipmap.ic_game_detail_discount);
                } else if (gameInfoVo.showDiscount() == 2) {
                    mTvStrDiscount.setVisibility(View.GONE);
                    mFlDiscount.setBackgroundResource(R.mipmap.ic_game_detail_discount_2);
                    // For example, a discount of 5.5 and a flash discount of 3.8 each get the zhe
                    // suffix, and the text becomes the flash value, a newline, then the regular
                    // value.
                    String discount = gameInfoVo.getDiscount() + getS(R.string.zhe);
                    String flashDiscount = gameInfoVo.getFlash_discount() + getS(R.string.zhe);
                    String discountContent = flashDiscount + '\n' + discount;
                    SpannableString spannableString = new SpannableString(discountContent);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(17, true);
                    // The split point is the length of the flash string: characters before it get
                    // 17 dp, and everything from the newline on gets 12 dp and a strikethrough.
                    spannableString.setSpan(absoluteSizeSpan, 0, flashDiscount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(absoluteSizeSpan, flashDiscount.length(), discountContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, flashDiscount.length(), discountContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvGameDiscount.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvGameDiscount.setText(spannableString);
                }
                mTvGameDiscount.setGravity(Gravity.CENTER);
            } catch (Exception e) {
                e.printStackTrace();
                mFlDiscount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The field is updated only when the favorite view exists, so isGameFavorite and the icon
     * always agree. The filled or outline icon is placed above the text.
     */
    private void setGameViewFavorite(boolean isFavorite) {
        if (mTvGameDetailFavorite != null) {
            this.isGameFavorite = isFavorite;
            Drawable topDrawable;
            int res = 0;
            if (isFavorite) {
                res = R.mipmap.ic_game_favorite_2;
            } else {
                res = R.mipmap.ic_game_favorite_1;
            }
            topDrawable = _mActivity.getResources().getDrawable(res);
            mTvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            mTvGameDetailFavorite.setText(isGameFavorite ? getS(R.string.yishoucang) : getS(R.string.shoucang));
        }
    }

    /**
     * Time of the last accepted download tap, used by download() to drop repeats.
     */
    private long lastClick = 0L;

    /**
     * Type 3 games open their download URL in the in-app browser; other games go through
     * download(). Either way, a game not yet favorited is favorited silently, with action 2 and no
     * toast.
     */
    private void clickDownload() {
        if (!checkLogin()) return;
        if (gameInfoVo == null) return;
        Logs.d(gameInfoVo.getGame_download_url());
        if (game_type == 3) {
            BrowserActivity.newInstance(_mActivity, gameInfoVo.getGame_download_url(), true, gameInfoVo.getGamename(), String.valueOf(gameid));
        } else {
            download();
        }
        if (gameInfoVo.getIs_favorite() == 0) {
            setGameFavorite(false, gameInfoVo.getGameid(), 2);
        }
    }

    /**
     * Taps within 500 ms of the last accepted one are ignored. For example, taps at t=1000 and
     * t=1400 ms keep only the first, and a tap at t=1600 is accepted and becomes the new
     * reference.
     */
    private void download() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClick) <= 500) {
            return;
        }
        lastClick = currentTime;

        // The checks run in order, each with its own toast and stopping at the first hit: denied
        // game, iOS-only game, a server-supplied error message, and an invalid download URL.
        if (gameInfoVo.getIs_deny() == 1) {
            ToastUtils.show(_mActivity, getS(R.string.down1));
            return;
        }

        if (gameInfoVo.isIOSGameOnly()) {
            ToastUtils.show(_mActivity, getS(R.string.down2));
            return;
        }

        String download_error_msg = gameInfoVo.getGame_download_error();

        if (!TextUtils.isEmpty(download_error_msg)) {
            ToastUtils.show(_mActivity, download_error_msg);
            return;
        }

        if (!CommonUtils.isValidUrl(gameInfoVo.getGame_download_url())) {
            ToastUtils.show(_mActivity, getS(R.string.down3));
            return;
        }

        // An existing task for this game id is reused so progress continues; otherwise a new
        // DownloadInfo is filled from the game info.
        DownloadHelper downloadHelper = DownloadHelper.instance;
        String gameidStr = String.valueOf(gameInfoVo.getGameid());
        DownloadInfo downloadInfo = downloadHelper.findTaskById(gameidStr);
        if (downloadInfo == null) {
            downloadInfo = new DownloadInfo();
            downloadInfo.id = String.valueOf(gameInfoVo.getGameid());
            downloadInfo.gameName = gameInfoVo.getGamename();
            downloadInfo.gameIcon = gameInfoVo.getGameicon();
            // packageName holds a key combining client package name and version name, not the bare
            // package name.
            final String keyId = GameVersionUtils.VersionKeyHelper.getPackageKey(
                    gameInfoVo.getClient_package_name(),
                    gameInfoVo.getClient_version_name()
            );
            downloadInfo.packageName = keyId;
            downloadInfo.downloadUrl = gameInfoVo.getGame_download_url();
            downloadInfo.gameType = gameInfoVo.getGame_type();
            downloadInfo.needSplitApk = gameInfoVo.getNeed_split_apk();
        } else {
            final String keyId = GameVersionUtils.VersionKeyHelper.getPackageKey(
                    gameInfoVo.getClient_package_name(),
                    gameInfoVo.getClient_version_name()
            );
            downloadInfo.packageName = keyId;
            downloadInfo.needSplitApk = gameInfoVo.getNeed_split_apk();
            downloadInfo.gameType = gameInfoVo.getGame_type();
            // For an existing task, the package key, split flag and game type are refreshed from
            // the latest game info and saved through DownloadManager2 before the download
            // continues.
            DownloadManager2.getInstance().update(downloadInfo);
        }

        downloadHelper.checkAndDownload(downloadInfo);

        // After 500 ms on a worker thread the listener is rebound, so a task that checkAndDownload
        // has just created also reports progress to this page.
        Thread thread = new Thread(() -> resumeDownloadTaskDelayed());
        thread.start();
    }

    private void onDownloadManagerClicked(View v) {
        if (!checkLogin()) return;
        start(new GameDownloadManagerFragment());
    }

    private void refresh(Progress progress) {
        if (progress == null) return;
        switch (progress.status) {
            case Progress.WAITING:
            case Progress.LOADING:
                float fraction = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (fraction * 100));

                DecimalFormat format = new DecimalFormat("#0.00");
                String result = format.format(fraction * 100);

                mTvDownload.setText(getS(R.string.yixiazai) + result + "%");
                break;
            case Progress.NONE:
                float fraction1 = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (fraction1 * 100));

                mTvDownload.setText(getS(R.string.jixuxiazai));
                break;
            case Progress.PAUSE:
                float fraction2 = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (fraction2 * 100));

                mTvDownload.setText(getS(R.string.zantingzhong));
                break;
            case Progress.ERROR:
                mDownloadProgress.setVisibility(View.VISIBLE);
                mTvDownload.setText(getS(R.string.xiazaizantingdianjijixu));
                break;
            case Progress.FINISH:
                GameExtraVo extra1 = (GameExtraVo) progress.extra1;
                String packageName;
                if (extra1 == null) {
                    packageName = "";
                } else {
                    packageName = extra1.getClient_package_name();
                }
                mDownloadProgress.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(packageName) && ApkUtils.isInstalled(_mActivity, packageName)) {
                    mTvDownload.setText(getS(R.string.dakai));
                } else if (new File(progress.filePath).exists()) {
                    mTvDownload.setText(getS(R.string.anzhuang));
                } else {
                    mTvDownload.setText(getS(R.string.lijixiazai));
                }
                break;
        }
    }

    /**
     * Codes 20020 and 20021 show and hide the small dot on the download-manager icon. Code 20030
     * rebinds the download listener.
     */
    @Override
    public void onEvent(AppEvent eventMessage) {
        super.onEvent(eventMessage);
        if (20020 == eventMessage.getCode()) {
            if (mViewDownloadTip != null)
                mViewDownloadTip.setVisibility(View.VISIBLE);
        } else if (20021 == eventMessage.getCode()) {
            if (mViewDownloadTip != null)
                mViewDownloadTip.setVisibility(View.GONE);
        }

        if (20030 == eventMessage.getCode()) {
            resumeDownloadTask();
        }
    }

    /**
     * Requesting page 1 first clears the list's no-more state, so a reload can page again after
     * reaching the end.
     */
    private void getCommentList() {
        if (mViewModel != null) {
            if (commentPage == 1) {
                if (mRecyclerView2 != null) {
                    mRecyclerView2.setNoMore(false);
                }
            }
            mViewModel.getCommentList(gameid, commentPage, commentPageCount, new RequestCallback<CommentListVo>() {
                // ok stays false unless onSuccess sees a state-OK response, so errors and failures
                // both count as failed in onAfter.
                private boolean ok;

                @Override
                public void onAfter() {
                    super.onAfter();
                    // A failed load-more undoes the increment. For example, a failed request for
                    // page 3 resets the counter to 2, so the next scroll asks for page 3 again.
                    // The -1 sentinel and page 1 are left alone.
                    if (!ok && commentPage > 1) commentPage--;
                    if (mRecyclerView2 != null) {
                        mRecyclerView2.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(CommentListVo data) {
                    ok = data != null && data.isStateOK();
                    setCommentList(data);
                }
            });
        }
    }

    /**
     * On success, the game info is stored, game_type is taken from the server, the header is
     * refreshed and the welfare list is rebuilt from scratch. A non-OK response shows its message
     * and leaves the page unchanged.
     */
    private void getGameInfoData() {
        if (mViewModel != null) {
            mViewModel.getGameInfo(gameid, new RequestCallback<GameDataVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    // Runs after the request whatever its outcome, so the swipe spinner always
                    // stops.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(GameDataVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            GameInfoVo t = data.getData();
                            if (t != null) {
                                gameInfoVo = t;
                                game_type = gameInfoVo.getGame_type();

                                setGameMainInfo();

                                // The welfare list is rebuilt in a fixed order: trial info (type 1
                                // only), welfare, rebate, activities, description, servers, cards,
                                // similar games, then a no-more footer.
                                mAdapter1.clear();

                                if (game_type == 1 && gameInfoVo.getTrial_info() != null) {
                                    mAdapter1.addData(gameInfoVo.getTrial_info());
                                }

                                if (!TextUtils.isEmpty(gameInfoVo.getBenefit_content())) {
                                    mAdapter1.addData(gameInfoVo.getGameWelfareVo());
                                }

                                // The rebate item appears when either the normal or the flash
                                // rebate text is present.
                                if (!TextUtils.isEmpty(gameInfoVo.getRebate_content()) || !TextUtils.isEmpty(gameInfoVo.getRebate_flash_content())) {
                                    mAdapter1.addData(gameInfoVo.getGameRebateVo());
                                }

                                GameActivityVo gameActivityVo = gameInfoVo.getGameActivityVo();
                                if (gameActivityVo.getItemCount() > 0) {
                                    mAdapter1.addData(gameActivityVo);
                                }

                                // Description, server list and card list are added every time,
                                // with no emptiness check.
                                mAdapter1.addData(gameInfoVo.getGameDesVo());

                                mAdapter1.addData(gameInfoVo.getGameServerListVo());

                                mAdapter1.addData(gameInfoVo.getGameCardListVo());

                                if (gameInfoVo.getLike_game_list() != null && !gameInfoVo.getLike_game_list().isEmpty()) {
                                    mAdapter1.addData(gameInfoVo.getGameLikeListVo());
                                }

                                mAdapter1.addData(new NoMoreDataVo());
                                mAdapter1.notifyDataSetChanged();

                                // Game info is now present, which resumeDownloadTask requires, so
                                // the button state can be bound; the header is then forced open.
                                resumeDownloadTask();
                                forceAppBarExpanded();
                            }
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Same paging rules as getCommentList, applied to trade listings and mRecyclerView3.
     */
    private void getTransactionList() {
        if (mViewModel != null) {
            if (transactionPage == 1) {
                if (mRecyclerView3 != null) {
                    mRecyclerView3.setNoMore(false);
                }
            }
            mViewModel.getTradeGoodList(gameid, transactionPage, transactionPageCount, new RequestCallback<TradeGoodInfoListVo>() {
                private boolean ok;

                @Override
                public void onAfter() {
                    super.onAfter();
                    // A failed load-more steps the page back, so the next scroll repeats the same
                    // page.
                    if (!ok && transactionPage > 1) transactionPage--;
                    if (mRecyclerView3 != null) {
                        mRecyclerView3.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(TradeGoodInfoListVo data) {
                    ok = data != null && data.isStateOK();
                    setTransactionList(data);
                }
            });
        }
    }

    /**
     * Fills the header from gameInfoVo, then applies tags, discount, favorite state, tab badges
     * and the Q&A text. The middle divider starts visible and is hidden when either neighbour is
     * hidden.
     */
    private void setGameMainInfo() {
        if (gameInfoVo != null) {
            if (mViewMidLine != null)
                mViewMidLine.setVisibility(View.VISIBLE);
            mGameTitle = gameInfoVo.getGamename();
            Log.e("EEE", gameInfoVo.getNeed_split_apk() + "");
            Log.e("EEE", gameInfoVo.getGame_download_url() + "");
            ImageLoader.loadImage(_mActivity, gameInfoVo.getGameicon(), mGameIconIV);
            // Glide is not started for a destroyed activity. The loaded icon bitmap becomes the
            // blurred-style header background through CommonUtils.setBackgroundBitmap.
            if (!this._mActivity.isDestroyed()) {
                Glide.with(_mActivity).asBitmap().load(gameInfoVo.getGameicon()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            CommonUtils.setBackgroundBitmap(mIvGameBg, resource);
                        }
                    }
                });
            }
            if (mTvGameName != null)
                mTvGameName.setText(gameInfoVo.getGamename());
            setGameTypes();
            if (mTvGameSize != null) {
                // Size is shown in megabytes with an "M" suffix, for example 356 becomes "356M".
                // Type 3 games and a size of 0 hide it along with the divider.
                mTvGameSize.setText(gameInfoVo.getClient_size() + "M");
                if (game_type == 3 || gameInfoVo.getClient_size() == 0) {
                    if (mViewMidLine != null) {
                        mViewMidLine.setVisibility(View.GONE);
                    }
                    mTvGameSize.setVisibility(View.GONE);
                }
            }
            if (mTvGameIntro != null) {
                // The summary is wrapped in double quotes; an empty summary hides the divider but
                // the quote marks are still set.
                mTvGameIntro.setText("\"" + gameInfoVo.getGame_summary() + "\"");
                if (TextUtils.isEmpty(gameInfoVo.getGame_summary())) {
                    mViewMidLine.setVisibility(View.GONE);
                }
            }

            if (mTvGameDiscount != null) {
                mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount()));
            }
            setGameDiscount();
            setBtGameTag();
            // The server's is_favorite, where 1 means favorited, sets both the icon and
            // isGameFavorite.
            setGameViewFavorite(gameInfoVo.getIs_favorite() == 1 ? true : false);
            setTabCount();
            setGameQa();
        }
    }

    /**
     * A play count of 0 shows a plain prompt. Otherwise a highlighted count is built, and the
     * question count chooses between a prompt and the HTML resource filled with formatted question
     * and answer counts.
     */
    private void setGameQa() {
        if (gameInfoVo.getPlay_count() == 0) {
            mTvUserCountPlayedGame.setText(getS(R.string.youxihaobuhaowanwenwendajiaba));
        } else {
            StringBuilder builder = new StringBuilder();
            String playeCount = gameInfoVo.getPlayCountStr();

            builder.append(getS(R.string.you3));
            // start and end bracket the count inside the prefix, count and suffix text. For
            // example, a one-character prefix with a five-character count gives start 1 and end 6,
            // and the colour span covers characters 1 to 5.
            int start = builder.toString().length();
            builder.append(playeCount);
            int end = builder.toString().length();
            builder.append(getS(R.string.renwanguogaiyouxi));
            SpannableString spannable = new SpannableString(builder.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFA200"));
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // When the count ends with the wan4 unit text, the 17 dp size span stops one character
            // early, so that unit keeps the normal size.
            if (playeCount.endsWith(getS(R.string.wan4))) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (17 * density));
                spannable.setSpan(sizeSpan, start, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (17 * density));
                spannable.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            mTvUserCountPlayedGame.setText(getS(R.string.wanjiawendaqu));
        }
        int answerCount = gameInfoVo.getAnswer_count();
        int questionCount = gameInfoVo.getQuestion_count();
        if (questionCount == 0) {
            mTvQuestionCountSolved.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));
        } else {
            Spanned qaSpan = Html.fromHtml(_mActivity.getResources().getString(R.string.string_game_solved_count,
                    CommonUtils.formatCount(questionCount),
                    CommonUtils.formatCount(answerCount)));
            mTvQuestionCountSolved.setText(qaSpan);
        }
    }

    /**
     * A state-OK response either fills the list or marks its end; a non-OK response only shows its
     * message. A null response changes nothing.
     */
    private void setTransactionList(TradeGoodInfoListVo vo) {
        if (vo != null) {
            if (vo.isStateOK()) {
                // An empty first page shows the empty-data placeholder, while an empty later page
                // adds the no-more footer. Both set the page to -1 and stop load-more.
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    if (transactionPage == 1) {
                        mAdapter3.clear();
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_data_2);
                        emptyDataVo.setLayout(2);
                        emptyDataVo.setPaddingTop((int) (24 * density));
                        mAdapter3.addData(emptyDataVo);
                    } else
                        mAdapter3.addData(new NoMoreDataVo());
                    transactionPage = -1;
                    mRecyclerView3.setNoMore(true);
                } else {
                    if (transactionPage == 1)
                        mAdapter3.clear();
                    mAdapter3.addAllData(vo.getData());
                    // With 12 items per page, a full page of 12 keeps paging. For example, 7 items
                    // on page 1 end paging with no footer, while 7 items on page 3 append the
                    // no-more footer.
                    if (vo.getData().size() < transactionPageCount) {
                        if (transactionPage > 1)
                            mAdapter3.addData(new NoMoreDataVo());
                        transactionPage = -1;
                        mRecyclerView3.setNoMore(true);
                    }
                }
                mAdapter3.notifyDataSetChanged();
            } else {
                ToastUtils.show(_mActivity, vo.getMsg());
            }
        }
    }

    /**
     * Same handling as setTransactionList, applied to comments and mAdapter2.
     */
    private void setCommentList(CommentListVo vo) {
        if (vo != null) {
            if (vo.isStateOK()) {
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    if (commentPage == 1) {
                        mAdapter2.clear();
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_data_2);
                        emptyDataVo.setLayout(2);
                        emptyDataVo.setPaddingTop((int) (24 * density));
                        mAdapter2.addData(emptyDataVo);
                    } else {
                        mAdapter2.addData(new NoMoreDataVo());
                    }
                    commentPage = -1;
                    mRecyclerView2.setNoMore(true);
                } else {
                    if (commentPage == 1)
                        mAdapter2.clear();
                    mAdapter2.addAllData(vo.getData());
                    // The short-page check compares against transactionPageCount; both counts are
                    // 12, so comments also end after a page of fewer than 12.
                    if (vo.getData().size() < transactionPageCount) {
                        if (commentPage > 1)
                            mAdapter2.addData(new NoMoreDataVo());
                        commentPage = -1;
                        mRecyclerView2.setNoMore(true);
                    }
                }
                mAdapter2.notifyDataSetChanged();
            } else {
                ToastUtils.show(_mActivity, vo.getMsg());
            }
        }
    }

    /**
     * On a state-OK response the icon switches to favorited and the cached game info is set to
     * is_favorite 1. Toasts, for success or for the server message, appear only when showTip was
     * true.
     */
    private void setGameFavorite(boolean showTip, int gameid, int action) {
        if (mViewModel != null) {
            isShowGameFavoriteTips = showTip;
            mViewModel.setGameFavorite(gameid, action, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            setGameViewFavorite(true);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(1);
                            }
                            if (isShowGameFavoriteTips)
                                ToastUtils.show(_mActivity, R.string.string_game_favorite_success);
                        } else {
                            if (isShowGameFavoriteTips)
                                ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Always toasts, on success or with the server message; on success it clears the icon and sets
     * is_favorite to 0 in the cached info.
     */
    private void setGameUnFavorite(int gameid) {
        if (mViewModel != null) {
            mViewModel.setGameUnFavorite(gameid, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            setGameViewFavorite(false);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(0);
                            }
                            ToastUtils.show(_mActivity, R.string.string_game_cancel_favorite_success);
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the top tag row from getTop_labels, clearing old tags first. Type 1 uses bordered
     * tags and other types use filled tags, each with a 6 dp right margin.
     */
    private void setGameTypes() {
        mLlGameType.removeAllViews();
        for (int i = 0; i < gameInfoVo.getTop_labels().size(); i++) {
            View view_temp;
            if (game_type == 1) {
                view_temp = createBTTypeTags(gameInfoVo.getTop_labels().get(i));
            } else {
                view_temp = createTagView(gameInfoVo.getTop_labels().get(i));
            }
            LinearLayout.LayoutParams layoutParams_temp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_temp.setMargins(0, 0, (int) (6 * density), 0);
            mLlGameType.addView(view_temp, layoutParams_temp);
        }
    }

    private void setGameTag() {
        if (mTvDownload != null)
            mTvDownload.setText("" + getS(R.string.lijixiazai));
    }

    /**
     * While scrolling, the title bar fades from transparent to white in proportion to the
     * collapse. Pull-to-refresh is enabled only when the header is fully expanded.
     */
    private void setAppBarLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A verticalOffset of 0 means fully expanded; any negative offset means partly
                // collapsed, where a swipe must scroll the header rather than refresh.
                if (verticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                float totalScrollRange = appBarLayout.getTotalScrollRange();
                // Alpha scales with how far the header has collapsed. For example, an offset of
                // -150 with a range of 300 gives 127.5, rounded to 128, which is hex 80 and colour
                // #80FFFFFF. A range of 0 gives NaN, which rounds to alpha 0.
                int alpha = Math.round(255 * (Math.abs(verticalOffset) / totalScrollRange));
                String str16 = Integer.toHexString(alpha);
                str16 = str16.toUpperCase();
                // Single-digit hex values are zero-padded, so alpha 10 becomes "0A" and the string
                // keeps the eight-digit #AARRGGBB form.
                if (str16.length() == 1) {
                    str16 = "0" + str16;
                }
                str16 = "#" + str16 + "FFFFFF";
                try {
                    mLlGameTitle.setBackgroundColor(Color.parseColor(str16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The base listener is called after the fade, since it is what reports the
                // EXPANDED, COLLAPSED and IDLE states handled below.
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                switch (state) {
                    case EXPANDED:
                        setExpandedTitleView();
                        break;
                    case COLLAPSED:
                        setCollapsedTitleView();
                        break;
                    case IDLE:
                        // Between the two end states the title is cleared, so the game name shows
                        // only when fully collapsed.
                        setTitle("");
                        break;
                }
            }
        });
        // The expanded look is applied once up front, because the listener fires only when the
        // offset changes.
        setExpandedTitleView();
    }

    private void setCollapsedTitleView() {
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.ic_actionbar_back);
        mIvShare.setImageResource(R.mipmap.ic_new_game_detail_share);
        mIvDownloadManager.setImageResource(R.mipmap.ic_game_detail_download);
        // Collapsed gets an opaque grey status bar (alpha FF), while expanded uses the same colour
        // with alpha 00, fully transparent.
        setStatusBar(0xFFCCCCCC);
        setTitle(mGameTitle);
    }

    private void setExpandedTitleView() {
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));
        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        mIvShare.setImageResource(R.mipmap.ic_new_game_detail_share_white);
        mIvDownloadManager.setImageResource(R.mipmap.ic_game_detail_download_white);
        setStatusBar(0x00CCCCCC);
    }

    private void restoreTab() {
        if (mSlidingTabLayout != null) {
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView msgView = mSlidingTabLayout.getMsgView(i);
                if (null != msgView) {
                    setMsgViewBg(msgView, false);
                }
            }
        }
    }

    /**
     * Colours the badge of the selected page orange and every other badge grey; badges that are
     * null are skipped.
     */
    private void setSelectTab(int pos) {
        if (mSlidingTabLayout != null) {
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView msgView = mSlidingTabLayout.getMsgView(i);
                if (null != msgView) {
                    setMsgViewBg(msgView, i == pos);
                }
            }
        }
    }

    private void setMsgViewBg(MsgView msgView, boolean isSelect) {
        if (msgView != null) {
            if (isSelect) {
                msgView.setBackgroundColor(Color.parseColor("#FFE6D9"));
                msgView.setTextColor(Color.parseColor("#FF5400"));
            } else {
                msgView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                msgView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Sets the rounded orange background of the ask button and the default Q&A texts shown until
     * game info arrives; setGameQa replaces the texts later.
     */
    private void setQaLayoutView() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(16f * density);
        gradientDrawable.setColor(Color.parseColor("#FFA200"));
        mTvAskQuestions.setBackground(gradientDrawable);
        mTvUserCountPlayedGame.setText(getS(R.string.youxibuhaowanwenwendajiaba));
        mTvQuestionCountSolved.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));
        mTvAskQuestions.setOnClickListener(this);
    }

    /**
     * Fetches a gift card for gift_id and shows it in a dialog. The CardDialogHelper is created on
     * first use and reused, and receives the SDK flag and package name from the arguments.
     */
    public void getCardInfo(int gift_id) {
        if (mViewModel != null) {
            mViewModel.getCardInfo(gameid, gift_id, new RequestCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                if (null == cardDialogHelper) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showGiftDialog(data.getData().getCard(),isFromSDK,SDKPackageName);
                            }
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as getCardInfo but uses the tao-card request and shows the search-card dialog.
     */
    public void getTaoCardInfo(int gift_id) {
        if (mViewModel != null) {
            mViewModel.getTaoCardInfo(gameid, gift_id, new RequestCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                if (null == cardDialogHelper) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showSearchCardDialog(data.getData().getCard(),isFromSDK,SDKPackageName);
                            }
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the card payment page only once game info has loaded; the card data passed in is
     * forwarded unchanged.
     */
    public void payCardInfo(GameInfoVo.CardlistBean data) {
        if (gameInfoVo!=null){
            start(PayCardInfoFragment.newInstance(data));
        }
    }

    /**
     * A state-OK like response updates the matching comment locally through refreshCommentList
     * with status 1; otherwise the server message is shown.
     */
    public void setCommentLike(int cid) {
        if (mViewModel != null) {
            mViewModel.setCommentLike(cid, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            refreshCommentList(cid, 1);
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * The send button v is disabled with a loading state for the whole request and re-enabled in
     * onAfter, which blocks double sends. On success the dialog is dismissed and the reply is
     * added locally.
     */
    public void setCommentReply(Dialog dialog, View v, String str, String btn, int cid) {
        if (mViewModel != null) {
            mViewModel.replyComment(cid, str, btn, new RequestCallback() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    v.setEnabled(true);
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    v.setEnabled(false);
                    loading();
                }

                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtils.show(_mActivity, getS(R.string.huifuchenggong));
                            refreshCommentReply(str, cid);
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Sizes a tab badge: a count of 0 or less becomes a bare 5 dp dot, 1 to 9 a fixed 18 dp
     * square, 10 to 999 a wrap-width pill with 6 dp padding, and anything above 999 shows "999+".
     * For example, 42 shows as a padded "42" and 1500 as "999+".
     */
    public static void showCount(MsgView rtv, int num) {
        if (rtv == null) return;
        // The cast requires the badge to sit in a RelativeLayout; otherwise a ClassCastException
        // is thrown, which showTabCount catches.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        DisplayMetrics dm = rtv.getResources().getDisplayMetrics();
        rtv.setVisibility(View.VISIBLE);
        if (num <= 0) {
            rtv.setStrokeWidth(0);
            rtv.setText("");
            float width = 5 * dm.density;
            float height = 5 * dm.density;
            lp.width = (int) (width);
            lp.height = (int) (height);
            rtv.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {
                lp.width = (int) (18 * dm.density);
                rtv.setText(num + "");
            } else if (num > 9 && num < 1000) {
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText(num + "");
            } else {
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText("999" + "+");
            }
            rtv.setLayoutParams(lp);
        }
    }

    /**
     * Finds the badge inside the tab view at position and sets its count. Any exception while
     * walking the tab views is caught and logged.
     */
    private void showTabCount(int position, int num) {
        try {
            if (mSlidingTabLayout != null) {
                int tabCount = mSlidingTabLayout.getTabCount();
                // An out-of-range position is clamped to the last tab; with 3 tabs, position 5
                // becomes 2.
                position = position >= tabCount ? tabCount - 1 : position;
                LinearLayout tabsContainer = (LinearLayout) mSlidingTabLayout.getChildAt(0);
                if (null != tabsContainer) {
                    View tabView = tabsContainer.getChildAt(position);
                    if (null != tabView) {
                        MsgView rtv_msg_tip = tabView.findViewById(R.id.rtv_msg_tip);
                        if (rtv_msg_tip != null) {
                            showCount(rtv_msg_tip, num);
                            // The badge margin is applied only the first time a tab shows a count,
                            // and mInitSetMap records it.
                            if (mInitSetMap.get(position) != null && mInitSetMap.get(position)) {
                                //说明设置过了
                                return;
                            }

                            mSlidingTabLayout.setMsgMargin(position, 4, 2);
                            mInitSetMap.put(position, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Comment count goes on tab 1 and trade count on tab 2; a count of 0 or less hides that tab's
     * badge instead of showing a dot.
     */
    private void setTabCount() {
        if (gameInfoVo == null || mSlidingTabLayout == null) return;
        int comment_count = gameInfoVo.getComment_count();
        if (comment_count > 0) {
            showTabCount(1, comment_count);
        } else {
            mSlidingTabLayout.hideMsg(1);
        }


        int goods_count = gameInfoVo.getGoods_count();
        if (goods_count > 0) {
            showTabCount(2, goods_count);
        } else {
            mSlidingTabLayout.hideMsg(2);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload, and each request code reloads page 1 of its own list.
        if (resultCode != RESULT_OK) return;
        if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
            transactionPage = 1;
            getTransactionList();
        } else if (requestCode == ACTION_WRITE_COMMENT) {
            commentPage = 1;
            getCommentList();
        }
    }

    ///////////////////////////////////////////下载相关//////////////////////////////////////////////

    private void resumeDownloadTask() {
        // Without game info there is no id to look up. The lookup runs on a new thread, and
        // bindDownloadListener posts its UI work back through runOnUiThread.
        if (gameInfoVo == null) return;
        Thread thread = new Thread(() -> bindDownloadListener());
        thread.start();
    }

    /**
     * Progress callbacks can arrive off the main thread, so each update hops to the UI thread
     * before touching views.
     */
    private void postDownloadUpdate(final DownloadInfo sourceTask, int state, int completeSize, int fileSize) {
        _mActivity.runOnUiThread(() -> updateDownloadUi(state, sourceTask, completeSize, fileSize));
    }

    /**
     * Runs on a worker thread. An existing task gets a listener keyed by its downloadId, added to
     * the pending ids. With no task, the button shows "start game" if the client package is
     * installed and "download now" if not; an empty package name leaves the button unchanged.
     */
    private void bindDownloadListener() {
        String gameid = "0";
        // A game id of 0 keeps the "0" lookup key.
        if (gameInfoVo.getGameid() != 0) {
            gameid = String.valueOf(gameInfoVo.getGameid());
        }
        DownloadHelper downloadHelper = DownloadHelper.instance;
        DownloadInfo downloadInfo = downloadHelper.findTaskById(gameid);
        if (downloadInfo != null) {
            final long taskKey = downloadInfo.downloadId;
            downloadHelper.getPendingIds().add(taskKey);
            // The put replaces any earlier listener stored for the same downloadId, so repeated
            // rebinding does not stack listeners under that key.
            downloadHelper.getProgressListeners().put(taskKey, (DownloadListener2) (state, completeSize, fileSize) -> postDownloadUpdate(downloadInfo, state, completeSize, fileSize));
        } else {
            if (!TextUtils.isEmpty(gameInfoVo.getClient_package_name())) {
                if (AppUtils.isAppInstalled(gameInfoVo.getClient_package_name())) {
                    _mActivity.runOnUiThread(() -> showDownloadStart());
                } else {
                    _mActivity.runOnUiThread(() -> showDownloadReady());
                }
            }
        }
    }

    /**
     * States 1, 2, 4, 8 and 16 map to waiting, downloading with a percentage, paused, finished and
     * the initial label; any other state leaves the button unchanged.
     */
    private void updateDownloadUi(int state, DownloadInfo downloadInfo, int completeSize, int fileSize) {
        switch (state) {
            case 1:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.dengdaixiazai));
                break;
            case 2:
                String result = "";
                mDownloadProgress.setVisibility(View.VISIBLE);
                // 进度放大到万分位, 再按位数插入小数点
                long totalTemp = completeSize * 10000L / fileSize;
                String str = String.valueOf(totalTemp);
                int length = str.length();
                switch (length) {
                    case 1:
                        result = "0.0" + str;
                        break;
                    case 2:
                        result = "0." + str;
                        break;
                    case 3:
                        result = new StringBuffer(str).insert(1, ".").toString();
                        break;
                    case 4:
                        result = new StringBuffer(str).insert(2, ".").toString();
                        break;
                    default:
                        result = "100";
                        break;
                }
                mTvDownload.setText(getS(R.string.yixiazai) + result + "%");
                // The bar uses raw byte counts as max and progress, so no rounding is needed for
                // it.
                mDownloadProgress.setMax(fileSize);
                mDownloadProgress.setProgress(completeSize);
                break;
            case 4:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.jixuxiazai));
                break;
            case 8:
                mDownloadProgress.setVisibility(View.GONE);
                // A finished task shows "start game" when its packageName is installed and
                // "install game" when it is not.
                if (AppUtils.isAppInstalled(downloadInfo.packageName)) {
                    mTvDownload.setText(R.string.kaishiyouxi);
                } else {
                    mTvDownload.setText(getS(R.string.anzhuangyouxi));
                }
                break;
            case 16:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.lijixiazai));
                break;
        }
    }

    private void showDownloadReady() {
        mDownloadProgress.setVisibility(View.GONE);
        mTvDownload.setText(getS(R.string.lijixiazai));
    }

    private void showDownloadStart() {
        mDownloadProgress.setVisibility(View.GONE);
        mTvDownload.setText(getS(R.string.kaishiyouxi));
    }

    /**
     * Clears the download helper's records while the page is stopped; onResume and onHiddenChanged
     * call resumeDownloadTask to register the listener again.
     */
    @Override
    public void onStop() {
        super.onStop();
        DownloadHelper.instance.clearRecords();
    }
}
