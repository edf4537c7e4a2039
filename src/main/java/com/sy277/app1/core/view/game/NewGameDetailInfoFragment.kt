/*
 * Shows the detail screen for one game: a header with icon, size, discount, tags, coupons and a
 * server timeline, then four swipeable tabs (intro with comments, activities, gift cards, trade
 * listings) whose lists are built here as plain views and handed to a pager. Data flows from the
 * view model's callbacks into gameInfoVo and the paged lists, and a full load always starts with
 * gameInfoData, which fills the header and the first three tabs; the trade tab and the comments
 * load in their own pages. Comment and trade paging share one rule: a page counter that rises on
 * load-more, falls back by one on failure, and becomes -1 once the last page has arrived. A single
 * download button reflects download progress and also opens web games, favourites the game and
 * refreshes its state on resume, re-show and re-login. In booking mode the download button is
 * swapped for a booking button, and neither comments nor trades are requested.
 */
package com.sy277.app1.core.view.game

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import kotlin.math.roundToInt
import com.bytedance.bdtracker.AppEvent
import com.bytedance.bdtracker.ApkUtils
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.UserInfoModel
import com.bytedance.bdtracker.AppBarStateListener
import com.bytedance.bdtracker.RequestCallback
import com.bytedance.bdtracker.EventKeys
import com.game277.btgame.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.sy277.app.R as AppR
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.CommunityInfoVo
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameExtraVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GetCardInfoVo
import com.sy277.app.core.data.model.game.detail.GameActivityVo
import com.sy277.app.core.data.model.game.detail.GameDesVo
import com.sy277.app.core.data.model.game.detail.GameRebateVo
import com.sy277.app.core.data.model.game.detail.GameWelfareVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo
import com.sy277.app.core.view.PayCardInfoFragment
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.comment.WriteCommentsFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.game.dialog.CardDialogHelper
import com.sy277.app.core.view.game.holder.GameActivityItemHolder
import com.sy277.app.core.view.game.holder.GameDesItemHolder
import com.sy277.app.core.view.game.holder.GameRebateItemHolder
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment
import com.sy277.app.core.view.transaction.holder.TradeItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.download.DownloadHelper
import com.sy277.app.download.DownloadInfo
import com.sy277.app.download.DownloadManager2
import com.sy277.app.glide.ImageLoader
import com.sy277.app.utils.CommonUtils
import com.sy277.app.utils.GameVersionUtils
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.game.holder.CardListHolder
import com.sy277.app1.core.view.game.holder.CardListTitleHolder
import com.sy277.app1.core.view.game.holder.DetailCommentTitleHolder
import com.sy277.app1.core.view.game.holder.DetailServerHolder
import com.sy277.app1.core.view.game.holder.GameQaItemHolder
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.model.game.DetailCommentTitleVo
import com.sy277.app1.model.game.GameCardTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.tencent.mmkv.MMKV

import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Implements View.OnClickListener only for the download button and its progress bar; both route to
 * clickDownload through onClick.
 */
