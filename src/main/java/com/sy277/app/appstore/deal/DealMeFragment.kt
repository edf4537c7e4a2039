/*
 * Shows the signed-in user's profile, or a signed-out placeholder, above a list of rows that open
 * related screens. refreshUserView rebuilds the header from UserInfoModel whenever the page
 * becomes visible or the user logs in again, then calls processMessageTips. processMessageTips
 * counts messages on a worker thread and hands the result to showOrHideMessageTips, which switches
 * to the UI thread to set the dot. The MMKV key "MESSAGE_TIMES" links two paths: the message row
 * writes it on tap, and processMessageTips reads it. initView wires every click listener once, and
 * most of them route through doTurn.
 */
package com.sy277.app.appstore.deal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView

import com.allen.library.CircleImageView
import com.bumptech.glide.Glide
import com.bytedance.bdtracker.UserInfoModel
import com.bytedance.bdtracker.MessageStore
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.RequestCallback
import com.game277.btgame.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R as AppR
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.kefu.KefuUtils
import com.sy277.app.core.view.transaction.TransactionNoticeFragment
import com.sy277.app.core.view.transaction.record.TransactionRecordFragment
import com.sy277.app.core.view.user.UserInfoFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.tencent.mmkv.MMKV

import me.yokeyword.fragmentation.SupportFragment

class DealMeFragment: BaseFragment<UserViewModel>(){

    /**
     * Starts the fragment inside FragmentHolderActivity. When checkLogin is true, it starts only
     * if the inherited checkLogin() returns true. If the fragment has no activity, nothing opens
     * in either case.
     */
    private fun doTurn(fragment: SupportFragment, checkLogin: Boolean){
        if (checkLogin) {
            if (checkLogin()) activity?.let { FragmentHolderActivity.startFragmentInActivity(it, fragment) }
        } else
            activity?.let { FragmentHolderActivity.startFragmentInActivity(it, fragment) }
    }

    private fun processMessageTips() {
        val userInfoModel = UserInfoModel.getInstance()
        if(userInfoModel.isLogin()){
            // The count and the MMKV read run off the UI thread, so the visibility change has to
            // go through showOrHideMessageTips. When no user is logged in, the dot keeps whatever
            // state it had before.
            Thread(Runnable {
                // Show the dot only when there are messages and the last view was more than a day ago
                val problemMesContent = MessageStore.getInstance().count(1)
                val defaultMMKV = MMKV.defaultMMKV()
                // If the row was never tapped, the default 0L makes the elapsed time equal the
                // current epoch time, so any positive count shows the dot.
                val long = defaultMMKV.decodeLong("MESSAGE_TIMES", 0L)
                // Worked example: with 1,000,000 stored and now at 87,400,001, the difference is
                // 86,400,001, so this is true. A difference of exactly 86,400,000 gives false,
                // because the comparison is strict.
                val stillNeedReminder: Boolean = System.currentTimeMillis() - long > 86400000
                if (problemMesContent > 0 && stillNeedReminder) {
                    showOrHideMessageTips(true)
                } else {
                    showOrHideMessageTips(false)
                }
            }).start()
        }
    }

