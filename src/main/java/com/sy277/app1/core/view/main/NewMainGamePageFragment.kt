/*
 * Builds a home feed as one vertical list, refilled in full from the view model's recommend-index
 * request on first show and on every pull-to-refresh. createAdapter binds each row model class to
 * its holder, and handleDatas clears the list and adds rows of those classes in a fixed order,
 * with addCPData choosing the ad-slot row class. initView sets up refresh, toolbar hiding on
 * scroll, and click routing for three ad-slot classes before it calls getData. appJump and
 * getCoupon are public and route navigation and coupon receipt through the host activity and view
 * model.
 */
package com.sy277.app1.core.view.main

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.bdtracker.RequestCallback
import kotlin.math.roundToInt
import com.bytedance.bdtracker.Logs
import com.bytedance.bdtracker.ToastUtils
import com.game277.btgame.R
import com.sy277.app.base.BaseActivity
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.AppJumpHelper
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameSearchVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.GameSearchItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemHolder
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.EnterItemHolder
import com.sy277.app1.core.view.main.holder.JYItemHolder
import com.sy277.app1.core.view.main.holder.NewGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.app1.model.main.recommend.JYVo
import com.sy277.app1.model.main.recommend.NewGameVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendDataVo
import com.sy277.app1.model.main.recommend.RecommendIndexVo
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo

/**
 * A list fragment on BtGameViewModel that uses pull-to-refresh but no paging.
 */
