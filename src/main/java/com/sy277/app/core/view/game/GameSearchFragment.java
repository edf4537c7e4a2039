/*
 * Runs a search screen with four result tabs (game, card, active and server), a hot-search grid,
 * an ad image and a search history stored through SearchHistory. Typing in the edit box schedules
 * searchRunnable after a pause. runSearch then resets the current tab's page to 1 and calls that
 * tab's list request. The view-model callback fills that tab's XRecyclerView and switches between
 * the pre-search layout, the results container and the empty view. Each tab keeps its own page
 * counter, where -1 means the last page was reached. History chips are rebuilt from SearchHistory
 * after every save, delete or mode change.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bytedance.bdtracker.KeyboardWatcher;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.SearchHistory;
import com.bytedance.bdtracker.SearchRecord;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.KeyboardToggle;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.game.holder.GameSearchSimpleItemHolder;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app1.core.view.game.holder.GameSearchActiveItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchCardItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchServerItemHolder;
import com.sy277.app1.core.view.game.holder.SearchEmptyHolder;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchActiveVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchCardVo;
import com.sy277.app1.model.search.SearchEmptyVo;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.app1.model.search.SearchServerVo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 游戏搜索页
 * 游戏、礼包、活动、开服
 */
public class GameSearchFragment extends BaseFragment<SearchViewModel> {
    private FrameLayout mLlContentLayout;
    private LinearLayout mLlSearchLayout;
    /**
     * Holds the four result lists. setLayoutSearching shows either this container or
     * mLlSearchLayout, never both.
     */
    private FrameLayout mFlSearchContainer;


    private ImageView mIvClearSearch;
    private AppCompatEditText mEtSearch;
    private TextView mBtnSearch;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayout mLlHotSearch;
    private ImageView mIvAd;
    private LinearLayout mLlSearchHistory;
    private LinearLayout mLlOperationLayout;
    private ImageView mIvDeleteSearch;
    private TextView mTvOperationDeleteAll;
    private TextView mTvOperationComplete;
    private FlexboxLayout mFlexBoxLayout;
    private TextView mTabGame, mTabCard, mTabActive, mTabServer;
    private XRecyclerView xRlvGame;
    private XRecyclerView xRlvCard;
    private XRecyclerView xRlvActive;
    private XRecyclerView xRlvServer;
    /**
     * Shown by searchComplete(false) when the first page of a search comes back empty. It is
     * hidden again by a successful first page or by clearing the text.
     */
    private LinearLayout mLlSearchEmpty;
    /**
     * Created in setEditText. Its callbacks make the edit box focusable only while the soft
     * keyboard is showing.
     */
    private KeyboardWatcher softKeyBoardListener;

    //搜索历史的状态 删除  正常
    private final int targetSearchType = 1;
    /**
     * These two values pick how createSearchItem draws each history chip. Normal uses 16 dp side
     * padding and no icon; delete uses 10 dp padding and adds a delete icon that removes that one
     * record.
     */
    private final int SEARCH_HISTORY_STATE_NORMAL = 1;
    private final int SEARCH_HISTORY_STATE_DELETE = 2;
    /**
     * Changed only by enterDeleteMode and exitDeleteMode. Both then call initSearchData, because
     * chips already on screen keep the layout they were built with.
     */
    private int SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;
    /**
     * Built with no Looper argument, so it runs on the thread that constructed the fragment. Every
     * post and removeCallbacks of searchRunnable goes through this one handler, which lets a
     * pending search be cancelled.
     */
    private Handler mHandler = new Handler();
    /**
     * mEditHint is the keyword searched when the box is empty and the search button is pressed.
     * mEditHintShow is only the text shown as the hint; both come from initData.
     */
    private String mEditHint = "";
    private String mEditHintShow = "";

    /**
     * One adapter per result tab. Each binds SearchEmptyVo plus that tab's item type.
     */
    private BaseRecyclerAdapter mXGameAdapter;
    private BaseRecyclerAdapter mXCardAdapter;
    private BaseRecyclerAdapter mXActiveAdapter;
    private BaseRecyclerAdapter mXServerAdapter;

    /**
     * The selected tab: 1 game, 2 card, 3 active, 4 server. It is read by runSearch,
     * searchComplete(), setRlvVisible and setTabs, and defaults to 1 when no argument is given.
     */
    private int mType = 1;
    /**
     * Debounce delay in milliseconds, used for both typing and tab changes.
     */
    private long delayMillis = 500;

    /**
     * The type stored here becomes mType in initView. It selects the tab that bindViews clicks
     * first.
     */
    public static GameSearchFragment newInstance(int type) {
        GameSearchFragment instance = new GameSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);

