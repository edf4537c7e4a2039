/*
 * Fills one list row for a game card with its name, remaining stock, description and an action
 * button, and opens a detail dialog for the card on request. The button's label and background
 * depend on the stock and on card_type. Clicks go to the hosting NewGameDetailInfoFragment, which
 * initView reads from the holder's tags, so initView must run before any click handler can fire.
 * The dialog shows the card's content, usage and validity, and falls back to fixed strings when
 * usage or validity is empty. Type 1 cards are requested after login and phone checks, and type 2
 * cards go to the fragment's pay flow.
 */
package com.sy277.app1.core.view.game.holder

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.bdtracker.DensityUtils
import com.bytedance.bdtracker.ContentDialog
import com.bytedance.bdtracker.UserInfoModel
import com.game277.btgame.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemDetailCardNewBinding
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

class CardListHolder(context: Context?) : AbsItemHolder<GameInfoVo.CardlistBean, CardListHolder.VHolder>(context) {
    /**
     * Set in initView from the tag stored under R.id.tag_fragment; reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mFragment: NewGameDetailInfoFragment
    /**
     * Read once per holder to turn the dp corner radii and stroke width below into pixels; at
     * density 3, the 12 radius becomes 36 px.
     */
    val density: Float = ScreenUtils.getScreenDensity()

    override fun initView(view: View?) {
        super.initView(view)
        mFragment = tags[R.id.tag_fragment] as NewGameDetailInfoFragment
    }

    fun showGiftDetail(cardlistBean: GameInfoVo.CardlistBean) {
        var giftDetailDialog: Dialog? = null
        // The dialog width is the screen width minus 24 dp, and the -2 passed next has the value
        // of ViewGroup.LayoutParams.WRAP_CONTENT.
        val width =
            DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 24f)
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_card_detail, null)
        giftDetailDialog = ContentDialog(mContext, view, width, -2, Gravity.CENTER)
        // A tap outside the dialog does not close it, so tv_close is the visible way out.
        giftDetailDialog.setCanceledOnTouchOutside(false)

        val tvGiftContent = giftDetailDialog.findViewById<TextView>(R.id.tv_gift_content)
        val tvGiftUsage = giftDetailDialog.findViewById<TextView>(R.id.tv_gift_usage)
        val tvGiftTime = giftDetailDialog.findViewById<TextView>(R.id.tv_gift_time)
        val tvClose = giftDetailDialog.findViewById<TextView>(R.id.tv_close)
        tvClose.setOnClickListener {
            giftDetailDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        tvGiftContent.text = cardlistBean.cardcontent
        if (!TextUtils.isEmpty(cardlistBean.cardusage)) {
            tvGiftUsage.text = cardlistBean.cardusage
        } else {
            tvGiftUsage.text = this@CardListHolder.getS(R.string.qingzaiyouxineiduihuanshiyong)
        }
        if (!TextUtils.isEmpty(cardlistBean.youxiaoqi)) {
            tvGiftTime.text = cardlistBean.youxiaoqi
        } else {
            tvGiftTime.text = this@CardListHolder.getS(R.string.wuxianzhi)
        }
        giftDetailDialog.show()
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_card_new
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo.CardlistBean) {
        holder.bd?.run {
            tvName.text = "·${item.cardname}"
            // Appends the raw stock count to the label, so a stock of 5 ends the text with "5".
            tvLeft.text = this@CardListHolder.getS(R.string.shengyumao) + item.cardkucun
            tvUserInfo.setOnClickListener { }
            tvDes.text = item.cardcontent
            // Captured at bind time, so the click handler below uses this value, not any later
            // change to the item.
            val kucun = item.cardkucun
            // With zero stock the button becomes a gray rectangle with rounded corners, built in
            // code instead of the image background used when stock remains.
            if (kucun == 0) {
                tvReceive.text = getS(R.string.taohao)
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadius = 12 * density
                gradientDrawable.setColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_cccccc
                    )
                )
                tvReceive.background = gradientDrawable
            } else {
                tvReceive.text = getS(R.string.lingqu)
                tvReceive.setBackgroundResource(R.mipmap.bg_download)
            }

            // Type 2 overrides the label and background chosen from stock above, so a type 2 card
            // looks the same whatever its stock.
            if (item.card_type == 2) {
                tvReceive.text = getS(R.string.chakan)
                tvReceive.setBackgroundResource(R.mipmap.bg_download)
                tvCardRecharge.visibility = View.VISIBLE
                tvCardRecharge.text = item.label
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadius = 4 * density
                // The stroke width is the density truncated to an int, so a density of 2.75 gives
                // a 2 px stroke.
                shape.setStroke(1 * density.toInt(), ContextCompat.getColor(mContext, R.color.color_main))
                tvCardRecharge.setTextColor(ContextCompat.getColor(mContext, R.color.color_main))
                tvCardRecharge.background = shape
            } else {
                tvCardRecharge.visibility = View.GONE
            }
            // Replaces the empty listener set earlier in this bind.
            tvUserInfo.setOnClickListener {
                showGiftDetail(item)
            }
            tvReceive.setOnClickListener {
                // Type 1 needs checkLogin to pass and a bound phone. With stock left it calls
                // getCardInfo, and at zero stock it calls getTaoCardInfo. Any type other than 1 or
                // 2 does nothing on click.
                if (item.card_type == 1) {
                    if (mFragment.checkLogin()) {
                        val userInfoModel = UserInfoModel.getInstance()
                        if (!userInfoModel.hasPhone()) {
                            mFragment.showBindPhoneDialogTips()
                            return@setOnClickListener
                        }
                        if (kucun != 0) {
                            mFragment.getCardInfo(item.cardid)
                        } else {
                            mFragment.getTaoCardInfo(item.cardid)
                        }
                    }
                } else if (item.card_type == 2) {
                    mFragment.payCardInfo(item)
                }
            }
        }
    }

    class VHolder(itemView: View?) : AbsHolder(itemView) {
        /**
         * Null when the holder is built with a null view, and onBindViewHolder then leaves the row
         * untouched.
         */
        val bd: ItemDetailCardNewBinding? = if (itemView != null) ItemDetailCardNewBinding.bind(itemView) else null
    }
}