class NewMainGamePageFragment : BaseListFragment<BtGameViewModel>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null, so no state event key is given to the base class.
     */
    override fun getStateEventKey(): Any? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean = false

    /**
     * Every row class that handleDatas and addCPData add is bound here. index_page_hot is added
     * as-is and drawn by BoutiqueGameItemHolder. Setting the fragment under R.id.tag_fragment
     * gives the holders a reference back to this fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameSearchVo::class.java, GameSearchItemHolder(context))
            .bind(BannerListVo::class.java, BannerItemHolder(context, 0))
            .bind(LunBoGongGaoListVo::class.java, LunBoGongGaoItemHolder(context))
            .bind(BoutiqueGameListVo::class.java, BoutiqueGameItemHolder(context))
            .bind(JYVo::class.java, JYItemHolder(context))
            .bind(EnterVo::class.java, EnterItemHolder(context))
            .bind(NewGameVo::class.java, NewGameItemHolder(context))
            .bind(YXVo::class.java, RecommendGameItemHolder(context))
            .bind(BottomVo::class.java, BottomItemHolder(context))
            .bind(RMFLVo::class.java, RecommendGenreHolder(context))
            .bind(CP::class.java, RecommendTTHolder(context))
            .bind(CPG::class.java, RecommendTTGHolder(context))
            .bind(CP1::class.java, RecommendTT1Holder(context))
            .bind(CP2::class.java, RecommendTT2Holder(context))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        rootView.setBackgroundColor(Color.TRANSPARENT)
        // Switches to the content state at once; the list stays empty until getData's callback
        // fills it.
        showSuccess()
        setPullRefreshEnabled(true)
        // The whole feed comes from one request with no paging, so load-more stays off.
        setLoadingMoreEnabled(false)
        // A positive dy means the content is scrolling up, which hides the toolbar; a negative dy
        // shows it; dy of 0 changes nothing.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {// 向上滑动
                    hideToolbar()
                }
                if (dy < 0) {// 向下滑动

                    showToolbar()
                }
            }
        })
        // Only CP, CP1 and CP2 rows are routed here; clicks on every other row class, CPG
        // included, do nothing in this listener.
        mDelegateAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View?, position: Int, data: Any?) {
                if (data is CP) {
                    val vo = data.data
                    val param = vo.param
                    val bean = AppBaseJumpInfoBean.ParamBean()
                    // gameid and game_type arrive as strings and go through toFloat then
                    // roundToInt, so "12.0" gives 12 and "2.5" gives 3. A null param falls back to
                    // "0", giving 0, and a non-numeric string throws NumberFormatException.
                    bean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    bean.game_type = (param?.game_type ?: "0").toFloat().roundToInt()
                    // The string fields also fall back to "0" when param is null.
                    bean.game_list_id = (param?.game_list_id ?: "0")
                    bean.newsid = (param?.news_id ?: "0")
                    bean.target_url = (param?.target_url ?: "0")
                    // page_type picks the destination and the bean carries its arguments;
                    // AppJumpHelper does the navigation.
                    val jump = AppBaseJumpInfoBean(vo.page_type, bean)
                    appJump(jump)
                } else if (data is CP1) {
                    val vo = data.data
                    val param = vo.param
                    val bean = AppBaseJumpInfoBean.ParamBean()
                    bean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    bean.game_type = (param?.game_type ?: "0").toFloat().roundToInt()
                    bean.game_list_id = (param?.game_list_id ?: "0")
                    bean.newsid = (param?.news_id ?: "0")
                    bean.target_url = (param?.target_url ?: "0")
                    val jump = AppBaseJumpInfoBean(vo.page_type, bean)
                    appJump(jump)
                } else if (data is CP2) {
                    val vo = data.data
                    val param = vo.param
                    val bean = AppBaseJumpInfoBean.ParamBean()
                    bean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    bean.game_type = (param?.game_type ?: "0").toFloat().roundToInt()
                    bean.game_list_id = (param?.game_list_id ?: "0")
                    bean.newsid = (param?.news_id ?: "0")
                    bean.target_url = (param?.target_url ?: "0")
                    val jump = AppBaseJumpInfoBean(vo.page_type, bean)
                    appJump(jump)
                }
            }
        })
        // Runs only after the scroll and click listeners are in place.
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Fetches the whole page again; handleDatas clears the list first, so rows are not
        // duplicated.
        getData()
    }

    private fun getData() {
        mViewModel?.getRecommendIndex(object : RequestCallback<RecommendIndexVo?>() {
            override fun onBefore() {}
            // A failure is only logged under the tag "DDD", and the list keeps its previous rows.
            override fun onFailure(msg: String?) {
                Logs.e("DDD", msg ?: "")
            }

            override fun onSuccess(data: RecommendIndexVo?) {
                // A null body leaves the list as it was.
                if (data == null) return
                if (data.isStateOK) {
                    handleDatas(data.data)
                } else {
                    // If the state is not OK, the server message is toasted and the old rows stay.
                    ToastUtils.show(data.msg)
                }
            }

            override fun onAfter() {
                // Placed in onAfter rather than in either outcome branch, so the refresh indicator
                // is stopped from one place.
                refreshAndLoadMoreComplete()
            }
        })
    }
    /**
     * Rebuilds the feed in a fixed order: search, banner, notices, entry, new games, hot, plaque
     * 1, fl, plaque 2, zk, plaque 3, tj, plaques 4 to 8, trade, genre, bottom. Search, entry and
     * bottom are always added. For example, a response with only slider_list yields four rows:
     * search, banner, entry, bottom.
     */
    private fun handleDatas(data: RecommendDataVo?) {
        // Null data returns before clearData, so the rows already shown survive.
        if (data == null) return
        clearData()
        addData(GameSearchVo(0))
        // The banner and notice rows are added only when their lists are non-empty.
        if (!data.slider_list.isNullOrEmpty()){
            addData(BannerListVo(data.slider_list,0))
        }
        if (!data.luobogonggao.isNullOrEmpty()){
            addData(LunBoGongGaoListVo(data.luobogonggao,0))
        }
        addData(EnterVo())
        //新服
        if (data.index_page_new != null && !data.index_page_new?.list.isNullOrEmpty()) {
            val list = data.index_page_new?.list
            if (list != null) {
                // A missing title becomes an empty string; the null checks above keep an empty or
                // absent list from adding a row.
                addData(NewGameVo(data.index_page_new?.title ?: "", list))
            }
        }
        //精品
        if (data.index_page_hot != null && !data.index_page_hot?.list.isNullOrEmpty()) {
            // The hot section is added as its own object rather than wrapped, so its binding in
            // createAdapter must match its class.
            data.index_page_hot?.let { addData(it) }
        }
        //广告位
        data.table_plaque?.table_plaque_1?.let { addCPData(it) }
        if (data.index_page_fl != null && !data.index_page_fl?.list.isNullOrEmpty()) {
            val list = data.index_page_fl?.list
            if (list != null) {
                // The fl, zk and tj sections all become YXVo rows drawn by the same holder; only
                // the title and list differ.
                addData(YXVo(data.index_page_fl?.title ?: "", list))
            }
        }
        //广告位
        data.table_plaque?.table_plaque_2?.let { addCPData(it) }
        //折扣游戏
        if (data.index_page_zk != null && !data.index_page_zk?.list.isNullOrEmpty()) {
            val list = data.index_page_zk?.list
            if (list != null) {
                addData(YXVo(data.index_page_zk?.title ?: "", list))
            }
        }
        //广告位
        data.table_plaque?.table_plaque_3?.let { addCPData(it) }
        //推荐游戏
        if (data.index_page_tj != null && !data.index_page_tj?.list.isNullOrEmpty()) {
            val list = data.index_page_tj?.list
            if (list != null) {
                addData(YXVo(data.index_page_tj?.title ?: "", list))
            }
        }
        //广告位
        data.table_plaque?.table_plaque_4?.let { addCPData(it) }
        //广告位
        data.table_plaque?.table_plaque_5?.let { addCPData(it) }
        //广告位
        data.table_plaque?.table_plaque_6?.let { addCPData(it) }
        //广告位
        data.table_plaque?.table_plaque_7?.let { addCPData(it) }
        //广告位
        data.table_plaque?.table_plaque_8?.let { addCPData(it) }
        // 交易
        if (!data.trade_list.isNullOrEmpty()) {
            // The non-null assertion follows the emptiness check on the line above.
            addData(JYVo(data.trade_list!!))
        }
        //热门分类
        if (data.recommend_genre?.list != null && !data.recommend_genre?.list.isNullOrEmpty()) {
            val list = data.recommend_genre?.list
            if (list != null) {
                addData(RMFLVo(data.recommend_genre?.title ?: "", list))
            }
        }
        // The footer always goes last, and notifyData runs once after every row has been added.
        addData(BottomVo())
        notifyData()
    }

    /**
     * Maps tp_type to a row class after parsing it through toFloat and roundToInt, so "2.0"
     * becomes 2 and gives CP2. A null tp_type becomes -1 and matches no case. Values 1, 2, 3 and 5
     * map to CP1, CP2, CPG and CP; any other value, such as 4, adds nothing.
     */
    private fun addCPData(vo: TablePlaqueVo?) {
        if (vo == null) return
        val tpType = vo.tp_type
        when (if (tpType != null) tpType.toFloat().roundToInt() else -1) {
            1 -> {
                addData(CP1(vo))
            }
            2 -> {
                addData(CP2(vo))
            }
            3 -> {
                addData(CPG(vo))
            }
            5 -> {
                addData(CP(vo))
            }
        }
    }

    /**
     * Wraps the host activity, cast to BaseActivity, in AppJumpHelper and hands it the bean.
     */
    fun appJump(bean: AppBaseJumpInfoBean?) {
        val baseActivity = activity as BaseActivity<*>
        val jump = AppJumpHelper(baseActivity)
        jump.jump(bean)
    }

    /**
     * A status of "10", the value this method writes after a successful receive, shows the
     * already-received dialog and sends no request. That dialog's action opens
     * GameWelfareFragment.newInstance(2) in a FragmentHolderActivity.
     */
    fun getCoupon(vo: CouponInfoVo?) {
        if (vo == null) return
        if (vo.status != null && vo.status!!.toFloat().roundToInt() == 10) {
            CouponDialogHelper().showHasGetDialog(_mActivity) {
                //跳转
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity,
                    GameWelfareFragment.newInstance(2)
                )
            }
            return
        }
        mViewModel.receiveCoupon(vo, object : RequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    // Marking the status here sends a second tap on the same coupon into the
                    // already-received branch without another request.
                    vo.status = "10"
                    CouponDialogHelper().showSuccessDialog(_mActivity) {
                        //跳转
                        FragmentHolderActivity.startFragmentInActivity(
                            _mActivity,
                            GameWelfareFragment.newInstance(2)
                        )
                    }
                } else if (data != null) {
                    // A failed state toasts the server message only when it is non-null; a null
                    // response does nothing.
                    val msg = data.msg
                    if (msg != null) {
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }
}
