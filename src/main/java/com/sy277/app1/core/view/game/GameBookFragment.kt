/*
 * Shows two booking lists as pages of a ViewPager, each page a RecyclerView whose adapter has the
 * same index as its type in listTypes. initView builds both pages, routes tab taps and page
 * changes through setTab, and starts loadLists. The lists are reloaded on becoming visible, on a
 * state refresh, after a re-login and after every successful booking change. A row tap goes
 * through openGame. The row button goes through bookOrCancel and then toggleBooking.
 */
package com.sy277.app1.core.view.game

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.bdtracker.UserInfoModel
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.RequestCallback
import com.game277.btgame.R
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.ItemMyGameAppointmentBinding
import com.sy277.app.databinding.LayoutVpBookBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.tencent.mmkv.MMKV

/**
 * The booking list: games open for booking (tab 1) and the user's bookings (tab 2). A row's button
 * books the game (a success dialog follows) or, after a confirmation, cancels the booking; a row
 * opens the game's page as a book game (the GAME_DETAIL_BOOK / GAME_DETAIL_BOOK_STATUS handoff the
 * detail reads).
 */
class GameBookFragment : BaseFragment<GameViewModel>() {

    companion object {
        /**
         * The starting page is passed in the arguments under "tab"; initView reads it back and
         * falls back to 0.
         */
        fun newInstance(tab: Int): GameBookFragment {
            val fragment = GameBookFragment()
            fragment.arguments = Bundle().apply { putInt("tab", tab) }
            return fragment
        }
    }

    lateinit var bd: LayoutVpBookBinding
    /**
     * Index i here is also the index of adapters[i] and of pager page i; loadLists depends on this
     * pairing.
     */
    private val listTypes = arrayOf("all", "mine")
    /**
     * Filled only in initView, so it is empty until the view is built; onVisible checks this.
     */
    private val adapters = ArrayList<BaseRecyclerAdapter<Any>>()

    override fun getLayoutResId(): Int = R.layout.layout_vp_book