        // With no arguments, or no "type" key, mType stays 1 and the game tab opens.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type", 1);
        }

        initActionBackBarAndTitle("");

        // bindViews must run before initData. initList, called from bindViews, creates mAdapter,
        // which setHotSearch fills when the search data arrives.
        bindViews();
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getContentResId() {
        // Returns the same id that bindViews binds to mLlContentLayout.
        return R.id.ll_content_layout;
    }

    private void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        //搜索框相关 ↓
        mEtSearch = findViewById(R.id.et_search);

        mIvClearSearch = findViewById(R.id.iv_clear_search);

        mBtnSearch = findViewById(R.id.btn_search);
        //搜索框相关 ↑

        //可滑动的内容区域布局
        mLlContentLayout = findViewById(R.id.ll_content_layout);
        //搜索页布局（开始搜索内容之前的布局）
        mLlSearchLayout = findViewById(R.id.ll_search_layout);
        mLlSearchEmpty = findViewById(R.id.ll_search_empty);
        //热搜相关 ↓
        mLlHotSearch = findViewById(R.id.ll_hot_search);
        mRecyclerView = findViewById(R.id.recycler_view);
        mIvAd = findViewById(R.id.iv_ad);
        //热搜相关 ↑

        //搜索历史相关 ↓
        mLlSearchHistory = findViewById(R.id.ll_search_history);
        mIvDeleteSearch = findViewById(R.id.iv_delete_search);
        mLlOperationLayout = findViewById(R.id.ll_operation_layout);
        mTvOperationDeleteAll = findViewById(R.id.tv_operation_delete_all);
        mTvOperationComplete = findViewById(R.id.tv_operation_complete);
        mFlexBoxLayout = findViewById(R.id.flex_box_layout);
        //搜索历史相关 ↑

        //FrameLayout 搜索布局
        mFlSearchContainer = findViewById(R.id.fl_search_container);

        xRlvGame = findViewById(R.id.xRlvGame);
        xRlvActive = findViewById(R.id.xRlvActive);
        xRlvCard = findViewById(R.id.xRlvCard);
        xRlvServer = findViewById(R.id.xRlvServer);
        mTabGame = findViewById(R.id.tvGame);
        mTabCard = findViewById(R.id.tvCard);
        mTabActive = findViewById(R.id.tvActive);
        mTabServer = findViewById(R.id.tvServer);

        mTabGame.setOnClickListener(this::onGameTabClick);
        mTabCard.setOnClickListener(this::onCardTabClick);
        mTabActive.setOnClickListener(this::onActiveTabClick);
        mTabServer.setOnClickListener(this::onServerTabClick);

        // performClick runs the tab handler, which sets mType and disables that tab. The text is
        // still empty here, so changeTabWithSearch starts no search. A type outside 1 to 4 clicks
        // no tab and leaves every tab enabled, and runSearch then does nothing for that mType.
        switch (mType) {
            case 1:
                mTabGame.performClick();
                break;
            case 2:
                mTabCard.performClick();
                break;
            case 3:
                mTabActive.performClick();
                break;
            case 4:
                mTabServer.performClick();
                break;
        }
        //初始化的时候，是搜索页（未搜索任何东西）
        mLlSearchLayout.setVisibility(View.VISIBLE);
        mFlSearchContainer.setVisibility(View.GONE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling first makes the search run only once, after the last keystroke. For
                // example, typing three letters 100 ms apart fires a single search 500 ms after
                // the third letter.
                mHandler.removeCallbacks(searchRunnable);
                // Blank or whitespace-only text returns to the pre-search layout and cancels any
                // pending search. It does not clear the result lists.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mIvClearSearch.setVisibility(View.GONE);
                    mLlSearchEmpty.setVisibility(View.GONE);
                    setLayoutSearching(false);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    // Only non-blank text schedules a search. The runnable rereads the box when it
                    // runs, so it always uses the latest text.
                    mHandler.postDelayed(searchRunnable, delayMillis);
                }
            }
        });
        mIvClearSearch.setOnClickListener(this::onClearClick);
        initList();
        mBtnSearch.setOnClickListener(this::onSearchButtonClick);
        // Calls KeyboardToggle.toggle 200 ms after the views are bound, once the edit box is
        // attached.
        mEtSearch.postDelayed(() -> {
            hideKeyboard();
        }, 200L);
        initSearchHistory();
        mIvDeleteSearch.setOnClickListener(this::enterDeleteMode);
        mTvOperationDeleteAll.setOnClickListener(this::onDeleteAllClick);
        mTvOperationComplete.setOnClickListener(this::exitDeleteMode);

        // Only the game list has this listener. Any scroll state change on it calls hideSoftInput.
        xRlvGame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        setEditText();
    }

    private void setTabs() {
        // The current tab is disabled, so clicking it again does nothing. For example, mType 3
        // disables only mTabActive.
        mTabGame.setEnabled(mType != 1);
        mTabCard.setEnabled(mType != 2);
        mTabActive.setEnabled(mType != 3);
        mTabServer.setEnabled(mType != 4);
    }

    private void onClearClick(View v) {
        // Clearing the text triggers afterTextChanged, which hides the clear icon and returns to
        // the pre-search layout.
        mEtSearch.getText().clear();
        KeyboardToggle.toggle(_mActivity, mEtSearch);
    }

    private void changeTabWithSearch() {
        // Switching tabs with blank text only changes the selection; with text, the new tab is
        // searched after the usual delay.
        if (TextUtils.isEmpty(mEtSearch.getText().toString().trim()))
            return;
        mHandler.postDelayed(searchRunnable, delayMillis);
    }

    private void onGameTabClick(View view) {
        mType = 1;
        setTabs();
        changeTabWithSearch();
    }

    private void onActiveTabClick(View view) {
        mType = 3;
        setTabs();
        changeTabWithSearch();
    }

    private void onCardTabClick(View view) {
        mType = 2;
        setTabs();
        changeTabWithSearch();
    }

    private void onServerTabClick(View view) {
        mType = 4;
        setTabs();
        changeTabWithSearch();
    }

    private void setEditText() {
        // Focus follows the keyboard. The box becomes focusable with a cursor when the keyboard
        // shows, and loses both when it hides.
        softKeyBoardListener = new KeyboardWatcher(_mActivity);
        //软键盘状态监听
        softKeyBoardListener.setListener(new KeyboardWatcher.Listener() {
            @Override
            public void keyBoardShow(int height) {
                setEditFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                setEditUnFocus();
            }
        });

        // While it is unfocusable, the box still receives taps, and they go to KeyboardToggle.toggle.
        mEtSearch.setOnClickListener(this::onEditTextClick);
    }

    //隐藏键盘
    private void hideKeyboard() {
        KeyboardToggle.toggle(_mActivity, mEtSearch);
    }

    private void setEditFocus() {
        //获取焦点
        mEtSearch.setFocusable(true);
        // Both focus flags must be set back to true before requestFocus, because setEditUnFocus
        // cleared them.
        mEtSearch.setFocusableInTouchMode(true);
        //设置有光标
        mEtSearch.setCursorVisible(true);
        //请求获取焦点
        mEtSearch.requestFocus();
    }

    private void setEditUnFocus() {
        //失去焦点
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        //不设置光标
        mEtSearch.setCursorVisible(false);
    }

    private void initData() {
        // With no view model, no hint, hot list or ad is loaded and the page keeps its defaults.
        if (mViewModel == null) return;
        mViewModel.getSearchData(new RequestCallback<GameSearchDataVo>() {
            @Override
            public void onSuccess(GameSearchDataVo data) {
                // showSuccess runs before any checks, so even null data ends the loading state.
                showSuccess();
                if (data == null) return;
                if (data.isStateOK()) {
                    if (null != data.getData()) {
                        mEditHint = data.getData().getS_best_title();
                        mEditHintShow = data.getData().getS_best_title_show();
                        // Falls back to a string resource when the server sends no display hint.
                        // mEditHint is stored separately and may still be empty.
                        mEtSearch.setHint(TextUtils.isEmpty(mEditHintShow) ?
                                getS(R.string.qingshuruyouximingming) : mEditHintShow);
                        setHotSearch(data.getData().getS_best());
                        setSearchAd(data.getData().getS_best_pic());
                    }
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void setSearchAd(GameSearchDataVo.SearchJumpInfoVo advertiseVo) {
        // A null ad hides the image view. Any non-null ad shows it, even before its bitmap has
        // loaded.
        if (advertiseVo != null) {
            mIvAd.setVisibility(View.VISIBLE);

            // Loads a Bitmap, not a drawable, so its pixel size can set the view's height.
            Glide.with(_mActivity)
                    .asBitmap()
                    .load(advertiseVo.getPic())
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvAd.getLayoutParams();
                                int marginLeft = params.leftMargin;
                                int marginRight = params.rightMargin;
                                // The available width is DensityUtils.getScreenWidth(_mActivity) minus the view's own
                                // left and right margins.
                                int screenWidth = DensityUtils.getScreenWidth(_mActivity) - (marginLeft + marginRight);

                                //获取原图宽高
                                int width = resource.getWidth();
                                int height = resource.getHeight();

                                //按原图宽高比计算所需高度
                                int desiredHeight = screenWidth * height / width;

                                params.width = screenWidth;
                                params.height = desiredHeight;

                                mIvAd.setLayoutParams(params);
                                mIvAd.setImageBitmap(resource);
                            }
                        }
                    });

            // The click listener is set at once, so the ad responds even before the bitmap
            // arrives.
            mIvAd.setOnClickListener((view) -> onAdClick(advertiseVo, view));
        } else {
            mIvAd.setVisibility(View.GONE);
        }
    }

    private void onAdClick(GameSearchDataVo.SearchJumpInfoVo advertiseVo, View view) {
        appJumpAction(advertiseVo);
    }

    private void setHotSearch(List<GameSearchDataVo.SearchJumpInfoVo> hotSearchList) {
        // A null or empty list hides the whole hot-search section instead of showing an empty
        // grid.
        if (hotSearchList != null && !hotSearchList.isEmpty()) {
            mLlHotSearch.setVisibility(View.VISIBLE);

            // Clearing first makes a repeated initData replace the hot items instead of adding to
            // them.
            mAdapter.clear();
            mAdapter.addAllData(hotSearchList);
        } else {
            mLlHotSearch.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // Hot searches show in two columns. Nested scrolling is disabled so the grid scrolls with
        // the surrounding content layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSearchDataVo.SearchJumpInfoVo.class, new SearchItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        mRecyclerView.setAdapter(mAdapter);
        //游戏搜索
        LinearLayoutManager gameLinearLayoutManager = new LinearLayoutManager(_mActivity);
        xRlvGame.setLayoutManager(gameLinearLayoutManager);
        mXGameAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSimpleInfoVo.class, new GameSearchSimpleItemHolder(_mActivity))
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvGame.setAdapter(mXGameAdapter);
        // Refresh restarts at page 1. Load-more adds one to the page unless it is -1, which the
        // response handler sets once a later page comes back empty. The three listeners below
        // follow the same rule for their own page field.
        xRlvGame.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                gamePage = 1;
                getSearchGameList();
            }

            @Override
            public void onLoadMore() {
                // A negative page means the last page was already reached, so load-more sends no
                // request.
                if (gamePage < 0) return;
                gamePage++;
                getSearchGameList();
            }
        });
        //礼包搜索
        LinearLayoutManager giftLinearLayoutManager = new LinearLayoutManager(_mActivity);
        xRlvCard.setLayoutManager(giftLinearLayoutManager);
        mXCardAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchCardVo.class, new GameSearchCardItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvCard.setAdapter(mXCardAdapter);
        xRlvCard.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                cardPage = 1;
                getSearchCardList();
            }

            @Override
            public void onLoadMore() {
                if (cardPage < 0) return;
                cardPage++;
                getSearchCardList();
            }
        });
        //活动搜索
        LinearLayoutManager activeLinearLayoutManager = new LinearLayoutManager(_mActivity);
        xRlvActive.setLayoutManager(activeLinearLayoutManager);
        mXActiveAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchActiveVo.class, new GameSearchActiveItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvActive.setAdapter(mXActiveAdapter);
        xRlvActive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                activePage = 1;
                getSearchActiveList();
            }

            @Override
            public void onLoadMore() {
                if (activePage < 0) return;
                activePage++;
                getSearchActiveList();
            }
        });

        //开服搜索
        LinearLayoutManager serverLinearLayoutManager = new LinearLayoutManager(_mActivity);
        xRlvServer.setLayoutManager(serverLinearLayoutManager);
        mXServerAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchServerVo.class, new GameSearchServerItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvServer.setAdapter(mXServerAdapter);
        xRlvServer.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                serverPage = 1;
                getSearchServerList();
            }

            @Override
            public void onLoadMore() {
                if (serverPage < 0) return;
                serverPage++;
                getSearchServerList();
            }
        });
    }

    private void initSearchHistory() {
        initSearchData();
    }

    private void initSearchData() {
        // Only records stored under targetSearchType are listed. The same key is used for clearing
        // and saving.
        List<SearchRecord> historyList = SearchHistory.getInstance().list(targetSearchType);
        // Removes the old chips first, so each rebuild replaces them instead of adding to them.
        mFlexBoxLayout.removeAllViews();
        if (historyList != null && !historyList.isEmpty()) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            for (SearchRecord data : historyList) {
                // Null records and records with empty names are skipped. If every record is
                // skipped, the section stays visible with no chips.
                if (data == null || TextUtils.isEmpty(data.getName())) continue;
                View v = createSearchItem(data);
                mFlexBoxLayout.addView(v);
            }
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    private View createSearchItem(SearchRecord historyData) {
        LinearLayout linearLayout = new LinearLayout(_mActivity);
        // Sizes are in dp multiplied by density. A 32 dp high chip with 10 dp right and 5 dp
        // vertical margins lets the flexbox wrap chips onto new rows.
        FlexboxLayout.LayoutParams paramsLayout = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (density * 32));
        paramsLayout.rightMargin = (int) (density * 10);
        paramsLayout.topMargin = (int) (density * 5);
        paramsLayout.bottomMargin = (int) (density * 5);
        linearLayout.setLayoutParams(paramsLayout);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            linearLayout.setPadding((int) (density * 10), 0, (int) (density * 10), 0);
        } else if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_NORMAL) {
            linearLayout.setPadding((int) (density * 16), 0, (int) (density * 16), 0);
        }


        GradientDrawable gradientDrawable = new GradientDrawable();
        // A 32 dp corner radius is at least half the 32 dp height, so the chip's ends are fully
        // rounded.
        gradientDrawable.setCornerRadius(density * 32);
        gradientDrawable.setStroke((int) (density * 1), ContextCompat.getColor(_mActivity, R.color.color_efefef));
        linearLayout.setBackground(gradientDrawable);

        TextView tvText = new TextView(_mActivity);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_232323));
        tvText.setTextSize(13);
        LinearLayout.LayoutParams paramsTv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tvText.setLayoutParams(paramsTv);
        String gameName = historyData.getName();
        // Names longer than six characters are cut to six plus "...". For example, "ABCDEFGHI"
        // becomes "ABCDEF...".
        if (historyData != null && historyData.getName().length() > 6) {
            gameName = gameName.substring(0, 6) + "...";
        }
        tvText.setText(gameName);
        // Tapping the text searches for that record, even while delete mode is on.
        tvText.setOnClickListener((view) -> onHistoryItemClick(historyData, view));
        linearLayout.addView(tvText);


        // Only delete mode adds the icon. Its click deletes this one record and rebuilds every
        // chip.
        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            ImageView imageView = new ImageView(_mActivity);
            LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setImageResource(R.mipmap.ic_game_search_history_delete);
            paramsImg.leftMargin = (int) (density * 6);
            int padding = (int) (density * 0);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(paramsImg);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener((view) -> onHistoryDeleteClick(historyData, view));
            linearLayout.addView(imageView);
        }
        return linearLayout;
    }

    //点击完成回到正常状态
    private void exitDeleteMode(View v) {
        // Brings back the edit icon, hides the delete-all/done bar and redraws the chips without
        // delete icons.
        mIvDeleteSearch.setVisibility(View.VISIBLE);
        mLlOperationLayout.setVisibility(View.GONE);
        SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;
        initSearchData();
    }

    private void onDeleteAllClick(View view) {
        deleteAllSearchData();
    }

    private void onHistoryDeleteClick(SearchRecord historyData, View view) {
        // The index argument is passed as 0.
        deleteOneSearchData(historyData, 0);
    }

    private void deleteAllSearchData() {
        // Removes only the records of targetSearchType, then redraws. An empty list then hides the
        // history section.
        SearchHistory.getInstance().clear(targetSearchType);
        initSearchData();
    }

    //删除单个
    private void deleteOneSearchData(SearchRecord historyData, int index) {
        SearchHistory.getInstance().delete(historyData);
        initSearchData();
    }

    private void onHistoryItemClick(SearchRecord historyData, View view) {
        // Setting the text schedules the debounced search through the TextWatcher. The call below
        // cancels it and searches at once.
        mEtSearch.setText(historyData.getName());
        // Puts the cursor after the trimmed length of the text.
        mEtSearch.setSelection(mEtSearch.getText().toString().trim().length());
        // Passing false means an empty name never falls back to the hint keyword.
        searchGameContainsEditHint(false);
    }

    //编辑搜索历史
    private void enterDeleteMode(View v) {
        // Swaps the edit icon for the delete-all/done bar and redraws every chip with a delete
        // icon.
        mIvDeleteSearch.setVisibility(View.GONE);
        mLlOperationLayout.setVisibility(View.VISIBLE);
        SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_DELETE;
        initSearchData();
    }


    //搜索框左侧的返回按钮，点击，关闭当前搜索页
    private void onBackClick(View v) {
        pop();
    }

    //搜索按钮
    private void onSearchButtonClick(View view) {
        // Must run before addSearchData. With an empty box it puts mEditHint into the box, so the
        // hint keyword is what gets saved to history.
        searchGameContainsEditHint(true);
        addSearchData(mEtSearch.getText().toString().trim());
    }

    //编辑框点击事件
    private void onEditTextClick(View v) {
        KeyboardToggle.toggle(_mActivity, mEtSearch);
    }

    private void searchGameContainsEditHint(boolean isContainsHint) {
        String keyword = mEtSearch.getText().toString().trim();
        // Only the search button passes true. A blank box then searches mEditHint, or shows a
        // toast and stops if there is no hint keyword.
        if (isContainsHint && TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(mEditHint)) {
                ToastUtils.show(getString(R.string.qingshuruyaosousuodeyouximingchengo));
                return;
            }

            // setText triggers the TextWatcher, which posts a delayed search.
            mEtSearch.setText(mEditHint);
            mEtSearch.setSelection(mEditHint.length());
        }
        // Cancels the delayed search scheduled by setText or typing, then runs one search on the
        // next message loop pass, so it runs exactly once.
        mHandler.removeCallbacks(searchRunnable);
        mHandler.post(searchRunnable);
    }

    private void searchComplete(boolean isSearchSuccess) {
        // true shows the results container and hides the empty view. false shows the pre-search
        // layout with the empty view on top.
        setLayoutSearching(isSearchSuccess);
        mLlSearchEmpty.setVisibility(isSearchSuccess ? View.GONE : View.VISIBLE);
    }

    /**
     * The choice depends on the current tab's page. Page 1 ends a refresh and scrolls its list back
     * to the top; any other value ends a load-more.
     */
    private void searchComplete() {
        // mType 2, 3 and 4 pick the card, active and server lists. Any other value picks the game
        // list, and the page check below follows the same mapping.
        XRecyclerView xRlv = mType == 2 ? xRlvCard : mType == 3 ? xRlvActive : mType == 4 ? xRlvServer : xRlvGame;
        if ((mType == 2 ? cardPage : mType == 3 ? activePage : mType == 4 ? serverPage : gamePage) == 1) {
            xRlv.refreshComplete();
            xRlv.scrollToPosition(0);
        } else {
            xRlv.loadMoreComplete();
        }
    }


    /**
     * Public entry point taking a game item. A null item is ignored, otherwise the game is saved
     * to history.
     */
    public void searchGameItemClick(GameInfoVo gameVo) {
        if (gameVo == null) return;
        addSearchData(gameVo);
    }

    /**
     * Public entry point taking a history record. A null record is ignored, otherwise the record
     * is saved again.
     */
    public void searchGameItemClick(SearchRecord gameHistory) {
        if (gameHistory == null) return;
        addSearchData(gameHistory);
    }

    /**
     * A keyword-only record has game id 0 and game type 0, unlike records built from a GameInfoVo.
     */
    private void addSearchData(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        SearchRecord searchData = new SearchRecord();
        searchData.setGameid(0);
        searchData.setGameType(0);
        searchData.setName(keyword);
        searchData.setTime(System.currentTimeMillis());
        searchData.setSearchType(targetSearchType);
        // Every save is followed by initSearchData, so the chips show the stored list right away.
        SearchHistory.getInstance().save(searchData);
        initSearchData();
    }



    /**
     * Copies id, type and name from the game. The caller has already rejected a null game.
     */
    private void addSearchData(GameInfoVo historyData) {
        SearchRecord searchData = new SearchRecord();
        searchData.setGameid(historyData.getGameid());
        searchData.setGameType(historyData.getGame_type());
        searchData.setName(historyData.getGamename());
        searchData.setTime(System.currentTimeMillis());
        searchData.setSearchType(targetSearchType);
        SearchHistory.getInstance().save(searchData);
        initSearchData();
    }

    private void addSearchData(SearchRecord historyData) {
        // Reuses the given record object. Only its time and search type are updated before it is
        // saved.
        historyData.setTime(System.currentTimeMillis());
        historyData.setSearchType(targetSearchType);
        SearchHistory.getInstance().save(historyData);
        initSearchData();
    }




    //设置布局状态 搜索中、未搜索
    private void setLayoutSearching(boolean isSearching) {
        // Exactly one of the two areas is visible.
        if (isSearching){
            mLlSearchLayout.setVisibility(View.GONE);
            mFlSearchContainer.setVisibility(View.VISIBLE);
        }else{
            mLlSearchLayout.setVisibility(View.VISIBLE);
            mFlSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A single shared instance, so removeCallbacks can find and cancel a pending search.
     */
    Runnable searchRunnable = () -> {
        runSearch();
    };

    /**
     * Page size sent with every request. A response with fewer items than this marks the list as
     * ended.
     */
    private int pageCount = 24;
    /**
     * Per-tab page numbers. 1 is the first page, higher values are load-more pages, and -1 means
     * an empty later page ended that list.
     */
    private int gamePage = 1;
    private int cardPage = 1;
    private int serverPage = 1;
    private int activePage = 1;

    /**
     * Only the current tab is reset to page 1 and queried. The other tabs keep their old results
     * and page numbers.
     */
    private void runSearch() {
        //此时显示的页面，是当前搜索的TAB类型
        switch (mType) {
            case 1:
                gamePage = 1;
                getSearchGameList();
                break;
            case 2:
                cardPage = 1;
                getSearchCardList();
                break;
            case 3:
                activePage = 1;
                getSearchActiveList();
                break;
            case 4:
                serverPage = 1;
                getSearchServerList();
                break;
        }
    }

    private void getSearchGameList() {
        String value = mEtSearch.getText().toString().trim();
        // A blank box stops here with a toast, so no request is sent. The other three list methods
        // do the same check.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        // A new first-page request clears the "no more" flag, so a list that earlier reached its
        // end can page again.
        if (gamePage == 1) xRlvGame.setNoMore(false);
        getSearchGameList(value, gamePage, pageCount);
    }

    private void getSearchCardList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (cardPage == 1) xRlvCard.setNoMore(false);
        getSearchCardList(value, cardPage, pageCount);
    }

    private void getSearchActiveList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (activePage == 1) xRlvActive.setNoMore(false);
        getSearchActiveList(value, activePage, pageCount);
    }

    private void getSearchServerList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (serverPage == 1) xRlvServer.setNoMore(false);
        getSearchServerList(value, serverPage, pageCount);
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // The soft keyboard is hidden before another fragment starts.
        hideSoftInput();
        super.start(toFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setClickBlankAreaHideKeyboard gets false while this fragment is started or visible, and
        // true again once it is hidden or its view is destroyed.
        setClickBlankAreaHideKeyboard(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        setClickBlankAreaHideKeyboard(false);
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        setClickBlankAreaHideKeyboard(true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setClickBlankAreaHideKeyboard(false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The keyboard is also hidden whenever the fragment becomes invisible.
        hideSoftInput();
    }

    /**
     * Binds hot-search items into a two-column grid. Each cell shows a title, a second title and
     * an optional tag, and tapping it hands the item to appJump.
     */
    private class SearchItemHolder extends BaseItemHolder<GameSearchDataVo.SearchJumpInfoVo, SearchItemHolder.ViewHolder> {
        private float density;

        public SearchItemHolder(Context context) {
            super(context);
            // Density is read once from the context and used for the cell's corner radius and
            // border width.
            density = DensityUtils.getDensity(context);
        }

        @Override
        public ViewHolder createViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSearchDataVo.SearchJumpInfoVo searchJumpInfoVo) {
            holder.mTvTitle.setText(searchJumpInfoVo.getTitle());
            holder.mTvGameName.setText(searchJumpInfoVo.getTitle2());

            // The tag is made visible again on every bind because view holders are reused. A
            // holder last hidden by the else branch would otherwise stay hidden.
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // A t_type of 1, 2 or 3 picks the tag text and background. Type 1 gets a two-color
            // gradient, types 2 and 3 a solid color, and any other value hides the tag.
            if (searchJumpInfoVo.getT_type() == 1) {
                holder.mTvTag.setText(getS(R.string.re));

                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColors(new int[]{
                        ContextCompat.getColor(mContext, R.color.color_ff9900),
                        ContextCompat.getColor(mContext, R.color.color_ff4e00)
                });
                holder.mTvTag.setBackground(gradientDrawable);
            } else if (searchJumpInfoVo.getT_type() == 2) {
                holder.mTvTag.setText(getS(R.string.xin));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_3478f6));
                holder.mTvTag.setBackground(gradientDrawable);
            } else if (searchJumpInfoVo.getT_type() == 3) {
                holder.mTvTag.setText(getS(R.string.jian));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_ff3787));
                holder.mTvTag.setBackground(gradientDrawable);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            // The listener is set on every bind, so a reused holder opens its current item.
            holder.mLlItem.setOnClickListener(v -> onItemClick(searchJumpInfoVo, v));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_search_hot;
        }


        private void onItemClick(GameSearchDataVo.SearchJumpInfoVo searchJumpInfoVo, View view) {
            appJump(searchJumpInfoVo);
        }

        public class ViewHolder extends AbsHolder {
            private LinearLayout mLlItem;
            private TextView mTvTitle;
            private TextView mTvTag;
            private TextView mTvGameName;

            public ViewHolder(View itemView) {
                super(itemView);
                mLlItem = findViewById(R.id.ll_item);
                mTvTitle = findViewById(R.id.tv_title);
                mTvTag = findViewById(R.id.tv_tag);


                mTvGameName = findViewById(R.id.tv_game_name);

                // The rounded border is built once per holder in its constructor, not on every
                // bind.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(5 * density);
                gradientDrawable.setStroke((int) (density * 1), ContextCompat.getColor(mContext, R.color.color_f2f2f2));
                mLlItem.setBackground(gradientDrawable);
            }
        }
    }


    public void getSearchGameList(String keywords, int page, int pageCount) {

        // TreeMap keeps the parameter keys sorted. The four list requests differ only in
        // search_type and in the view-model method they call.
        TreeMap<String, String> p = new TreeMap<>();
        p.put("kw", keywords);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        p.put("list_type", "search");
        p.put("search_type", "game");
        p.put("more", "1");
        // Without a view model the method returns before any request. searchComplete() is then
        // never called for this page.
        if (mViewModel == null) return;
        mViewModel.searchGame(p, new RequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo data) {
                // Runs first on every response, so the refresh or load-more indicator stops even
                // when the response is rejected below.
                searchComplete();

                // A failed or rejected response takes back the page increment, so the next
                // load-more asks for the same page. For example, page 3 failing sets gamePage back
                // to 2.
                if (data == null || !data.isStateOK()) {
                    if (gamePage > 1) gamePage--;
                    return;
                }

                setRlvVisible();

                List<GameInfoVo> list = data.getData();
                // The page parameter is the one sent with this request, not the current gamePage.
                if (list == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        xRlvGame.setVisibility(View.GONE);
                        ToastUtils.show(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                        searchComplete(false);
                    } else {
                        // An empty later page sets -1, which stops onLoadMore until a refresh or
                        // new search resets it to 1.
                        gamePage = -1;
                        xRlvGame.setNoMore(true);
                    }
                    return;
                }
                // Only a non-empty first page clears the old results and switches to the results
                // layout.
                if (page == 1) {
                    mXGameAdapter.clear();
                    searchComplete(true);
                }

                // Each game is turned into a GameSimpleInfoVo that carries the keyword sent with
                // this request, before it is added to the game adapter.
                List<GameSimpleInfoVo> gameSimpleInfoVos = new ArrayList<>();
                for (GameInfoVo gameInfoVo : data.getData()) {
                    GameSimpleInfoVo gameSimpleInfoVo = gameInfoVo.getGameSimpleVo();
                    gameSimpleInfoVo.setSearchValue(keywords);
                    gameSimpleInfoVos.add(gameSimpleInfoVo);
                }
                mXGameAdapter.addAllData(gameSimpleInfoVos);
                mXGameAdapter.notifyDataSetChanged();
                // With pageCount 24, a page of 10 items ends the list. A full page of 24 allows
                // another load-more, and if that page comes back empty it sets gamePage to -1.
                xRlvGame.setNoMore(data.getData().size() < pageCount);
            }
        });
    }

    /**
     * Only the list of the current mType is shown. Values outside 1 to 4 hide all four lists.
     */
    private void setRlvVisible() {
        xRlvGame.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        xRlvCard.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        xRlvActive.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        xRlvServer.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow as the game search, but search_type is card and it uses cardPage, xRlvCard and
     * mXCardAdapter.
     */
    public void getSearchCardList(String keywords, int page, int pageCount) {

        TreeMap<String, String> p = new TreeMap<>();
        p.put("kw", keywords);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        p.put("list_type", "search");
        p.put("search_type", "card");
        p.put("more", "1");
        if (mViewModel == null) return;
        mViewModel.searchCard(p, new RequestCallback<SearchCardListVo>() {
            @Override
            public void onSuccess(SearchCardListVo data) {
                searchComplete();

                // A failed response moves cardPage back by one, but only when it is above 1.
                if (data == null || !data.isStateOK()) {
                    if (cardPage > 1) cardPage--;
                    return;
                }
                setRlvVisible();
                List<SearchCardVo> list = data.getData();
                if (list == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        xRlvCard.setVisibility(View.GONE);
                        ToastUtils.show(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                        searchComplete(false);
                    } else {
                        cardPage = -1;
                        xRlvCard.setNoMore(true);
                    }
                    return;
                }
                if (page == 1) {
                    mXCardAdapter.clear();
                    searchComplete(true);
                }
                List<SearchCardVo> searchCardVos = new ArrayList<>();
                // Every card item gets the keyword through setValue and is then added to the card
                // adapter.
                for (SearchCardVo gameCardVo : data.data) {
                    gameCardVo.setValue(keywords);
                    searchCardVos.add(gameCardVo);
                }
                mXCardAdapter.addAllData(searchCardVos);
                mXCardAdapter.notifyDataSetChanged();
                xRlvCard.setNoMore(data.getData().size() < pageCount);
            }
        });
    }

    /**
     * Same flow as the game search, but search_type is activity and it uses activePage, xRlvActive
     * and mXActiveAdapter.
     */
    public void getSearchActiveList(String keywords, int page, int pageCount) {

        TreeMap<String, String> p = new TreeMap<>();
        p.put("kw", keywords);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        p.put("list_type", "search");
        p.put("search_type", "activity");
        p.put("more", "1");
        if (mViewModel == null) return;
        mViewModel.searchActive(p, new RequestCallback<SearchActiveListVo>() {
            @Override
            public void onSuccess(SearchActiveListVo data) {
                searchComplete();

                if (data == null || !data.isStateOK()) {
                    if (activePage > 1) activePage--;
                    return;
                }
                setRlvVisible();
                List<SearchActiveVo> list = data.getData();
                if (list == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        xRlvActive.setVisibility(View.GONE);
                        ToastUtils.show(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                        searchComplete(false);
                    } else {
                        activePage = -1;
                        xRlvActive.setNoMore(true);
                    }
                    return;
                }

                if (page == 1) {
                    mXActiveAdapter.clear();
                    searchComplete(true);
                }
                List<SearchActiveVo> searchActiveVoList = new ArrayList<>();
                // Every activity item gets the keyword through setValue and is then added to the
                // active adapter.
                for (SearchActiveVo activeVo : data.data) {
                    activeVo.setValue(keywords);
                    searchActiveVoList.add(activeVo);
                }
                mXActiveAdapter.addAllData(searchActiveVoList);
                mXActiveAdapter.notifyDataSetChanged();
                xRlvActive.setNoMore(data.getData().size() < pageCount);
            }
        });
    }

    /**
     * Same flow as the game search, but search_type is server and it uses serverPage, xRlvServer
     * and mXServerAdapter.
     */
    public void getSearchServerList(String keywords, int page, int pageCount) {

        TreeMap<String, String> p = new TreeMap<>();
        p.put("kw", keywords);
        p.put("page", String.valueOf(page));
        p.put("pagecount", String.valueOf(pageCount));
        p.put("list_type", "search");
        p.put("search_type", "server");
        p.put("more", "1");
        if (mViewModel == null) return;
        mViewModel.searchServer(p, new RequestCallback<SearchServerListVo>() {
            @Override
            public void onSuccess(SearchServerListVo data) {
                searchComplete();

                if (data == null || !data.isStateOK()) {
                    if (serverPage > 1) serverPage--;
                    return;
                }
                setRlvVisible();
                List<SearchServerVo> list = data.getData();
                if (list == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        xRlvServer.setVisibility(View.GONE);
                        ToastUtils.show(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                        searchComplete(false);
                    } else {
                        serverPage = -1;
                        xRlvServer.setNoMore(true);
                    }
                    return;
                }

                if (page == 1) {
                    mXServerAdapter.clear();
                    searchComplete(true);
                }
                List<SearchServerVo> searchServerVoList = new ArrayList<>();
                // Every server item gets the keyword through setValue and is then added to the
                // server adapter.
                for (SearchServerVo searchServerVo : data.data) {
                    searchServerVo.setValue(keywords);
                    searchServerVoList.add(searchServerVo);
                }
                mXServerAdapter.addAllData(searchServerVoList);
                mXServerAdapter.notifyDataSetChanged();
                xRlvServer.setNoMore(data.getData().size() < pageCount);
            }
        });
    }
}