    private fun refreshUserView(){
        // If the view is not created yet, no views are touched, but processMessageTips below still
        // runs.
        this.rootView?.let {
            val userInfoModel = UserInfoModel.getInstance()
            val userInfoVo = userInfoModel.getUserInfo()
            if (userInfoVo != null) {
                // The same drawable serves as placeholder and error image, so a missing or failed
                // user_icon looks like the default icon.
                Glide.with(this).asBitmap().load(userInfoVo.user_icon)
                    .error(R.mipmap.ic_user_login)
                    .placeholder(R.mipmap.ic_user_login)
                    .into(it.findViewById<CircleImageView>(AppR.id.ivIcon))
                val tvUsername = it.findViewById<TextView>(AppR.id.tvUsername)
                tvUsername?.text = "${getS(R.string.yonghumingmao)}${userInfoVo.username?: ""}"
                val tvNickname = it.findViewById<TextView>(AppR.id.tvNickname)
                tvNickname?.text = userInfoVo.user_nickname?: ""
                val tvMobile = it.findViewById<TextView>(AppR.id.tvMobile)
                // A null or empty mobile shows the not-bound text instead of the number.
                tvMobile?.text = if(!TextUtils.isEmpty(userInfoVo.mobile)) "${getS(R.string.bangdingshoujimao)}${userInfoVo.mobile}" else getS(R.string.bangdingshoujimaoweibangding)
                val tvTips = it.findViewById<TextView>(AppR.id.tvTips)
                tvTips?.text = getS(R.string.wenxintishiruoweibangdingshoujizeyonghumingweiweiyidenglupingzhengqinglaoji)
                val ivRight = it.findViewById<ImageView>(AppR.id.ivRight)
                ivRight?.visibility = View.VISIBLE
                val qmuiLL4 = it.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL4)
                qmuiLL4?.visibility = View.VISIBLE
            } else {
                // This branch resets every view the logged-in branch sets, including hiding
                // ivRight and qmuiLL4. Without that, a logout while the view exists would leave
                // the old user's details on screen.
                val ivIcon = it.findViewById<CircleImageView>(AppR.id.ivIcon)
                ivIcon?.setImageResource(R.mipmap.ic_user_un_login)
                val tvNickname = it.findViewById<TextView>(AppR.id.tvNickname)
                tvNickname?.text = getS(R.string.qingdianjidengluhuozhuce)
                val tvMobile = it.findViewById<TextView>(AppR.id.tvMobile)
                tvMobile?.text = ""
                val tvUsername = it.findViewById<TextView>(AppR.id.tvUsername)
                tvUsername?.text = getS(R.string.huanyingnin)
                val tvTips = it.findViewById<TextView>(AppR.id.tvTips)
                tvTips?.text = getS(R.string.yonghumingbangdingshoujihaojunkeyongyudengluo)
                val ivRight = it.findViewById<ImageView>(AppR.id.ivRight)
                ivRight?.visibility = View.GONE
                val qmuiLL4 = it.findViewById<QMUIRoundLinearLayout>(AppR.id.qmuiLL4)
                qmuiLL4?.visibility = View.GONE
            }
        }
        // Called on both branches, so the dot is re-evaluated after every refresh.
        processMessageTips()
    }
    private fun showOrHideMessageTips(showTips: Boolean){
        // The posted Runnable only runs if the fragment still has an activity. rootView is read
        // again inside it, because the view may be gone by the time it runs.
        activity?.runOnUiThread(object: Runnable {
            override fun run() {
                if(showTips) {
                    rootView?.let {
                        val vMessageDot = it.findViewById<View>(AppR.id.vMessageDot)
                        vMessageDot?.visibility = View.VISIBLE
                    }
                } else {
                    rootView?.let {
                        val vMessageDot = it.findViewById<View>(AppR.id.vMessageDot)
                        vMessageDot?.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()

        // Asks the view model to refresh user data. Nothing here consumes the result directly; the
        // header updates when refreshUserView next runs.
        mViewModel?.refreshUserData()

        rootView?.let {
            val trMessage = it.findViewById<TableRow>(AppR.id.trMessage)
            trMessage?.let {
                it.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        //保存当前消息查看时间戳
                        val defaultMMKV = MMKV.defaultMMKV()
                        // Storing the current time means a processMessageTips run within the next
                        // 86,400,000 ms hides the dot, whatever the message count.
                        defaultMMKV.encode("MESSAGE_TIMES", System.currentTimeMillis())

                        // The tab switch only happens when the host is a DealActivity. Any other
                        // host just records the timestamp.
                        if(_mActivity != null && _mActivity is DealActivity){
                            (_mActivity as DealActivity).selectBottomTab(2)
                        }
                    }

                })
            }

            val trKefu = it.findViewById<TableRow>(AppR.id.trKefu)
            trKefu?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Passes the hosting activity and false to KefuUtils; this row has no
                        // login check.
                        KefuUtils.INSTANCE.toKefu(_mActivity, false)
                    }

                })
            }

            val trSettings = it.findViewById<TableRow>(AppR.id.trSettings)
            trSettings?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Settings opens without a login check.
                        doTurn(DealSettingManagerFragment(), false)
                    }

                })
            }

            val vUserAction = it.findViewById<View>(AppR.id.vUserAction)
            vUserAction?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The profile screen requires the inherited checkLogin() to pass.
                        doTurn(UserInfoFragment(), true)
                    }

                })
            }

            val trKnow = it.findViewById<TableRow>(AppR.id.trKnow)
            trKnow?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Opens without a login check.
                        doTurn(TransactionNoticeFragment(), false)
                    }

                })
            }

            val trRecord = it.findViewById<TableRow>(AppR.id.trRecord)
            trRecord?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Records require login, unlike the notice row.
                        doTurn(TransactionRecordFragment(), true)
                    }

                })
            }

            val trDestroy = it.findViewById<TableRow>(AppR.id.trDestroy)
            trDestroy?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The request is only sent when a user is logged in. The uid is sent as a
                        // string, and a null token is sent as an empty string.
                        val userInfoModel = UserInfoModel.getInstance()
                        val userInfoVo = userInfoModel.getUserInfo()
                        if(userInfoVo != null) {
                            mViewModel?.destroyAccount(userInfoVo.uid.toString(), userInfoVo.token?: "", object: RequestCallback<BaseVo>(){
                                override fun onSuccess(t: BaseVo?) {
                                    // The account is only cleared on a non-null, OK response: a
                                    // toast, then logout, then refreshUserView switches the header
                                    // to the signed-out state. Any other response leaves
                                    // everything unchanged.
                                    if(t != null && t.isStateOK()) {
                                        ToastUtils.show(getS(R.string.zhanghuzhuxiaochenggong))
                                        val userInfoModel = UserInfoModel.getInstance()
                                        userInfoModel.logout()
                                        refreshUserView()
                                    }
                                }

                            })
                        }
                    }

                })
            }


            val trPrivacy = it.findViewById<TableRow>(AppR.id.trPrivacy)
            trPrivacy?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Opens the privacy page in BrowserActivity with the hosting activity.
                        BrowserActivity.toPrivacyPolicy(_mActivity)
                    }

                })
            }

            val trProtocol = it.findViewById<TableRow>(AppR.id.trProtocol)
            trProtocol?.let {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Opens the user agreement page in BrowserActivity.
                        BrowserActivity.toUserAgreement(_mActivity)
                    }

                })
            }

        }
    }

    override fun getContentResId(): Int {
        // Container id returned to BaseFragment for its content area.
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        // Layout inflated by BaseFragment; every findViewById here relies on the ids it holds.
        return R.layout.fragment_me_deal
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes on every return to the page, so a profile edit or a message-row tap made
        // elsewhere shows up without reloading.
        refreshUserView()
    }

    override fun onDestroyView() {
        // Only delegates to the base class; no view references are kept here to release.
        super.onDestroyView()
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        // A new login changes what UserInfoModel returns, so the header and the dot are rebuilt.
        refreshUserView()
    }

    /**
     * Returns null, so this fragment supplies no state event key to the base class.
     */
    override fun getStateEventKey(): Nothing? = null
}