    override fun initView(state: Bundle?) {
        super.initView(state)
        bd = LayoutVpBookBinding.bind(rootView)
        findViewById<View>(R.id.iv_back).setOnClickListener { pop() }
        val pages = ArrayList<View>()
        for (i in listTypes.indices) {
            val list = RecyclerView(_mActivity)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(_mActivity)
            // Each page gets its own adapter, which shows GameInfoVo items as booking rows and
            // EmptyDataVo as the empty placeholder.
            val adapter = BaseRecyclerAdapter.Builder<Any>()
                .bind(GameInfoVo::class.java, BookGameHolder(_mActivity))
                .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)
            adapter.setOnItemClickListener { _, _, data -> if (data is GameInfoVo) openGame(data) }
            list.adapter = adapter
            adapters.add(adapter)
            pages.add(list)
        }
        // The page titles are empty because tvTab1 and tvTab2 act as the tab labels.
        bd.vp.adapter = SimplePagerAdapter(pages, arrayOf("", ""))
        bd.vp.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTab(position)
            }
        })
        // Tab taps only change the pager page; the page-change listener then calls setTab, so the
        // highlight is updated in one place.
        bd.tvTab1.setOnClickListener { bd.vp.currentItem = 0 }
        bd.tvTab2.setOnClickListener { bd.vp.currentItem = 1 }
        val tab = arguments?.getInt("tab", 0) ?: 0
        bd.vp.currentItem = tab
        // setTab is called directly because setting currentItem to the page the pager is already
        // on does not report a page selection.
        setTab(tab)
        loadLists()
    }

    override fun onVisible() {
        super.onVisible()
        // Skips loading while no adapters exist, because loadLists indexes adapters by position.
        if (adapters.isNotEmpty()) loadLists()
    }

    override fun onStateRefresh() {
        super.onStateRefresh()
        loadLists()
    }

    /** The rows' booking state is the user's, so both lists are reloaded after a new login. */
    override fun onUserReLogin() {
        super.onUserReLogin()
        loadLists()
    }

    private fun setTab(position: Int) {
        val main = ContextCompat.getColor(_mActivity, R.color.color_main)
        val c2 = ContextCompat.getColor(_mActivity, R.color.c2)
        bd.tvTab1.setTextColor(if (position == 0) main else c2)
        bd.tvTab2.setTextColor(if (position == 1) main else c2)
        bd.vTab1.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        bd.vTab2.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
    }

    private fun loadLists() {
        for (i in listTypes.indices) {
            // Without a login the "mine" request is skipped, and its page keeps whatever rows it
            // already had.
            if (listTypes[i] == "mine" && !UserInfoModel.getInstance().isLogin) continue
            // Always asks for page 1 with 50 rows; these lists are not paged further.
            mViewModel?.getReserveList(listTypes[i], 1, 50, object : RequestCallback<GameListVo>() {
                override fun onSuccess(data: GameListVo) {
                    // On a failure status the server message is shown as a toast and the list is
                    // left unchanged.
                    if (!data.isStateOK) {
                        ToastUtils.show(_mActivity, data.msg)
                        return
                    }
                    // i is captured for each loop pass, so each callback fills the adapter of its
                    // own list type.
                    val adapter = adapters[i]
                    adapter.clear()
                    val games = data.data
                    // A null or empty list becomes a single empty-data placeholder row.
                    if (games.isNullOrEmpty()) {
                        adapter.addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                    } else {
                        adapter.addAllData(games)
                    }
                    adapter.notifyDataSetChanged()
                }

                // Placed in onAfter rather than onSuccess, so it does not depend on the status
                // check passing.
                override fun onAfter() {
                    showSuccess()
                }
            })
        }
    }

    private fun openGame(game: GameInfoVo) {
        // The detail page reads these two keys. The game id is stored as a string, and the booking
        // status is stored as reserve_status.
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", game.gameid.toString())
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", game.reserve_status)
        start(NewGameDetailInfoFragment.newInstance(game.gameid, game.game_type))
    }

    internal fun bookOrCancel(game: GameInfoVo) {
        // Returns without any request when checkLogin fails.
        if (!checkLogin()) return
        // reserve_status 1 marks a booked game; this is the same test the row uses for its button
        // label. Only a cancel asks for confirmation, and toggleBooking runs from the dialog's
        // confirm callback.
        if (game.reserve_status == 1) {
            BookDialogHelper().showUnBookCheckDialog(_mActivity) { toggleBooking(game) }
        } else {
            toggleBooking(game)
        }
    }

    private fun toggleBooking(game: GameInfoVo) {
        // The same request both books and cancels; the response's op tells which one happened.
        mViewModel?.gameAppointment(game.gameid.toString(), object : RequestCallback<GameAppointmentOpVo>() {
            override fun onSuccess(data: GameAppointmentOpVo) {
                if (data.isStateOK) {
                    // The success dialog appears only when op is "reserve"; a cancel just reloads.
                    if (data.data?.op == "reserve") {
                        BookDialogHelper().showBookSuccessDialog(_mActivity)
                    }
                    // Both lists are reloaded, so each row's count and button state match the new
                    // booking.
                    loadLists()
                } else {
                    ToastUtils.show(_mActivity, data.msg)
                }
            }
        })
    }

    /**
     * An inner class, so the row button can call bookOrCancel on this fragment.
     */
    inner class BookGameHolder(context: Context) : AbsItemHolder<GameInfoVo, BookGameVHolder>(context) {

        override fun getLayoutResId(): Int = R.layout.item_my_game_appointment

        override fun createViewHolder(view: View): BookGameVHolder = BookGameVHolder(view)

        override fun onBindViewHolder(holder: BookGameVHolder, item: GameInfoVo) {
            val bd = holder.bd
            ImageLoader.loadImage(mContext, item.gameicon, bd.iv)
            bd.tvName.text = item.gamename
            bd.tvGenre.text = item.genre_str
            bd.tvTag1.text = item.game_summary
            // A null online_time shows as empty text.
            bd.tvTag2.text = item.online_time ?: ""
            bd.tvBookNum.text = "${item.reserve_count}${getS(R.string.renyiyuyue)}"
            val booked = item.reserve_status == 1
            // The label follows reserve_status: 1 gives the booked string, anything else gives the
            // book string.
            bd.btnBook.text = getS(if (booked) R.string.yiyuyue else R.string.yuyue)
            // The listener is set again on every bind, so a recycled row acts on the item it
            // currently shows.
            bd.btnBook.setOnClickListener { bookOrCancel(item) }
        }
    }
}

/** A row of the booking list. */
class BookGameVHolder(view: View) : AbsHolder(view) {
    val bd: ItemMyGameAppointmentBinding = ItemMyGameAppointmentBinding.bind(view)
}
