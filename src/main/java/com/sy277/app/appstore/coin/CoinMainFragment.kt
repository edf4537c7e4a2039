/*
 * Shows a coin sign-in screen. On each resume it either fetches the user's sign-in record through
 * the view model, or, when no one is logged in, draws a zero-filled placeholder. Both paths fill a
 * highlighted summary line and five day slots through setViewData. A fetched record also stores
 * today's reward in the integral field and writes today's sign-in time and flag to MMKV. Tapping
 * today's unsigned slot calls signTask, whose success opens a reward dialog with that stored
 * integral, so getSignData must have run first or the dialog shows the initial 0.
 */
package com.sy277.app.appstore.coin

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.bytedance.bdtracker.RequestCallback
import com.bytedance.bdtracker.UserInfoModel
import com.game277.btgame.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R as AppR
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.tencent.mmkv.MMKV

class CoinMainFragment : BaseFragment<CoinViewModel>() {

    /**
     * Fills the summary and the slots only when the response is OK and both its data and rootView
     * exist; a non-OK response leaves the screen as it was.
     */
    private fun getSignData() {
        mViewModel?.loadSignInfo(object : RequestCallback<TaskSignInfoVo>() {
            override fun onSuccess(data: TaskSignInfoVo?) {
                if (data != null && data.isStateOK) {
                    val signInfo = data.data
                    val view = rootView
                    if (signInfo == null || view == null) return;
                    //已签天数
                    val signedDay = "" + signInfo.continued_days
                    //累计签到
                    val totalSigned = "" + signInfo.signed_days

                    // The summary joins three string resources around the two counts, and the span
                    // offsets below depend on those resources' lengths.
                    val totalSherSignedStr = "${getS(R.string.yilianxuqiandao)}$signedDay${getS(R.string.tiandouleijiqiandao)}$totalSigned${getS(R.string.tian)}"

                    val spannable = SpannableStringBuilder(totalSherSignedStr)
                    // Offset 5 assumes the first resource is five characters long; with signedDay
                    // "12" the colour covers characters 5 to 7, exactly the two digits.
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF6C00")), 5, signedDay.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The span ends one character before the end, so the last resource is taken as
                    // one character; for totalSigned "30" in a 20-character string it covers
                    // characters 17 to 19.
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6C00")),
                        totalSherSignedStr.length - totalSigned.length - 1,
                        totalSherSignedStr.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    //已签到天
                    view.findViewById<TextView>(AppR.id.tvSignDay)?.text = spannable
                    // A null list becomes empty, so the slot code below is skipped.
                    val signList = signInfo.sign_list ?: mutableListOf()
                    // Only lists with at least five entries are drawn, with the last five mapped
                    // to slots 1 to 5; with seven entries, indices 2 to 6 are shown. Shorter lists
                    // leave the slots untouched.
                    if (signList.size > 4) {
                        val tv11 = view.findViewById<TextView>(AppR.id.tv11)
                        val tv12 = view.findViewById<TextView>(AppR.id.tv12)
                        val qmuiBtn13 = view.findViewById<QMUIRoundButton>(AppR.id.qmuiBtn13)
                        val qmuiLL1 = view.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL1)
                        setViewData(tv11, tv12, qmuiBtn13, qmuiLL1, signList[signList.size - 5])

                        val tv21 = view.findViewById<TextView>(AppR.id.tv21)
                        val tv22 = view.findViewById<TextView>(AppR.id.tv22)
                        val qmuiBtn23 = view.findViewById<QMUIRoundButton>(AppR.id.qmuiBtn23)
                        val qmuiLL2 = view.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL2)
                        setViewData(tv21, tv22, qmuiBtn23, qmuiLL2, signList[signList.size - 4])

                        val tv31 = view.findViewById<TextView>(AppR.id.tv31)
                        val tv32 = view.findViewById<TextView>(AppR.id.tv32)
                        val qmuiBtn33 = view.findViewById<QMUIRoundButton>(AppR.id.qmuiBtn33)
                        val qmuiLL3 = view.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL3)
                        setViewData(tv31, tv32, qmuiBtn33, qmuiLL3, signList[signList.size - 3])

                        val tv41 = view.findViewById<TextView>(AppR.id.tv41)
                        val tv42 = view.findViewById<TextView>(AppR.id.tv42)
                        val qmuiBtn43 = view.findViewById<QMUIRoundButton>(AppR.id.qmuiBtn43)
                        val qmuiLL4 = view.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL4)
                        setViewData(tv41, tv42, qmuiBtn43, qmuiLL4, signList[signList.size - 2])

                        val tv51 = view.findViewById<TextView>(AppR.id.tv51)
                        val tv52 = view.findViewById<TextView>(AppR.id.tv52)
                        val qmuiBtn53 = view.findViewById<QMUIRoundButton>(AppR.id.qmuiBtn53)
                        val qmuiLL5 = view.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL5)
                        setViewData(tv51, tv52, qmuiBtn53, qmuiLL5, signList[signList.size - 1])

                        // Every entry flagged isToday overwrites integral and the stored values,
                        // so if several entries carry the flag, the last one wins; signTask later
                        // shows this integral.
                        signInfo.sign_list.forEach {
                            if (it.isToday) {
                                integral = it.integral
                                //保存今天签到
                                val currentTime = System.currentTimeMillis()
                                // The key carries the user id, or 0 when no user info exists, so
                                // each account keeps its own last sign time in milliseconds.
                                MMKV.defaultMMKV().encode(
                                    "SIGN_LAST_DATE" + (UserInfoModel.getInstance().getUserInfo()?.uid ?: 0),
                                    currentTime
                                )
                                // Stored under a single key shared by all accounts; the value is
                                // true only when today's entry has is_sign equal to 1.
                                MMKV.defaultMMKV().encode("TODAY_SIGNED", it.is_sign == 1)
                            }
                        }

                    }
                }
            }
        })

    }

    /**
     * Draws the logged-out state with zero counts and five beans made by create with 1 to 5. It
     * uses view rather than rootView, and every lookup yields null once the view is gone.
     */
    private fun initDefaultSignView() {
        val totalSherSignedStr = "${getS(R.string.yilianxuqiandao)}${0}${getS(R.string.tiandouleijiqiandao)}${0}${getS(R.string.tian)}"
        val spannable = SpannableStringBuilder(totalSherSignedStr)
        // Each zero is one character, so the first span covers characters 5 to 6 and the second
        // covers the character just before the last resource.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF6C00")), 5, 5 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6C00")),
            totalSherSignedStr.length - 1 - 1,
            totalSherSignedStr.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view?.findViewById<TextView>(AppR.id.tvSignDay)?.text = spannable
        setViewData(
            view?.findViewById(AppR.id.tv11),
            view?.findViewById(AppR.id.tv12),
            view?.findViewById(AppR.id.qmuiBtn13),
            view?.findViewById(AppR.id.qmuiLL1), TaskSignInfoVo.SignListBean.create(1)
        )

        setViewData(
            view?.findViewById(AppR.id.tv21),
            view?.findViewById(AppR.id.tv22),
            view?.findViewById(AppR.id.qmuiBtn23),
            view?.findViewById(AppR.id.qmuiLL2), TaskSignInfoVo.SignListBean.create(2)
        )
        setViewData(
            view?.findViewById(AppR.id.tv31),
            view?.findViewById(AppR.id.tv32),
            view?.findViewById(AppR.id.qmuiBtn33),
            view?.findViewById(AppR.id.qmuiLL3), TaskSignInfoVo.SignListBean.create(3)
        )
        setViewData(
            view?.findViewById(AppR.id.tv41),
            view?.findViewById(AppR.id.tv42),
            view?.findViewById(AppR.id.qmuiBtn43),
            view?.findViewById(AppR.id.qmuiLL4), TaskSignInfoVo.SignListBean.create(4)
        )
        setViewData(
            view?.findViewById(AppR.id.tv51),
            view?.findViewById(AppR.id.tv52),
            view?.findViewById(AppR.id.qmuiBtn53),
            view?.findViewById(AppR.id.qmuiLL5), TaskSignInfoVo.SignListBean.create(5)
        )
    }

    /**
     * Reward amount for today, written by getSignData and read by signTask. It starts at 0 and is
     * not reset when a later fetch has no entry for today.
     */
    private var integral = 0


    /**
     * 签到奖励弹窗
     */
    private fun showRewardDialog(integral: Int) {
        // Back-press cancel and outside touches are disabled, so the tv3 click listener is the
        // only way this code closes the dialog.
        val builder = QMUIDialog.CustomDialogBuilder(_mActivity)
        builder.setLayout(R.layout.dlg_coin_sign)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog: QMUIDialog = builder.create(R.style.dialog_common_style)
        dialog.show()
        dialog?.let {
            it.findViewById<TextView>(R.id.tv2)?.let { v ->
                v.text = integral.toString() + "金币"
            }
            it.findViewById<TextView>(R.id.tv3)?.let { v ->
                v.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    private fun setBGColor(backgroundDrawable: QMUIRoundButtonDrawable, color: Int) {
        backgroundDrawable.setColor(color)
    }

    /**
     * Styles one day slot from a bean. A null bean changes nothing, and a null text view or button
     * is skipped by the safe calls when setting text and colours.
     */
    private fun setViewData(
        signDayTV: TextView?,
        integralTV: TextView?,
        signDayBTN: QMUIRoundButton?,
        signDayBG: QMUIRoundLinearLayout?,
        it: TaskSignInfoVo.SignListBean?
    ) {
        if (it == null) return
        signDayTV?.text = it.day_time
        integralTV?.text = it.integral.toString()
        // is_sign values other than 0, 1 and -1 only update the day and integral text, keeping the
        // earlier colours and button text.
        when (it.is_sign) {
            0 -> {
                //待签
                signDayBTN?.text = getS(R.string.daiqian)
                // is_today 1 is the only case that attaches click handlers, and both the
                // background and the button call signTask. is_today 2 gets the same colours
                // without handlers, and any other value keeps the previous colours.
                if (it.is_today == 1) {
                    setBGColor(signDayBG?.background as QMUIRoundButtonDrawable, Color.parseColor("#FF6A00"))
                    setBGColor(signDayBTN?.background as QMUIRoundButtonDrawable, Color.parseColor("#FFB908"))
                    signDayTV?.setTextColor(Color.parseColor("#FFFFFF"))
                    integralTV?.setTextColor(Color.parseColor("#FFFFFF"))
                    signDayBTN?.setTextColor(Color.parseColor("#FFFFFF"))
                    signDayBG?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            signTask()
                        }

                    })
                    signDayBTN?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            signTask()
                        }

                    })
                } else if (it.is_today == 2) {
                    setBGColor(signDayBG?.background as QMUIRoundButtonDrawable, Color.parseColor("#FF6A00"))
                    setBGColor(signDayBTN?.background as QMUIRoundButtonDrawable, Color.parseColor("#FFB908"))
                    signDayTV?.setTextColor(Color.parseColor("#FFFFFF"))
                    integralTV?.setTextColor(Color.parseColor("#FFFFFF"))
                    signDayBTN?.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
            // Signed and missed slots share the same grey backgrounds; they differ only in button
            // text and in the button's text colour.
            1 -> {
                //已签
                signDayBTN?.text = getS(R.string.yiqian)
                setBGColor(signDayBG?.background as QMUIRoundButtonDrawable, Color.parseColor("#DDDDDD"))
                setBGColor(signDayBTN?.background as QMUIRoundButtonDrawable, Color.parseColor("#F4F4F4"))
                signDayTV?.setTextColor(Color.parseColor("#666666"))
                integralTV?.setTextColor(Color.parseColor("#000000"))
                signDayBTN?.setTextColor(Color.parseColor("#000000"))
            }
            -1 -> {
                //未签到
                signDayBTN?.text = getS(R.string.weiqian)
                signDayTV?.setTextColor(Color.parseColor("#666666"))
                signDayBTN?.setTextColor(Color.parseColor("#666666"))
                integralTV?.setTextColor(Color.parseColor("#000000"))
                setBGColor(signDayBG?.background as QMUIRoundButtonDrawable, Color.parseColor("#DDDDDD"))
                setBGColor(signDayBTN?.background as QMUIRoundButtonDrawable, Color.parseColor("#F4F4F4"))
            }
        }
    }

    /**
     * Calls showSuccess once the lazy view is ready; data loading is left to onResume.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showSuccess()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_coin_main
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Sends the sign-in request. On an OK response the dialog shows the integral from the last
     * fetch, and the slots are redrawn only when getSignData runs again on the next onResume.
     */
    private fun signTask() {
        mViewModel?.signIn(object : RequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    showRewardDialog(integral)
                }
            }
        })
    }

    /**
     * Runs on every resume, so sign data is fetched again each time the fragment returns. A
     * logged-in user whose user info is null gets neither the fetch nor the placeholder.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().getUserInfo()?.let {
                getSignData()
                view?.findViewById<TextView>(AppR.id.tvUsername)?.let { v ->
                    v.text = "${it.user_nickname},您好"
                }
            }
        } else {
            initDefaultSignView()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This override supplies no state event key.
     */
    override fun getStateEventKey(): Void? {
        return null
    }
}