class NewGameDetailInfoFragment : BaseFragment<GameViewModel>(),
    View.OnClickListener {

    /**
     * Package name received in the arguments; it is only forwarded to the card dialogs together
     * with isFromSDK.
     */
    private var SDKPackageName: String? = null
    private var isFromSDK = false
    /**
     * Created lazily by the first successful card request and then reused by every later card
     * dialog.
     */
    private var cardDialogHelper: CardDialogHelper? = null

    /**
     * Read from the arguments in initView; game_type starts from the arguments too but is replaced
     * by the server's value once the game info arrives.
     */
    private var gameid = 0//游戏id
    private var game_type = 0//游戏类型
    /**
     * True only when the one-shot booking key in MMKV named this game; decides between the booking
     * button and the download button, and skips comments and trades.
     */
    var isBookGame = false//是否为预约游戏

    //1为预约0为未预约
    var bookStatus = 0

    /**
     * Null until the first successful getGameInfo reply; most handlers check it and do nothing
     * while it is null.
     */
    var gameInfoVo: GameInfoVo? = null
    lateinit var mRecyclerView1: XRecyclerView//简介列表
    lateinit var mAdapter1: BaseRecyclerAdapter<Any>//简介adapter
    lateinit var mRecyclerView2: RecyclerView//活动列表
    lateinit var mAdapter2: BaseRecyclerAdapter<Any>//活动adapter
    lateinit var mRecyclerView3: RecyclerView//礼包列表
    lateinit var mAdapter3: BaseRecyclerAdapter<Any>//礼包adapter
    lateinit var mRecyclerView4: XRecyclerView//交易列表
    lateinit var mAdapter4: BaseRecyclerAdapter<Any>//交易adapter
    /**
     * Pager adapter over the four list views, in tab order.
     */
    private var mViewAdapter: SimplePagerAdapter? = null
    /**
     * Suffixed with the game id in initView, e.g. "NewGameDetailInfoFragment_123".
     */
    private var TAG = NewGameDetailInfoFragment::class.java.simpleName

    /**
     * Starts at 1, rises on load-more, and is set to -1 once a short or empty page shows there is
     * nothing more to load.
     */
    private var transactionPage = 1//交易列表页
    private val transactionPageCount = 12//交易列表每页获取数量
    /**
     * Request codes for startForResult; onFragmentResult uses them to tell which list to reload.
     */
    private val ACTION_TRANSACTION_GOOD_DETAIL = 1382
    private val ACTION_WRITE_COMMENT = 1092//评论

    /**
     * Same rules as transactionPage: 1 is the first page and -1 means the last page has been
     * reached.
     */
    private var commentPage = 1 //评论页码
    private val commentPageCount = 12 //每页条数

    /**
     * Written by each setGameFavorite call and read when that call's reply arrives, so it always
     * holds the flag of the most recent call.
     */
    private var isShowGameFavoriteTips = false //游戏收藏成功tips
    var isGameFavorite = false //游戏是否收藏

    /**
     * Bound to rootView in initView before any view is touched; every view access below goes
     * through it.
     */
    lateinit var bd: FragmentGameDetailInfoNewBinding

    companion object {
        /**
         * JvmOverloads gives Java callers two- and three-argument forms; all of them delegate to
         * the four-argument form with an empty package name.
         */
        @JvmOverloads
        fun newInstance(
            gameid: Int,
            gameType: Int,
            isFromSDK: Boolean = false
        ): NewGameDetailInfoFragment {
            return newInstance(gameid, gameType, isFromSDK, "")
        }

        /**
         * Stores every parameter in the arguments Bundle under the keys that initView reads back,
         * so the values survive the fragment being recreated.
         */
        fun newInstance(
            gameid: Int,
            gameType: Int,
            isFromSDK: Boolean,
            sdkPackageName: String?
        ): NewGameDetailInfoFragment {
            val infoFragment = NewGameDetailInfoFragment()
            val data = Bundle()
            data.apply {
                putInt("gameid", gameid)
                putInt("game_type", gameType)
                putBoolean("isFromSDK", isFromSDK)
                putString("SDKPackageName", sdkPackageName)
            }
            infoFragment.arguments = data
            return infoFragment
        }
    }

    /**
     * The event key and tag identify this screen's state events; the tag is the game id, which is
     * only set once initView has read the arguments.
     */
    override fun getStateEventKey(): Any {
        return EventKeys.GAME_DETAIL
    }

    override fun getStateEventTag(): String {
        return gameid.toString()
    }

    /**
     * Only RESULT_OK replies reload anything; the trade detail page reloads the trade list and the
     * comment editor reloads the comments, each from page 1.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
                transactionPage = 1
                getTransactionList()
            } else if (requestCode == ACTION_WRITE_COMMENT) {
                commentPage = 1
                getCommentList()
            }
        }
    }

    /**
     * Layout inflated by the base class; getContentResId names the part of it the base class
     * treats as content.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_game_detail_info_new

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Order matters: arguments first, then the one-shot MMKV booking keys, then the binding, then
     * views, then the network, because bindViews and getNetWorkData use both bd and the adapters.
     */
    override fun initView(state: Bundle?) {
        arguments?.run {
            gameid = getInt("gameid")
            game_type = getInt("game_type")
            isFromSDK = getBoolean("isFromSDK", false)
            SDKPackageName = getString("SDKPackageName")
            // Runs only when arguments exist, so without arguments gameid stays 0 and TAG stays
            // unsuffixed.
            TAG += "_$gameid"
        }
        // The stored value is a game id string; only when it equals this fragment's gameid does
        // the page open in booking mode, e.g. "123" with gameid 123.
        val GAME_DETAIL_BOOK = MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK", "0")
        bookStatus = MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", 0)
        isBookGame = (GAME_DETAIL_BOOK == gameid.toString())
        // A stored status of 10 turns booking mode off even when the game id matched.
        if (bookStatus == 10) {
            isBookGame = false
        }
        // Both keys are removed at once so they affect only the next detail page opened, not later
        // ones.
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK_STATUS")

        // Bound before super.initView so the binding exists by the time the base class and
        // bindViews run.
        bd = FragmentGameDetailInfoNewBinding.bind(rootView)
        super.initView(state)
        bindViews()
        // The first load is started here; pull-to-refresh and onStateRefresh call the same method
        // later.
        getNetWorkData()
    }

    /**
     * Wires the header, the booking or download button, pull-to-refresh, the four list pages and
     * their tabs, and the app bar listeners; it must run before any data arrives because the
     * callbacks write into the adapters created here.
     */
    private fun bindViews() {
        //标题栏
        bindGameTitleViews()
        //设置是否预约
        if (isBookGame) {
            // The button's look comes from bookStatus as read in initView; doBookOrNot updates it
            // after each server reply.
            setBookButton()
            bd.tvBook.setOnClickListener {
                doBookOrNot()
            }
            bd.tvBook.visibility = View.VISIBLE
            bd.llDownload.visibility = View.GONE
        } else {
            bd.tvBook.visibility = View.GONE
            bd.llDownload.visibility = View.VISIBLE
        }
        //游戏下载
        bindGameDownloadViews()
        // Pull-to-refresh reloads the game info and, outside booking mode, the trade list.
        bd.swipeRefreshLayout.setColorSchemeResources(
            R.color.color_main,
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        // The spinner is scaled, starts at -20 px and stops at 100 px from the top.
        bd.swipeRefreshLayout.setProgressViewOffset(true, -20, 100)
        bd.swipeRefreshLayout.setOnRefreshListener { getNetWorkData() }
        // The pager must exist before the tabs are clicked below, because the tab listeners set
        // viewpager.currentItem.
        initViewPager()
        initTabs()
        // One-shot tab request, also deleted right after reading: "card" opens the gift tab (page
        // index 2) and any other value opens the intro tab.
        val tabIndex = MMKV.defaultMMKV().decodeString("GAME_DETAIL_TAB_INDEX", "")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_TAB_INDEX")
        // performClick runs the tab's listener, which highlights the tab and moves the pager to
        // it.
        if ("card" == tabIndex) {
            bd.rlTab3.performClick()
        } else {
            bd.rlTab1.performClick()
        }

        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so
        // pull-to-refresh is enabled only at the top; otherwise a downward drag would start a
        // refresh instead of expanding the header.
        bd.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                bd.swipeRefreshLayout.isEnabled = verticalOffset >= 0
            }
        )
        // The small title in the toolbar appears only when the header is fully collapsed; expanded
        // and in-between states hide it, because the large name is then on screen.
        bd.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateListener.State?
            ) {
                if (state != null) {
                    when (state) {
                        AppBarStateListener.State.EXPANDED -> {
                            bd.tvTitle.visibility = View.GONE
                        }
                        AppBarStateListener.State.COLLAPSED -> {
                            bd.tvTitle.visibility = View.VISIBLE
                        }
                        AppBarStateListener.State.IDLE -> {
                            bd.tvTitle.visibility = View.GONE

                        }
                        else -> {}
                    }
                }
            }
        })

    }

    /**
     * 设置简介列表: description, welfare and rebate (when the game has them) and the Q&A row; the
     * comments follow on page 1.
     */
    private fun setPager1() {
        // Clears the list each time, so on a reload the comment pages start again under freshly
        // built intro rows.
        mAdapter1.clear()
        // When no game info is loaded yet, the list is left empty apart from this clear.
        gameInfoVo?.run {
            mAdapter1.addData(gameDesVo)
            if (!TextUtils.isEmpty(benefit_content)) mAdapter1.addData(gameWelfareVo)
            if (!TextUtils.isEmpty(rebate_content) || !TextUtils.isEmpty(rebate_flash_content)) mAdapter1.addData(gameRebateVo)
            // The Q&A row is added for every loaded game, whatever its counts.
            mAdapter1.addData(GameQaVo(question_count, answer_count, play_count, playCountStr, gameid))
        }
        mAdapter1.notifyDataSetChanged()
    }

    /**
     * 设置活动列表
     */
    private fun setPager2() {
        // Rebuilt from scratch on each game info load; the whole activity object becomes a single
        // row when it has any items, otherwise an empty placeholder.
        mAdapter2.clear()
        mAdapter2.notifyDataSetChanged()
        val gameActivityVo = gameInfoVo?.gameActivityVo
        if (gameActivityVo != null && gameActivityVo.itemCount > 0) {
            mAdapter2.addData(gameActivityVo)
        } else {
            // The placeholder's top padding is 24 dp turned into pixels through density, e.g. 72
            // px at density 3.
            mAdapter2.addData(
                EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                    .setPaddingTop((24 * density).toInt())
            )
            mAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * 设置礼包列表
     */
    private fun setPager3() {
        // The title row always comes first, followed by either every card or a single empty
        // placeholder.
        mAdapter3.clear()
        mAdapter3.notifyDataSetChanged()
        mAdapter3.addData(GameCardTitleVo())

        gameInfoVo?.run {
            // A null card list is treated as empty, so it also yields the placeholder.
            val cardlist = this.cardlist ?: ArrayList<GameInfoVo.CardlistBean>()
            if (cardlist.isNotEmpty()) {
                mAdapter3.addAllData(cardlist)
            } else {
                mAdapter3.addData(
                    EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                        .setPaddingTop((24 * density).toInt())
                )
            }
        } ?: run {
            // Reached when no game info is loaded yet: title row plus placeholder.
            mAdapter3.addData(
                EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                    .setPaddingTop((24 * density).toInt())
            )
        }
        mAdapter3.notifyDataSetChanged()
    }

    /**
     * 交易数据列表
     */
    private fun initList4() {
        // Trade list: an XRecyclerView so it can page with load-more.
        mRecyclerView4 = XRecyclerView(_mActivity)
        with(mRecyclerView4) {
            setBackgroundColor(Color.parseColor("#f4f4f4"))
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(_mActivity)
        }
        // Each data class is bound to the holder that draws it; the fragment is attached as a tag
        // on the adapter.
        mAdapter4 =
            BaseRecyclerAdapter.Builder<Any>()
                .bind(TradeGoodInfoVo::class.java, TradeItemHolder(_mActivity))
                .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)
        mRecyclerView4.adapter = mAdapter4
        // Pull refresh is off, so only load-more drives this list; the page pull-to-refresh sits
        // outside in the swipe layout.
        mRecyclerView4.setPullRefreshEnabled(false)
        mRecyclerView4.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                transactionPage = 1
            }

            override fun onLoadMore() {
                // After the last page has arrived transactionPage is -1, so further load-more
                // events do nothing until a reload sets it back to 1.
                if (transactionPage < 0) return
                ++transactionPage
                getTransactionList()
            }
        })
        // Opens the trade detail for a result; a RESULT_OK reply makes onFragmentResult reload the
        // trade list from page 1.
        mAdapter4.setOnItemClickListener { view, position, data ->
            if (data != null && data is TradeGoodInfoVo) {
                startForResult(
                    TransactionGoodDetailFragment.newInstance(
                        data.gid,
                        data.gameid,
                        data.goods_pic
                    ),
                    ACTION_TRANSACTION_GOOD_DETAIL
                )
            }
        }
    }

    /**
     * 简介数据列表
     */
    private fun initList1() {
        // Intro list: holds the intro rows and, below them, the paged comments, so it pages with
        // load-more like the trade list.
        mRecyclerView1 = XRecyclerView(_mActivity)
        with(mRecyclerView1) {
            setBackgroundColor(Color.parseColor("#f4f4f4"))
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(_mActivity)
        }
        // The adapter must know every row type setPager1 and setCommentList add: intro rows, Q&A,
        // comment title, comments, the end marker and the empty placeholder.
        mAdapter1 =
            BaseRecyclerAdapter.Builder<Any>()
                .bind(GameWelfareVo::class.java, GameWelfareItemHolder(_mActivity))
                .bind(GameRebateVo::class.java, GameRebateItemHolder(_mActivity))
                .bind(GameDesVo::class.java, GameDesItemHolder(_mActivity))
                .bind(GameQaVo::class.java, GameQaItemHolder(_mActivity))
                .bind(DetailCommentTitleVo::class.java, DetailCommentTitleHolder(_mActivity))
                .bind(CommentInfoVo.DataBean::class.java, NewCommentItemHolder(_mActivity))
                .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)

        mRecyclerView1.adapter = mAdapter1
        mRecyclerView1.setPullRefreshEnabled(false)
        // Load-more here fetches the next comment page; the first page comes from gameInfoData or
        // a comment-editor result.
        mRecyclerView1.setLoadingMoreEnabled(true)
        mRecyclerView1.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                //评论第一页
                commentPage = 1
            }

            override fun onLoadMore() {
                // Paging example with 12 per page: page 1 brings 12 comments, so scrolling asks
                // for page 2; page 2 brings 5, which marks the end with -1 and stops further
                // requests.
                if (commentPage < 0) return
                ++commentPage
                getCommentList()
            }
        })
    }

    /**
     * 活动数据列表
     */
    private fun initList2() {
        // Activity list: a plain RecyclerView, since setPager2 fills it in one go without paging.
        mRecyclerView2 = RecyclerView(_mActivity)
        with(mRecyclerView2) {
            setBackgroundColor(Color.parseColor("#f4f4f4"))
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(_mActivity)
        }
        mAdapter2 =
            BaseRecyclerAdapter.Builder<Any>()
                .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
                .bind(GameActivityVo::class.java, GameActivityItemHolder(_mActivity))
                .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)

        mRecyclerView2.adapter = mAdapter2
    }

    /**
     * Gift card list: also unpaged; filled once per game info load by setPager3.
     */
    private fun initList3() {
        mRecyclerView3 = RecyclerView(_mActivity)
        with(mRecyclerView3) {
            setBackgroundColor(Color.parseColor("#f4f4f4"))
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(_mActivity)
        }
        mAdapter3 =
            BaseRecyclerAdapter.Builder<Any>()
                .bind(GameCardTitleVo::class.java, CardListTitleHolder(_mActivity))
                .bind(GameInfoVo.CardlistBean::class.java, CardListHolder(_mActivity))
                .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)
        mRecyclerView3.adapter = mAdapter3
    }

    /**
     * Pages are added in tab order, so pager index 0 to 3 matches tab 1 to 4.
     */
    private fun initViewPager() {
        val viewList = ArrayList<View>()
        initList1()
        viewList.add(mRecyclerView1)
        initList2()
        viewList.add(mRecyclerView2)
        initList3()
        viewList.add(mRecyclerView3)
        initList4()
        viewList.add(mRecyclerView4)

        // Page titles are blank because the tabs are separate views in the layout.
        mViewAdapter = SimplePagerAdapter(
            viewList,
            arrayOf("", "", "", "")
        )
        bd.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // setChecked counts tabs from 1, the pager counts from 0, hence the + 1; swiping
                // therefore keeps the tab bar in step with the page.
                setChecked(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        bd.viewpager.adapter = mViewAdapter
    }

    /**
     * Each tab highlights itself and moves the pager to its page, the reverse direction of the
     * pager listener above.
     */
    private fun initTabs() {
        bd.apply {
            rlTab1.setOnClickListener {
                setChecked(1)
                viewpager.currentItem = 0
            }
            rlTab2.setOnClickListener {
                setChecked(2)
                viewpager.currentItem = 1
            }
            rlTab3.setOnClickListener {
                setChecked(3)
                viewpager.currentItem = 2
            }
            rlTab4.setOnClickListener {
                setChecked(4)
                viewpager.currentItem = 3
            }
        }
    }

    /**
     * 设置选择
     */
    internal fun setChecked(position: Int) {
        // Tabs are numbered 1 to 4; any other value leaves every tab unselected and enabled.
        bd.tvTab1.paint.isFakeBoldText = position == 1
        bd.tvTab2.paint.isFakeBoldText = position == 2
        bd.tvTab3.paint.isFakeBoldText = position == 3
        bd.tvTab4.paint.isFakeBoldText = position == 4

        val mainColor = ContextCompat.getColor(_mActivity, R.color.main)
        val c2 = ContextCompat.getColor(_mActivity, R.color.c2)
        bd.tvTabCount1.setTextColor(if (position == 1) mainColor else c2)
        bd.tvTabCount2.setTextColor(if (position == 2) mainColor else c2)
        bd.tvTabCount3.setTextColor(if (position == 3) mainColor else c2)
        bd.tvTabCount4.setTextColor(if (position == 4) mainColor else c2)

        bd.tvTab1.setTextColor(if (position == 1) mainColor else c2)
        bd.tvTab2.setTextColor(if (position == 2) mainColor else c2)
        bd.tvTab3.setTextColor(if (position == 3) mainColor else c2)
        bd.tvTab4.setTextColor(if (position == 4) mainColor else c2)

        bd.vTab1.visibility = if (position == 1) View.VISIBLE else View.GONE
        bd.vTab2.visibility = if (position == 2) View.VISIBLE else View.GONE
        bd.vTab3.visibility = if (position == 3) View.VISIBLE else View.GONE
        bd.vTab4.visibility = if (position == 4) View.VISIBLE else View.GONE

        // The selected tab is disabled, so clicking it again triggers nothing.
        bd.rlTab1.isEnabled = position != 1
        bd.rlTab2.isEnabled = position != 2
        bd.rlTab3.isEnabled = position != 3
        bd.rlTab4.isEnabled = position != 4
    }

    /**
     * 获取评论列表数据
     */
    private fun getCommentList() {
        // On the first page the intro rows are rebuilt first, so the comments are appended after
        // them.
        if (commentPage == 1) setPager1()
        // Without a view model nothing is requested, leaving only the intro rows shown.
        if (mViewModel == null) return
        // Resets the end-of-list state so load-more works again after an earlier page marked the
        // end.
        if (commentPage == 1) {
            mRecyclerView1.setNoMore(false)
        }
        mViewModel?.getCommentList(
            gameid,
            commentPage,
            commentPageCount,
            object : RequestCallback<CommentListVo>() {
                // Set by onSuccess and read in onAfter, which runs for both success and failure.
                private var ok = false

                override fun onSuccess(data: CommentListVo?) {
                    ok = data?.isStateOK == true
                    setCommentList(data)
                }

                override fun onAfter() {
                    super.onAfter()
                    // A failed later page steps the counter back, so the next load-more asks for
                    // the same page again; e.g. page 3 fails and the counter returns to 2.
                    if (!ok && commentPage > 1) commentPage--
                    showSuccess()
                    // Stops the load-more spinner whatever the outcome.
                    mRecyclerView1.loadMoreComplete()
                }
            })
    }

    /**
     * 设置评论列表数据
     * @param listVo CommentListVo?
     */
    private fun setCommentList(listVo: CommentListVo?) {
        // A null reply changes nothing; a reply with a bad state only shows its message.
        if (listVo == null) return
        if (listVo.isStateOK) {
            val list = listVo.data
            if (list != null && list.isNotEmpty()) {
                // The comment header with the game's comment count (0 when unknown) goes in only
                // once, above the first page.
                if (commentPage == 1) {
                    mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.comment_count ?: 0))
                }
                mAdapter1.addAllData(list as List<Any>)
                // A page shorter than commentPageCount is the last one, e.g. 7 of 12; it ends the
                // list with -1, no-more state and an end marker row.
                if (list.size < commentPageCount) {
                    commentPage = -1
                    mRecyclerView1.setNoMore(true)
                    mAdapter1.addData(NoMoreDataVo())
                }
            } else {
                // An empty first page shows the header and an empty placeholder; an empty later
                // page only adds the end marker.
                try {
                    if (commentPage == 1) {
                        mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.comment_count ?: 0))
                        mAdapter1.addData(
                            EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                                .setPaddingTop((24 * density).toInt())
                        )
                    } else {
                        mAdapter1.addData(NoMoreDataVo())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Any empty page ends paging.
                commentPage = -1
                mRecyclerView1.setNoMore(true)
            }
            // One notify after all additions redraws the whole list.
            mAdapter1.notifyDataSetChanged()
        } else {
            ToastUtils.show(_mActivity, listVo.msg)
        }
    }

    /**
     * 获取交易列表数据
     */
    private fun getTransactionList() {
        // Same flow as getCommentList but for trades, without the intro rows.
        if (mViewModel == null) return
        if (transactionPage == 1) {
            mRecyclerView4.setNoMore(false)
        }
        mViewModel?.getTradeGoodList(
            gameid,
            transactionPage,
            transactionPageCount,
            object : RequestCallback<TradeGoodInfoListVo>() {
                // Records whether the reply had a good state, for the page rollback in onAfter.
                private var ok = false

                override fun onSuccess(data: TradeGoodInfoListVo?) {
                    ok = data?.isStateOK == true
                    setTransactionList(data)
                }

                override fun onAfter() {
                    super.onAfter()
                    // A failed later page is retried on the next load-more by stepping the counter
                    // back.
                    if (!ok && transactionPage > 1) transactionPage--
                    showSuccess()
                    mRecyclerView4.loadMoreComplete()
                }
            })
    }

    /**
     * 设置交易列表数据
     * @param listVo TradeGoodInfoListVo?
     */
    private fun setTransactionList(listVo: TradeGoodInfoListVo?) {
        // Mirrors setCommentList, but clears the list itself on page 1 because no intro rows
        // precede the trades.
        if (listVo == null) return
        if (listVo.isStateOK) {
            val list = listVo.data
            if (list != null && list.isNotEmpty()) {
                // Clearing only when data has arrived keeps old rows on screen until the new first
                // page replaces them.
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()
                }
                mAdapter4.addAllData(list as List<Any>)
                // A short page ends paging; the end marker is added only after page 1, so a single
                // short page shows no marker.
                if (list.size < transactionPageCount) {
                    if (transactionPage > 1) {
                        mAdapter4.addData(NoMoreDataVo())
                    }
                    transactionPage = -1
                    mRecyclerView4.setNoMore(true)
                }
            } else {
                // No trades on the first page shows the empty placeholder; no trades on a later
                // page shows the end marker.
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()
                    mAdapter4.addData(
                        EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                            .setPaddingTop((24 * density).toInt())
                    )
                } else {
                    mAdapter4.addData(NoMoreDataVo())
                }
                // Either empty case ends paging until a reload sets the page back to 1.
                transactionPage = -1
                mRecyclerView4.setNoMore(true)
            }
            mAdapter4.notifyDataSetChanged()
        } else {
            ToastUtils.show(_mActivity, listVo.msg)
        }
    }

    /**
     * 设置游戏基本视图
     */
    @SuppressLint("SetTextI18n")
    private fun setGameMainInfo() {
        // Fills the header from gameInfoVo; does nothing while it is null.
        gameInfoVo?.run {
            bd.tvTitle.text = gamename ?: ""
            ImageLoader.loadImage(_mActivity, gameicon, bd.icon)
            bd.tvGameName.text = gamename ?: ""
            // For example, client_size 512 and genre "RPG" give "512M | RPG"; for game type 3 only
            // the genre is shown.
            val showGamesize = if (game_type != 3) "${client_size}M | ${genre_str ?: ""}" else (genre_str ?: "")
            bd.tvGameSize.text = showGamesize
            // Discounts appear only for game types 2 and 3, and only when showDiscount() is not 0.
            if (game_type == 2 || game_type == 3) {
                if (showDiscount() == 0) {
                    bd.llDiscount.visibility = View.GONE
                } else {
                    bd.llDiscount.visibility = View.VISIBLE
                    // The discount value is turned into a percentage off, e.g. discount 7 gives
                    // 100 - 70 = 30 and the text "30%".
                    val discountValue = (100 - discount * 10).toInt()
                    bd.tvDiscount.text = "$discountValue%"
                }
            } else {
                bd.llDiscount.visibility = View.GONE
            }
            setBtGameTag()
            setCoupon()
            setServer()
            // The favourite icon and text follow the server's is_favorite, and isGameFavorite
            // follows with them.
            setGameViewFavorite(gameInfoVo?.is_favorite == 1)
            //TabCount 刷新
            setTabCount()
        }
    }

    /**
     * 设置tab 更新数字
     */
    private fun setTabCount() {
        // Hides the intro tab's count and shows the others only when positive, e.g. 5 activities
        // show "(5)" on tab 2.
        gameInfoVo?.run {
            // These views are found by id in the layout each time, while the other header views
            // are used through the binding.
            requireView().findViewById<TextView>(AppR.id.tvTabCount1).visibility = View.GONE
            if ((activity?.size ?: 0) > 0) {
                requireView().findViewById<TextView>(AppR.id.tvTabCount2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(AppR.id.tvTabCount2).text =
                    "(" + gameInfoVo?.activity?.size + ")"
            } else {
                requireView().findViewById<TextView>(AppR.id.tvTabCount2).visibility = View.GONE
            }
            if ((cardlist?.size ?: 0) > 0) {
                requireView().findViewById<TextView>(AppR.id.tvTabCount3).visibility = View.VISIBLE
                requireView().findViewById<TextView>(AppR.id.tvTabCount3).text =
                    "(" + gameInfoVo?.cardlist?.size + ")"
            } else {
                requireView().findViewById<TextView>(AppR.id.tvTabCount3).visibility = View.GONE
            }
            // The trade tab count comes from goods_count, not from the loaded trade list.
            if (gameInfoVo?.goods_count!! > 0) {
                requireView().findViewById<TextView>(AppR.id.tvTabCount4).text = "(" + gameInfoVo?.goods_count + ")"
                requireView().findViewById<TextView>(AppR.id.tvTabCount4).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(AppR.id.tvTabCount4).visibility = View.GONE
            }
        }
    }

    /**
     * 收藏游戏
     * @param showTips [Boolean]
     * @param gid [Int] 游戏id
     * @param type [Int] 游戏收藏类型 1手动 2添加下载
     */
    private fun setGameFavorite(showTips: Boolean, gid: Int, type: Int) {
        // Without a view model the call is dropped; on success the game is marked favourite both
        // on screen and in gameInfoVo.
        if (mViewModel == null) return
        // showTips is false for the automatic favourite after a download click, so neither success
        // nor failure shows a toast then.
        isShowGameFavoriteTips = showTips
        mViewModel?.setGameFavorite(gid, type, object : RequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                if (data.isStateOK) {
                    setGameViewFavorite(true)
                    gameInfoVo?.run {
                        // Keeping is_favorite in step matters because clickDownload checks it to
                        // decide whether to favourite again.
                        gameInfoVo?.is_favorite = 1
                    }
                    if (isShowGameFavoriteTips)
                        ToastUtils.show(
                            _mActivity,
                            R.string.string_game_favorite_success
                        )
                } else {
                    if (isShowGameFavoriteTips)
                        ToastUtils.show(_mActivity, data.msg)
                }
            }
        })
    }

    /**
     * 取消游戏收藏
     * @param gid [Int] 游戏id
     */
    private fun setGameUnFavorite(gid: Int) {
        // Removes the favourite on the server; on success the view and is_favorite are reset and a
        // toast confirms it, while a failure shows nothing.
        if (mViewModel == null) return
        mViewModel?.setGameUnFavorite(gid, object : RequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                if (data.isStateOK) {
                    setGameViewFavorite(false)
                    gameInfoVo?.run {
                        gameInfoVo?.is_favorite = 0
                    }
                    // Unlike setGameFavorite, the success toast here is always shown.
                    ToastUtils.show(
                        _mActivity,
                        R.string.string_game_cancel_favorite_success
                    )
                }
            }
        })
    }

    /**
     * 设置游戏收藏视图
     */
    private fun setGameViewFavorite(isFavorite: Boolean) {
        // The single place that changes isGameFavorite; the favourite click handler reads it to
        // choose between adding and removing.
        isGameFavorite = isFavorite
        val drawableId = if (isGameFavorite) R.mipmap.ic_game_favorite_2
        else R.mipmap.ic_game_favorite_1
        bd.tvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(
            null,
            _mActivity.resources.getDrawable(drawableId), null, null
        )
        // The label names the action the next click will take: cancel when favourite, collect
        // otherwise.
        bd.tvGameDetailFavorite.text = getS(
            if (isGameFavorite) R.string.quxiao
            else R.string.shoucang
        )
    }

    /**
     * Sets up the download button with a 39 dp rounded background and the favourite and comment
     * buttons; game type 3 shows a play label instead of a download label.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGameDownloadViews() {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 39 * density.toFloat()
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main))
        bd.flDownload.background = drawable
        bd.flDownload.setOnClickListener(this)
        bd.downloadProgress.setOnClickListener(this)
        // game_type here is still the value from the arguments; setGameMainInfo and refresh update
        // the labels later from server data.
        if (game_type == 3) {
            bd.tvDownload.text = getS(R.string.kaishiwan)
        } else {
            setGameTag()
        }
        // Both favourite actions need a login and a loaded game; the current isGameFavorite picks
        // between removal and manual favouriting (type 1).
        bd.tvGameDetailFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (checkLogin() && gameInfoVo != null) {
                    if (isGameFavorite) {
                        setGameUnFavorite(gameid)
                    } else {
                        setGameFavorite(true, gameid, 1)
                    }
                }
            }
        })
        // Draws the initial state, which is not favourite until the game info reports otherwise.
        setGameViewFavorite(isGameFavorite)
        // This button opens the comment editor for a result; a RESULT_OK reply reloads the
        // comments from page 1 through onFragmentResult.
        bd.tvGameDetailShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (checkLogin() && gameInfoVo != null) {
                    startForResult(
                        WriteCommentsFragment.newInstance(gameid.toString(), gameInfoVo?.gamename),
                        ACTION_WRITE_COMMENT
                    )
                }
            }
        })
    }

    /**
     * Default label of the download button for downloadable games.
     */
    private fun setGameTag() {
        bd.tvDownload.text = getS(R.string.lijixiazai)
    }

    /**
     * 设置优惠券
     */
    @SuppressLint("SetTextI18n")
    private fun setCoupon() {
        // Shows the coupon row only when both the amount and the count are positive.
        gameInfoVo?.run {
            // The count arrives as text and is parsed through a float, so "3.0" and "3" both give
            // 3; a null value gives 0.
            val couponCount = this.coupon_num?.toFloat()?.toInt() ?: 0
            // For example, amount 9.6 and count 3 show "10" and a count text with 3.
            if (this.coupon_amount > 0 && couponCount > 0) {
                bd.trCoupon.visibility = View.VISIBLE
                bd.tvCouponAmount.text = this.coupon_amount.roundToInt().toString()
                bd.tvCouponCount.text = "共$couponCount${getS(R.string.zhang)}"
                // Tapping the coupon row opens the gift tab, the same as tapping tab 3.
                requireView().findViewById<TableRow>(AppR.id.trCoupon).setOnClickListener {
                    bd.rlTab3.performClick()
                }
            } else {
                bd.trCoupon.visibility = View.GONE
            }
        }
    }

    /**
     * 开服表设置
     */
    private fun setServer() {
        // A null or empty server list shows the empty image and text and hides the line and list;
        // otherwise the reverse.
        gameInfoVo?.run {
            if (this.serverlist == null || this.serverlist.isEmpty()) {
                bd.ivServerEmpty.visibility = View.VISIBLE
                bd.tvServerEmpty.visibility = View.VISIBLE
                bd.vServerLine.visibility = View.GONE
                bd.rlvServer.visibility = View.GONE
            } else {
                bd.rlvServer.visibility = View.VISIBLE
                bd.vServerLine.visibility = View.VISIBLE
                bd.ivServerEmpty.visibility = View.GONE
                bd.tvServerEmpty.visibility = View.GONE

                // A new horizontal adapter is created on every call, so a reload replaces the old
                // rows instead of adding to them.
                bd.rlvServer.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
                val serverListAdapter =
                    BaseRecyclerAdapter.Builder<Any>().bind(GameInfoVo.ServerListBean::class.java, DetailServerHolder(_mActivity))
                        .build()
                bd.rlvServer.adapter = serverListAdapter
                serverListAdapter.addAllData(gameInfoVo?.serverlist)
            }
        }
    }

    /**
     * 游戏简介的tag设置
     */
    @SuppressLint("SetTextI18n")
    private fun setBtGameTag() {
        // Game type 1 shows label chips; every other type shows the game summary text instead.
        if (game_type == 1) {
            bd.tvGameDes.visibility = View.GONE
            bd.flexBoxLayout.visibility = View.VISIBLE
            bd.flexBoxLayout.removeAllViews()
            if (gameInfoVo?.game_labels != null && (gameInfoVo?.game_labels?.size ?: 0) > 0) {
                val labels = gameInfoVo?.game_labels ?: ArrayList<GameInfoVo.GameLabelsBean>()
                // At most three labels are shown: the counter is increased before the check, so
                // the fourth label stops the loop.
                var toIndex = 0
                for (bean in labels) {
                    toIndex++
                    if (toIndex > 3) {
                        break
                    }
                    val tv = createTagView(bean)
                    val params = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, (4 * density).toInt(), 0)
                    bd.flexBoxLayout.addView(tv, params)
                }
            }
        } else {
            bd.tvGameDes.visibility = View.VISIBLE
            bd.flexBoxLayout.visibility = View.GONE
            bd.tvGameDes.text = gameInfoVo?.game_summary ?: ""
        }
    }

    /**
     * @param bean GameInfoVo.GameLabelsBean
     * @return View
     */
    private fun createTagView(bean: GameInfoVo.GameLabelsBean): View {
        // Builds one label chip: single-line text in the label colour on a faint tint of the same
        // colour, 20 dp high.
        val tv = TextView(_mActivity)
        tv.setSingleLine()
        // bgcolor is expected as a "#RRGGBB" string for Color.parseColor.
        tv.setTextColor(Color.parseColor(bean.bgcolor))
        tv.setPadding((2 * density).toInt(), (1 * density).toInt(), (2 * density).toInt(), (1 * density).toInt())
        tv.includeFontPadding = false
        tv.gravity = Gravity.CENTER
        tv.text = bean.label_name
        val tvBackground = GradientDrawable()
        // Replacing "#" with "#1A" adds an alpha byte, so "#FF0000" becomes "#1AFF0000", the same
        // hue at about 10% opacity; a value that cannot be parsed falls back to a fixed tint.
        try {
            tvBackground.setColor(Color.parseColor(bean.bgcolor?.replace("#", "#1A")))
        } catch (e: Exception) {
            e.printStackTrace()
            tvBackground.setColor(Color.parseColor("#1A288DFF"))
        }
        tvBackground.cornerRadius = 1 * density.toFloat()
        tv.background = tvBackground
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tv.layoutParams = ViewGroup.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, (20 * density).toInt())
        return tv
    }

    /**
     * 创建游戏标签
     * @param bean GameInfoVo.GameLabelsBean
     * @return View
     */
    private fun createBTTypeTags(bean: GameInfoVo.GameLabelsBean): View {
        val tv = TextView(_mActivity)
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
        tv.setPadding((4 * density).toInt(), (1 * density).toInt(), (4 * density).toInt(), (1 * density).toInt())
        tv.includeFontPadding = false
        tv.gravity = Gravity.CENTER
        tv.text = bean.label_name
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94))
        val tvBackground = GradientDrawable()

        tvBackground.cornerRadius = 24 * density.toFloat()
        tvBackground.setColor(ContextCompat.getColor(_mActivity, R.color.white))
        tvBackground.setStroke(
            (1 * density).toInt(),
            ContextCompat.getColor(_mActivity, R.color.color_cccccc)
        )
        tv.background = tvBackground
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        return tv
    }

    /**
     * Maps a download Progress to the button: waiting or loading shows a percentage, none shows
     * continue, pause shows paused, error asks to tap again to continue, and finish shows open,
     * install or download.
     */
    @SuppressLint("SetTextI18n")
    private fun refresh(progress: Progress?) {
        // A null progress leaves the button unchanged.
        val progress = progress ?: return
        val status = progress.status
        // For example, a fraction of 0.4567 sets the bar to 45 of 100 and the text to the
        // downloaded label followed by "45.67%".
        if (status == Progress.LOADING || status == Progress.WAITING) {
            val fraction = progress.fraction
            bd.downloadProgress.visibility = View.VISIBLE
            bd.downloadProgress.max = 100
            bd.downloadProgress.progress = (fraction * 100).toInt()
            val format = DecimalFormat("#0.00")
            bd.tvDownload.text = getS(R.string.yixiazai) + format.format(fraction.toDouble() * 100) + "%"
        } else if (status == Progress.NONE) {
            // NONE and PAUSE also show the bar at the stored fraction, only with a different
            // label.
            val fraction = progress.fraction
            bd.downloadProgress.visibility = View.VISIBLE
            bd.downloadProgress.max = 100
            bd.downloadProgress.progress = (fraction * 100).toInt()
            bd.tvDownload.text = getS(R.string.jixuxiazai)
        } else if (status == Progress.PAUSE) {
            val fraction = progress.fraction
            bd.downloadProgress.visibility = View.VISIBLE
            bd.downloadProgress.max = 100
            bd.downloadProgress.progress = (fraction * 100).toInt()
            bd.tvDownload.text = getS(R.string.zantingzhong)
        } else if (status == Progress.ERROR) {
            // On error the bar stays visible at its last value; only the label changes.
            bd.downloadProgress.visibility = View.VISIBLE
            bd.tvDownload.text = getS(R.string.xiazaizantingdianjijixu)
        } else if (status == Progress.FINISH) {
            // extra1 holds the GameExtraVo attached to the download; its package name decides
            // whether the game counts as installed.
            val extra1 = progress.extra1 as GameExtraVo
            val clientPackageName = extra1?.let { extra1.client_package_name } ?: ""
            bd.downloadProgress.visibility = View.GONE
            //应用安装判断
            if (!TextUtils.isEmpty(clientPackageName) && ApkUtils.isInstalled(_mActivity, clientPackageName)) {
                bd.tvDownload.text = getS(R.string.dakai)
            } else {
                // When the app is not installed, the label depends on whether the downloaded file
                // is still on disk: install if it is, download if it was removed.
                val file = File(progress.filePath)
                if (file.exists()) {
                    bd.tvDownload.text = getS(R.string.anzhuang)
                } else {
                    bd.tvDownload.text = getS(R.string.lijixiazai)
                }
            }
        }
    }

    /**
     * 获取游戏信息数据
     */
    private fun gameInfoData() {
        // Loads the game info; on a good reply it stores it and redraws the header, the intro or
        // comments, activities, gifts, the download state and the app bar, while a bad reply only
        // shows the server message.
        if (mViewModel == null) return
        mViewModel?.getGameInfo(gameid, object : RequestCallback<GameDataVo>() {
            override fun onSuccess(_vo: GameDataVo?) {
                _vo?.run {
                    if (this.isStateOK) {
                        data?.run {
                            gameInfoVo = this
                            // The server's game type replaces the one from the arguments, with 1
                            // when it is missing; the header and download logic read it
                            // afterwards.
                            this@NewGameDetailInfoFragment.game_type = gameInfoVo?.game_type ?: 1
                            //设置游戏基本信息
                            setGameMainInfo()
                            //设置简介
                            if (!isBookGame) {
                                // Outside booking mode the comments restart at page 1, and
                                // getCommentList rebuilds the intro rows before them; booking mode
                                // shows the intro rows only.
                                commentPage = 1
                                getCommentList()
                            } else {
                                setPager1()
                            }
                            // The activity and gift tabs are rebuilt from the same reply.
                            setPager2()
                            setPager3()
                            // The download button needs gameInfoVo, which is set only now.
                            resumeDownloadTask()
                            // Runs after the lists are filled so the header ends up expanded
                            // whatever the previous scroll position was.
                            forceAppBarExpanded()
                        }
                    } else {
                        ToastUtils.show(_mActivity, _vo.msg)
                    }
                }

            }

            // Runs after success or failure: it ends the loading state and stops the
            // pull-to-refresh spinner.
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                if (bd.swipeRefreshLayout.isRefreshing) {
                    bd.swipeRefreshLayout.isRefreshing = false
                }
            }
        })

    }

    /**
     * 获取网络数据
     */
    private fun getNetWorkData() {
        //获取游戏基本信息
        gameInfoData()
        // In booking mode no trades are requested; the trade tab only gets an empty placeholder,
        // with default padding.
        if (isBookGame) {
            mAdapter4.clear()
            mAdapter4.addData(EmptyDataVo(R.mipmap.img_empty_data_2))
            mAdapter4.notifyDataSetChanged()
        } else {
            transactionPage = 1
            getTransactionList()
        }
    }

    /**
     * 设置预约按钮状态
     */
    private fun setBookButton() {
        // Booked (bookStatus 1) shows the booked text on a c9 background; any other status shows
        // the book-for-coupon text on the main colour; corners are 20 dp.
        val tpShape = GradientDrawable()
        tpShape.shape = GradientDrawable.RECTANGLE
        tpShape.cornerRadius = (com.blankj.utilcode.util.ScreenUtils.getScreenDensity() * 20).toFloat()
        if (bookStatus == 1) {
            bd.tvBook.text = getS(R.string.yiyuyue)
            tpShape.setColor(ContextCompat.getColor(_mActivity, R.color.c9))
        } else {
            bd.tvBook.text = getS(R.string.yuyuelingquan)
            tpShape.setColor(ContextCompat.getColor(_mActivity, R.color.main))
        }
        bd.tvBook.background = tpShape
    }

    /**
     * 预约或取消预约
     */
    private fun doBookOrCancel() {
        // Needs a login; one request both books and cancels, and the server's op field says which
        // happened.
        if (checkLogin()) {
            mViewModel?.gameAppointment(gameid.toString(), object : RequestCallback<GameAppointmentOpVo>() {
                override fun onSuccess(data: GameAppointmentOpVo?) {
                    if (data != null && data.isStateOK) {
                        val result = data.data ?: return
                        // "reserve" sets bookStatus to 1 and shows the success dialog; any other
                        // op sets it to 0.
                        if (result.op == "reserve") {
                            //预约
                            bookStatus = 1
                            BookDialogHelper().showBookSuccessDialog(_mActivity)
                        } else {
                            //取消预约
                            bookStatus = 0
                        }
                        // Redraws the button from the new bookStatus.
                        setBookButton()
                    } else {
                        data?.msg?.run {
                            ToastUtils.show(_mActivity, this)
                        }
                    }
                }
            })
        }
    }

    /**
     * Cancelling asks for confirmation first; booking is sent at once.
     */
    private fun doBookOrNot() {
        if (bookStatus == 1) {
            BookDialogHelper().showUnBookCheckDialog(_mActivity) { doBookOrCancel() }
        } else {
            doBookOrCancel()
        }
    }

    /**
     * Reports a finished share to the server through the view model.
     */
    override fun onShareSuccess() {
        super.onShareSuccess()
        mViewModel?.shareSuccess(1)
    }

    /**
     * A state refresh reloads the same data as pull-to-refresh.
     */
    override fun onStateRefresh() {
        super.onStateRefresh()
        getNetWorkData()
    }

    /**
     * Time of the last accepted download click, used by download to drop rapid repeats.
     */
    private var lastClick: Long = 0

    /**
     * Needs a login and loaded game info; type 3 games open in the in-app browser with the
     * download URL, others go through download().
     */
    private fun clickDownload() {
        if (checkLogin()) {
            if (gameInfoVo == null) return
            if (game_type == 3) {
                //开始玩
                BrowserActivity.newInstance(
                    _mActivity,
                    gameInfoVo?.game_download_url,
                    true,
                    gameInfoVo?.gamename,
                    gameid.toString()
                )
            } else {
                //其他游戏
                download()
            }
            //游戏收藏下载
            if (gameInfoVo != null && gameInfoVo?.is_favorite == 0) {
                // After any download or play click, a game that is not yet favourite is favourited
                // silently with type 2.
                setGameFavorite(false, gameInfoVo?.gameid ?: 0, 2)
            }
        }
    }

    /**
     * Runs its checks in order and stops at the first failure: repeat click, download denied,
     * iOS-only game, server error text, invalid URL; only then does it create or update the task
     * and start it.
     */
    private fun download() {
        val curClick = System.currentTimeMillis()
        // Clicks within 500 ms of the last accepted one are ignored; e.g. accepted at 1000 ms, a
        // click at 1300 ms is dropped, one at 1600 ms goes through.
        if (curClick - lastClick <= 500) {
            return
        }
        lastClick = curClick

        // A game with is_deny 1 only shows a toast.
        if (gameInfoVo != null && gameInfoVo?.is_deny == 1) {
            ToastUtils.show(_mActivity, getS(R.string.down1))
            return
        }
        //判断是否仅支持iOS
        if (gameInfoVo != null) {
            val isIOSGameOnly = gameInfoVo?.isIOSGameOnly() ?: false
            // run is inline, so the return inside it leaves download() itself, not just the block.
            run {
                if (isIOSGameOnly) {
                    ToastUtils.show(_mActivity, getS(R.string.down2))
                    return
                }
            }
        }

        // Any non-empty error text from the server is shown instead of downloading.
        val errormsg = gameInfoVo?.game_download_error
        if (!TextUtils.isEmpty(errormsg)) {
            ToastUtils.show(_mActivity, errormsg)
            return
        }
        if (!CommonUtils.isValidUrl(gameInfoVo?.game_download_url)) {
            ToastUtils.show(_mActivity, getS(R.string.down3))
            return
        }
        // Tasks are looked up by the game id as text, so each game has at most one task here.
        val downloadHelper = DownloadHelper.instance
        //根据游戏id获取下载信息
        var downloadInfo = downloadHelper.findTaskById(gameInfoVo?.gameid.toString())
        // A new task copies name, icon, package, URL, type and split flag from the game info; type
        // and split flag default to 1 when missing.
        if (downloadInfo == null) {
            //新的下载任务
            downloadInfo = DownloadInfo()
            downloadInfo.id = gameInfoVo?.gameid.toString()
            downloadInfo.gameName = gameInfoVo?.gamename
            downloadInfo.gameIcon = gameInfoVo?.gameicon
            downloadInfo.packageName = gameInfoVo?.client_package_name
            downloadInfo.downloadUrl =
                gameInfoVo?.game_download_url
            downloadInfo.gameType = gameInfoVo?.game_type ?: 1
            downloadInfo.needSplitApk = gameInfoVo?.need_split_apk ?: 1
        } else {
            //更新版本信息
            downloadInfo.packageName = gameInfoVo?.client_package_name
            downloadInfo.needSplitApk = gameInfoVo?.need_split_apk ?: 1
            downloadInfo.gameType = gameInfoVo?.game_type ?: 1
            // An existing task keeps its URL, name and icon; only package, split flag and type are
            // refreshed and saved before it is checked again.
            DownloadManager2.getInstance().update(downloadInfo)
        }
        downloadHelper.checkAndDownload(downloadInfo)
        // After a 500 ms pause on a background thread the button state is re-read, giving the new
        // download time to register.
        Thread(object : Runnable {
            override fun run() {
                try {
                    Thread.sleep(500)
                    resumeDownloadTask()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }

    /**
     * A single event code makes the screen re-read the download state; other events only go
     * through the base class.
     */
    override fun onEvent(event: AppEvent<*>) {
        super.onEvent(event)
        if (event.getCode() == 20030)
            resumeDownloadTask()

    }

    /**
     * Both the download button and its progress bar behave the same way.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.download_progress -> clickDownload()
            R.id.fl_download -> clickDownload()
        }
    }

    /**
     * Re-reads the download state on a new background thread each call, and only once game info is
     * loaded.
     */
    private fun resumeDownloadTask() {
        if (gameInfoVo != null) {
            //查询下载进度并刷新下载按钮
            Thread(ResumeDownloadTask(this)).start()
        }
    }

    //强制展开appBar
    private fun forceAppBarExpanded() {
        // Posting with no delay defers the expansion to a later main-thread message, after the
        // work of the current callback.
        bd.appBarLayout.postDelayed(object : Runnable {
            override fun run() {
                bd.appBarLayout.setExpanded(true, true)
            }
        }, 0)
    }

    override fun onResume() {
        super.onResume()
        resumeDownloadTask()
    }

    /**
     * Download records held by the shared DownloadHelper are cleared when the screen stops and
     * again when it is destroyed.
     */
    override fun onStop() {
        super.onStop()
        DownloadHelper.instance.clearRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadHelper.instance.clearRecords()
    }

    /**
     * When the fragment is shown again the download button is brought up to date.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            resumeDownloadTask()
        }
    }

    /**
     * After a new login the game info is loaded again and the download state is re-read; the
     * comment and trade lists are not reloaded here.
     */
    override fun onUserReLogin() {
        super.onUserReLogin()
        gameInfoData()
        resumeDownloadTask()
    }

    /**
     * Back pops this fragment; the manager icon opens the download manager.
     */
    private fun bindGameTitleViews() {
        bd.ivBack.setOnClickListener { pop() }
        bd.ivDownloadManager.setOnClickListener { start(GameDownloadManagerFragment()) }
    }

    /**
     * 获取卡券兑换码
     */
    fun getCardInfo(cardId: Int) {
        // Public and not called in this class; on success it shows the gift dialog for the card
        // code, passing the SDK flag and package name from the arguments, and on failure the
        // server message.
        mViewModel?.getCardInfo(gameid, cardId, object : RequestCallback<GetCardInfoVo>() {
            override fun onSuccess(data: GetCardInfoVo?) {
                if (data != null && data.isStateOK) {
                    data.data?.run {
                        // The dialog helper is created on first use and kept for later cards.
                        if (cardDialogHelper == null)
                            cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                        cardDialogHelper?.showGiftDialog(this.card, isFromSDK, SDKPackageName)
                    }
                } else {
                    data?.run {
                        ToastUtils.show(_mActivity, data.msg)
                    }
                }
            }
        })
    }

    /**
     * 获取淘卡券兑换码
     */
    fun getTaoCardInfo(cardId: Int) {
        // Same flow as getCardInfo, but through getTaoCardInfo and showing the search-card dialog.
        mViewModel?.getTaoCardInfo(gameid, cardId, object : RequestCallback<GetCardInfoVo>() {
            override fun onSuccess(data: GetCardInfoVo?) {
                if (data != null && data.isStateOK) {
                    data.data?.run {
                        if (cardDialogHelper == null)
                            cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                        cardDialogHelper?.showSearchCardDialog(this.card, isFromSDK, SDKPackageName)
                    }
                } else {
                    data?.run {
                        ToastUtils.show(_mActivity, data.msg)
                    }
                }
            }
        })
    }

    /**
     * 获取玩家前往充值页面
     */
    fun payCardInfo(cardInfo: GameInfoVo.CardlistBean?) {
        // Opens the pay page only once game info is loaded; the card is passed even if null.
        gameInfoVo?.run {
            start(PayCardInfoFragment.newInstance(cardInfo))
        }
    }

    /**
     * 问题评论点赞
     */
    fun setCommentLike(cid: Int, que: CommentInfoVo.DataBean) {
        // On success the like is applied to the row in memory instead of reloading comments;
        // failure shows the server message.
        mViewModel?.setCommentLike(cid, object : RequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo) {
                if (data.isStateOK) {
                    refreshCommentList(cid, 1, que)
                } else {
                    ToastUtils.show(_mActivity, data.msg)
                }
            }
        })
    }

    /**
     * 点赞
     */
    private fun refreshCommentList(cid: Int, flat: Int, que: CommentInfoVo.DataBean) {
        // Changes nothing when logged out or when the item's cid differs from the liked cid;
        // otherwise sets me_like to the given flag and adds one like, e.g. 4 becomes 5.
        if (!UserInfoModel.getInstance().isLogin()) return
        try {
            if (que.cid != cid) return
            que.me_like = flat
            que.like_count = que.like_count + 1
            mAdapter1.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新回复列表信息
     * @param cid Int
     */
    private fun refreshCommentReply(que: String, cid: Int, answer: CommentInfoVo.DataBean) {
        // Adds the user's reply to the comment in memory after the server accepted it, so the list
        // updates without a reload.
        if (!UserInfoModel.getInstance().isLogin()) return
        val uid = UserInfoModel.getInstance().getUserInfo().uid
        val uname = UserInfoModel.getInstance().getUserInfo().user_nickname
        val avatar = UserInfoModel.getInstance().getUserInfo().user_icon
        try {
            if (answer.cid != cid) return
            // The local reply carries the current user's id, nickname and avatar as its community
            // info.
            val reply = CommentInfoVo.ReplyInfoVo()
            reply.cid = cid
            reply.content = que
            reply.uid = uid
            val community_info = CommunityInfoVo()
            community_info.user_id = uid
            community_info.user_nickname = uname
            community_info.user_icon = avatar

            reply.community_info = community_info
            // The count rises by one and the reply goes first in the list; a missing list is
            // created holding just this reply.
            answer.reply_count = answer.reply_count + 1
            if (answer.reply_list == null) {
                val replyList = ArrayList<CommentInfoVo.ReplyInfoVo>()
                replyList.add(reply)
                answer.reply_list = replyList
            } else {
                answer.reply_list.add(0, reply)
            }
            mAdapter1.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public and not called in this class; sends a reply with text and optional picture, closes
     * the dialog and updates the comment in memory on success.
     */
    fun setCommentReply(mDialog: Dialog?, clickView: View, strContent: String, picContent: String?, cid: Int, answer: CommentInfoVo.DataBean) {
        mViewModel?.replyComment(cid, strContent, picContent, object : RequestCallback<BaseVo>() {
            override fun onSuccess(BaseVo: BaseVo?) {
                BaseVo?.run {
                    if (this.isStateOK) {
                        if (mDialog != null && mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        ToastUtils.show(
                            _mActivity,
                            getS(R.string.huifuchenggong)
                        )
                        refreshCommentReply(strContent, cid, answer)
                    } else {
                        ToastUtils.show(_mActivity, this.msg)
                    }
                }
            }

            // Runs on success and failure alike, so the button is always re-enabled and the
            // loading state cleared.
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                clickView.isEnabled = true
                loadingComplete()
            }

            // Disables the clicked view during the request so a reply cannot be sent twice.
            override fun onBefore() {
                super.onBefore()
                clickView.isEnabled = false
                loading()
            }
        })
    }

}
