/*
 * Drives a top-up screen. After login it requests pay data through RechargeViewModel and builds
 * the pay type grid, the preset amount list for each currency and the exchange rates. Choosing a
 * type either opens a bottom list of sub-types (mDialog1) or goes straight to a bottom amount
 * dialog (mDialog2). In that dialog a preset or typed amount is multiplied by the current rate to
 * show the converted total. The recharge button creates an order through the view model, and doPay
 * hands the returned payload to the AliPay or WechatPay helper; pay results trigger a user data
 * refresh. When no cached user exists the page pops itself and opens LoginFragment, and isPop and
 * hasPop then stop late callbacks from touching the UI.
 */
package com.sy277.app.core.view.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bytedance.bdtracker.UserInfoModel
import com.bytedance.bdtracker.WxPayCallBack
import com.bytedance.bdtracker.AliPay
import com.bytedance.bdtracker.AppEvent
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.WechatPay
import com.bytedance.bdtracker.AliPayCallback
import com.bytedance.bdtracker.RequestCallback
import com.bytedance.bdtracker.EventKeys
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R
import com.mvvm.event.LiveBus
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.pay.PayRecommendArr
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.RateBean
import com.sy277.app.core.data.model.pay.StoreBean
import com.sy277.app.core.data.model.pay.StoreDataBean
import com.sy277.app.core.data.model.pay.StoreDataVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.vm.pay.RechargeViewModel
import com.sy277.app.databinding.FragmentRechargeBinding
import com.sy277.app.utils.GameVersionUtils

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeFragment : BaseFragment<RechargeViewModel>() {
    /**
     * Set once this page has popped itself to open LoginFragment. While it is true, getUserPayData
     * and doPay return early, so network results that arrive late do not update a closed page.
     */
    private var isPop = false
    /**
     * Set by pop(). Once it is true, the user-info observer and onUserInfoUpdate stop reloading
     * data or views.
     */
    private var hasPop = false
    /**
     * Becomes true as soon as the custom amount field is touched; nothing in this class sets it
     * back.
     */
    var isCustom = false
    /**
     * Reset to false each time recharge starts an order.
     */
    var isGashLoading = false
    /**
     * Zero-based index of the preset amount that is selected when the amount dialog opens or the
     * currency changes. setPayData derives it from the server's one-based default_amount_index.
     */
    private var defaultIndex = 0
    /**
     * Rates from each currency to CNY, filled by initRates and multiplied by the amount in
     * processAmount. They stay 0 until pay data arrives, so totals read 0.00 before then.
     */
    private var mRateTwd = 0.0f
    private var mRateUsd = 0.0f
    private var mRateMyr = 0.0f
    private var mRateSgd = 0.0f
    private var mRateVnd = 0.0f
    private var mRateThb = 0.0f
    private var mRateIdr = 0.0f
    private var mRateHkd = 0.0f
    private var mRatePhp = 0.0f
    private var mRateBuk = 0.0f
    private var mRateKhr = 0.0f
    private var mRateLak = 0.0f
    private var mRateBnd = 0.0f
    private var mRateBrl = 0.0f
    /**
     * Copy of paypalShow from the last pay data, or 0 when that field is absent.
     */
    private var mPayPalState = 0
    /**
     * Turns true after the first successful setPayData.
     */
    private var isSetData = false
    /**
     * Adapter for the top-level pay type grid. It is created empty in initView and filled by
     * setPayData, so setPayData must never run before initView.
     */
    private lateinit var mAllAdapter: BaseQuickAdapter<PayTypeBean, BaseViewHolder>
    /**
     * Pay type behind the quick-pay row, built from the first recommended entry in setPayData.
     */
    var mFastPayBean: PayTypeBean? = null

    /**
     * Sub-type lists for the second-level dialog. Each is built on first use and reused by every
     * later dialog.
     */
    private val mPayListMyCard: List<PayTypeBean> by lazy { createPayListMyCard() }
    private val mPayListGash: List<PayTypeBean> by lazy { createPayListGash() }
    private val mPayListMol: List<PayTypeBean> by lazy { createPayListMol() }
    private val mPayListGashTel: List<PayTypeBean> by lazy { createPayListGashTel() }

    /**
     * Preset amounts for each currency, cleared and refilled by every setPayData. mMolCreditList
     * holds the credit list tagged MYR and is served only for pay code 302.
     */
    var mCnyList: MutableList<StoreBean> = ArrayList()
    var mMolCreditList: MutableList<StoreBean> = ArrayList()
    var mTwdList: MutableList<StoreBean> = ArrayList()
    var mUsdList: MutableList<StoreBean> = ArrayList()
    var mMyrList: MutableList<StoreBean> = ArrayList()
    var mIdrList: MutableList<StoreBean> = ArrayList()
    var mSgdList: MutableList<StoreBean> = ArrayList()
    var mHkdList: MutableList<StoreBean> = ArrayList()
    var mThbList: MutableList<StoreBean> = ArrayList()
    var mVndList: MutableList<StoreBean> = ArrayList()
    var mPhpList: MutableList<StoreBean> = ArrayList()
    var mBukList: MutableList<StoreBean> = ArrayList()
    var mKhrList: MutableList<StoreBean> = ArrayList()
    var mLakList: MutableList<StoreBean> = ArrayList()
    var mBrlList: MutableList<StoreBean> = ArrayList()

    /**
     * Id of the content container inside the layout.
     */
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * No state event key is used by this page.
     */
    override fun getStateEventKey(): Void? {
        return null
    }

    /**
     * Top-level pay types in the order given by the server's paySort.
     */
    var mPayList1: MutableList<PayTypeBean> = ArrayList()
    /**
     * Amount grid adapter of the most recently opened amount dialog. showPayDlg recreates it on
     * every call, so freshRate and the text watcher always work on the latest one.
     */
    lateinit var mStoreAdapter: StoreAdapter
    /**
     * Amount in the selected currency that recharge sends. A value of 0 blocks recharge for every
     * pay code except PT_GASH_DX.
     */
    private var mAmount = 0
    var mCouponIntro = ""
    /**
     * Time in ms of the last accepted recharge, used by the 3000 ms click throttle.
     */
    private var lastClick: Long = 0
    private var mData: StoreDataBean? = null
    /**
     * mDialog1 is the sub-type list dialog from showPayTypeDlg; mDialog2 is the amount dialog from
     * showPayDlg.
     */
    private var mDialog1: Dialog? = null
    private var mDialog2: Dialog? = null
    /**
     * View binding, bound to rootView at the start of initView.
     */
    lateinit var bd: FragmentRechargeBinding

    companion object {
        /**
         * Pay channel hints sent with every order, "app" until pay data arrives. They live in the
         * companion, so the last server value applies to every instance.
         */
        var wx_pay_type = "app"
        var ali_pay_type = "app"
        /**
         * Index of the highlighted preset amount, or -1 once the user types a custom amount. It
         * lives in the companion, so all instances share one value.
         */
        var CURRENT_ITEM = 0
        /**
         * Index of the selected currency in the currency grid of the amount dialog. showPayDlg
         * sets it to match the currency that setCurrency picked.
         */
        var CURRENT_CURRENCY_POSITION = 0
        /**
         * payType values. PT_GASH_DX is also compared against payTypeCodeId in showPayDlg and
         * recharge.
         */
        const val PT_GASH = 6//GASH
        const val PT_GASH_DX = 301//GASH 电信
        const val PT_MYCARD = 4//MyCard
        const val PT_PAYPAL = 5//PayPal
        const val PT_ALIPAY = 2//支付宝
        const val PT_WECHAT = 3//微信
        const val PT_RAZER = 7//RAZER
        const val PT_UNIPIN = 51//UNIPIN
        const val PT_WECHAT_H5 = 8//微信H5

        fun newInstance(): RechargeFragment {
            return RechargeFragment()
        }

        /**
         * Stores needTitle in the arguments. initView reads it to add a white back bar and title
         * over a header in the main color.
         */
        fun newInstance(needTitle: Boolean): RechargeFragment {
            val fragment = RechargeFragment()
            val bundle = Bundle()
            bundle.putBoolean("needTitle", needTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Currency code of the open amount dialog. It chooses the preset list in getStoreGoodsList and
     * freshRate, and it is sent with the order.
     */
    var mCurrency = "TWD"

    /**
     * Multiplier that turns an amount in the selected currency into the displayed total; 1 for the
     * three CNY pay types.
     */
    private var mCurrentRate = 0.0f
    /**
     * Pay type last passed to showPayDlg; recharge reads its payType and payTypeCodeId.
     */
    private var mCurrentPayTypeBean: PayTypeBean? = null

    /**
     * Views inside the amount dialog. They are set when the dialog is inflated and cleared by its
     * dismiss listener, so processAmount writes to nothing while no dialog is open.
     */
    private var mTvAmount1: TextView? = null
    private var mTvAmount2: TextView? = null
    var mCurrencyText1: TextView? = null
    var mCurrencyText2: TextView? = null
    private var mTvAmountDaibi: TextView? = null
    private var mQMUIBtnRecharge: QMUIRoundButton? = null
    private var mCustomET: EditText? = null

    /**
     * Currency grid adapter, created only for PT_RAZER with code -1 and for PT_UNIPIN. Clicks on
     * its items are what call freshRate.
     */
    lateinit var mCurrencyAdapter: CurrencyTypeAdapter

    private fun createPayListMol(): List<PayTypeBean> {
        return MolPayList()
    }

    private fun createPayListGash(): List<PayTypeBean> {
        return GashPayList()
    }

    private fun createPayListGashTel(): List<PayTypeBean> {
        return GashTelPayList()
    }

    private fun createPayListMyCard(): List<PayTypeBean> {
        return MyCardPayList()
    }

    /**
     * Opens the bottom amount dialog for one pay type and keeps it in mDialog2. A bean whose
     * payTypeCodeId equals PT_GASH_DX skips the dialog and orders at once with the current
     * mAmount. Otherwise setCurrency picks the currency and rate, that currency's presets fill a
     * four-column grid and the default preset is priced. Dismissing the dialog clears every dialog
     * view reference and shows mDialog1 again, so closing an amount dialog opened from a sub-type
     * list returns to that list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showPayDlg(bean: PayTypeBean) {
        mCurrentPayTypeBean = bean
        val payTypeCodeId = bean.payTypeCodeId
        if (payTypeCodeId == PT_GASH_DX) {
            recharge()
            return
        }

        // Must run before the labels and the preset list are built below, because both read
        // mCurrency and mCurrentRate.
        setCurrency(bean)

        val view = View.inflate(_mActivity, R.layout.dlg_store_pay_page, null)
        val dlg = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        // Neither an outside touch nor the back key closes this dialog; only the back icon inside
        // it does.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.setOnDismissListener {
            mDialog2 = null
            mCustomET = null
            mQMUIBtnRecharge = null
            mTvAmount1 = null
            mTvAmount2 = null
            mCurrencyText1 = null
            mCurrencyText2 = null
            mTvAmountDaibi = null
            // mDialog1 is non-null here only when the amount dialog came from a sub-type list that
            // was dismissed by an item pick rather than by its cancel button, so this reopens that
            // list.
            mDialog1?.show()
        }
        view?.let {
            mCustomET = it.findViewById(R.id.etCustomNum)
            mCurrencyText1 = it.findViewById(R.id.tvCurrency)
            mCurrencyText2 = it.findViewById(R.id.tvRight2)
            mTvAmountDaibi = it.findViewById(R.id.tvDaibi)
            mTvAmount1 = it.findViewById(R.id.tvAmount)
            mTvAmount2 = it.findViewById(R.id.tvRight1)
            mQMUIBtnRecharge = it.findViewById(R.id.qmuiBtnRecharge)
            mCurrencyText1?.text = mCurrency
            mCurrencyText2?.text = mCurrency
            it.findViewById<EditText>(R.id.etCustomNum).addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Any non-empty entry deselects the preset grid by setting CURRENT_ITEM to -1,
                    // then prices the typed number; text that does not parse as an Int prices 0.
                    // Empty text does nothing, including the setText("") calls made by preset and
                    // currency clicks, so those clicks keep their own selection and price.
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString() ?: ""
                        if (text.isNotEmpty()) {
                            CURRENT_ITEM = -1
                            mStoreAdapter.notifyDataSetChanged()
                            processAmount(text.toIntOrNull() ?: 0)
                        }
                    }
                }
            )

            // Returns false so the touch is not consumed and still reaches the field.
            it.findViewById<EditText>(R.id.etCustomNum).setOnTouchListener { _, _ ->
                isCustom = true
                false
            }
            it.findViewById<TextView>(R.id.tvStoreDlgTitle1)?.setText(bean.name)

            it.findViewById<QMUIRoundButton>(R.id.qmuiBtnRecharge)?.setOnClickListener {
                recharge()
            }

            it.findViewById<ImageView>(R.id.ivStoreDlgBack)?.setOnClickListener {
                dlg.dismiss()
            }

            // For a PT_RAZER bean only code -1 gets the currency picker. Other codes hide the
            // picker and keep the MYR that setCurrency chose.
            if (bean.payType == PT_RAZER) {//need show currencyType dlg
                if (bean.payTypeCodeId == -1) {
                    it.findViewById<TextView>(R.id.tvMolT1).visibility = View.VISIBLE
                    val rv = it.findViewById<RecyclerView>(R.id.rlvMol)
                    rv.visibility = View.VISIBLE
                    // Position 0 of getCurrencyList is MYR, the currency setCurrency chose for
                    // PT_RAZER, so the highlight starts on the right cell.
                    CURRENT_CURRENCY_POSITION = 0
                    rv.layoutManager = GridLayoutManager(_mActivity, 4)
                    mCurrencyAdapter =
                        CurrencyTypeAdapter(R.layout.dlg_item_currency, getCurrencyList(), this)
                    rv.adapter = mCurrencyAdapter
                    // Picking a currency clears the custom entry, relabels both currency texts and
                    // calls freshRate, which swaps in the matching preset list and rate.
                    mCurrencyAdapter.setOnItemClickListener { adapter, _, position ->
                        val currency = adapter.data[position]
                        if (currency is String) {
                            CURRENT_CURRENCY_POSITION = position
                            mCurrencyAdapter.notifyDataSetChanged()
                            mCurrency = currency
                            it.findViewById<EditText>(R.id.etCustomNum).setText("")
                            mCurrencyText1?.text = mCurrency
                            mCurrencyText2?.text = mCurrency
                            freshRate()
                        }
                    }
                } else {
                    it.findViewById<TextView>(R.id.tvMolT1).visibility = View.GONE
                    it.findViewById<RecyclerView>(R.id.rlvMol).visibility = View.GONE
                }
            } else if (bean.payType == PT_UNIPIN) {//need show currencyType dlg
                it.findViewById<TextView>(R.id.tvMolT1).visibility = View.VISIBLE
                it.findViewById<RecyclerView>(R.id.rlvMol).visibility = View.VISIBLE
                // Position 2 of getCurrencyListUP is MYR, the currency setCurrency sets for
                // PT_UNIPIN.
                CURRENT_CURRENCY_POSITION = 2
                it.findViewById<RecyclerView>(R.id.rlvMol).layoutManager =
                    GridLayoutManager(_mActivity, 4)
                mCurrencyAdapter =
                    CurrencyTypeAdapter(
                        R.layout.dlg_item_currency,
                        getCurrencyListUP(),
                        this
                    )
                it.findViewById<RecyclerView>(R.id.rlvMol).adapter = mCurrencyAdapter
                mCurrencyAdapter.setOnItemClickListener { adapter, _, position ->
                    val currency = adapter.data[position]
                    if (currency is String) {
                        CURRENT_CURRENCY_POSITION = position
                        mCurrencyAdapter.notifyDataSetChanged()
                        mCurrency = currency
                        it.findViewById<EditText>(R.id.etCustomNum).setText("")
                        mCurrencyText1?.text = mCurrency
                        mCurrencyText2?.text = mCurrency
                        freshRate()
                    }
                }
            } else {
                it.findViewById<TextView>(R.id.tvMolT1).visibility = View.GONE
                it.findViewById<RecyclerView>(R.id.rlvMol).visibility = View.GONE
            }

            // Every time the dialog opens, the selection starts at the server default.
            CURRENT_ITEM = defaultIndex
            it.findViewById<RecyclerView>(R.id.storeAmountDlgRlv).layoutManager =
                GridLayoutManager(_mActivity, 4)
            // The presets are copied into a new list, so this adapter does not hold the shared
            // currency list itself.
            val arrayList = ArrayList<StoreBean>()
            arrayList.addAll(getStoreGoodsList(bean))
            mStoreAdapter = StoreAdapter(R.layout.item_grid_store, arrayList, this@RechargeFragment)
            it.findViewById<RecyclerView>(R.id.storeAmountDlgRlv).adapter = mStoreAdapter
            // Tapping a preset selects it, clears the custom text (the watcher ignores empty text)
            // and prices that amount.
            mStoreAdapter.setOnItemClickListener { adapter, _, position ->
                val `object` = adapter.data[position]
                if (`object` is StoreBean) {
                    CURRENT_ITEM = position
                    adapter.notifyDataSetChanged()
                    it.findViewById<EditText>(R.id.etCustomNum).setText("")
                    processAmount(`object`.amount)
                }
            }
            // getItem is nullable and can return null when defaultIndex is outside the list, for
            // example when this currency has no presets; the amount then starts at 0.
            var item = mStoreAdapter.getItem(defaultIndex)
            processAmount(item?.amount ?: 0)
        }
        dlg.setContentView(view)
        val dialogWindow = dlg.window
        // The window is pinned to the bottom at full screen width. The dialog is shown and stored
        // in mDialog2 only when a window exists.
        dialogWindow?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.y = 0
            attributes.horizontalMargin = 0f
            attributes.width = ScreenUtils.getScreenWidth()
            it.attributes = attributes
            dlg.show()
            mDialog2 = dlg
        }
    }


    /**
     * Binds the layout and shows the title bar only when needTitle was passed. It then wires the
     * currency-center button and the pay type grid, subscribes to user-info updates and finally
     * loads pay data. mAllAdapter is created before getNetWorkData, so setPayData always has an
     * adapter to fill.
     */
    override fun initView(state: Bundle?) {
        bd = FragmentRechargeBinding.bind(rootView)
        super.initView(state)
        showSuccess()

        val needTitle = arguments?.getBoolean("needTitle", false) ?: false
        if (needTitle) {
            setActionBackBar(R.mipmap.ic_actionbar_back_white)
            setTitleColor(R.color.white)
            initActionBackBarAndTitle(getS(R.string.daibichuzhi), true)
            rootView?.findViewById<View>(R.id.include_header)
                ?.setBackgroundColor(resources.getColor(R.color.main))
            rootView?.findViewById<TextView>(R.id.tv_title)
                ?.setTextColor(resources.getColor(R.color.white))
        }

        rootView?.let {
            it.findViewById<QMUIRoundLinearLayout>(R.id.qmuillBtn)?.setOnClickListener {
                start(CurrencyMainFragment())
            }
            it.findViewById<RecyclerView>(R.id.rlvAll)?.layoutManager =
                GridLayoutManager(_mActivity, 2, GridLayoutManager.VERTICAL, false)
            mAllAdapter =
                StoreTypeAdapter(R.layout.item_grid_store_type, ArrayList(), this@RechargeFragment)
            it.findViewById<RecyclerView>(R.id.rlvAll)?.adapter = mAllAdapter
        }

        // Each non-null user-info update redraws the header unless the page has already popped.
        LiveBus.getDefault()
            .subscribe<UserInfoVo.DataBean>(EventKeys.USER_INFO_UPDATED)
            .observe(this, Observer { dataBean: UserInfoVo.DataBean? ->
                dataBean?.let {
                    if (!hasPop) {
                        initUserView()
                    }
                }
            })
        getNetWorkData()
    }

    /**
     * Loads only the pay data; user data is refreshed separately through the view model in
     * onResume and the visibility callbacks.
     */
    private fun getNetWorkData() {
        getUserPayData()
    }

    /**
     * Requests pay data only for a logged-in user. An OK state stores the payload, the paypal flag
     * and the pay channel hints, then rebuilds every list with setPayData. An identity-check state
     * opens CertificationFragment with a tip. Any other result, including a null response, shows
     * its message.
     */
    private fun getUserPayData() {
        val model = UserInfoModel.getInstance()
        if (!model.isLogin()) {
            return
        }
        mViewModel?.getPayData(object : RequestCallback<StoreDataVo?>() {
            override fun onSuccess(data: StoreDataVo?) {
                if (data != null && data.isStateOK) {
                    // Results that arrive after the page popped for login are dropped.
                    if (isPop) return
                    mData = data.data
                    mPayPalState = mData?.paypalShow ?: 0
                    wx_pay_type = mData?.wx_pay_type ?: "app"
                    ali_pay_type = mData?.ali_pay_type ?: "app"
                    setPayData()
                    isSetData = true
                } else if (data != null && data.isStateIDCheck) {
                    val tip = _mActivity.resources.getString(R.string.string_certification_tip_2)
                    startFragment(CertificationFragment.newInstance(tip))
                } else {
                    ToastUtils.show(data?.msg)
                }
            }
        })
    }

    /**
     * Maps one recommended entry to a pay type for display. A known paytypeCodeId selects a fixed
     * name, icon and payType and keeps the code. Any other code falls to paytype alone, and the
     * code becomes 0. isSuccess mirrors isSuccessPay == 1. Example: code 0 with paytype 5 gives
     * the PayPal bean with code 0. Code 0 with a null paytype defaults to 1, matches no inner
     * branch and yields the PT_ALIPAY bean.
     */
    private fun getPayTypeBean(payRecommendArr: PayRecommendArr): PayTypeBean {
        var codeId = payRecommendArr.paytypeCodeId ?: 0
        var isSelect = payRecommendArr.isSuccessPay == 1
        when (codeId) {//支付方式代码ID，每个代码ID代表一种具体支付方式
            1 -> {
                return PayTypeBean(
                    R.string.recharge_type1_1,
                    R.mipmap.ic_point_card,
                    PT_MYCARD,
                    codeId,
                    isSuccess = isSelect
                )
            }
            2 -> {
                return PayTypeBean(
                    R.string.recharge_type1_2,
                    R.mipmap.ic_vip,
                    PT_MYCARD,
                    codeId,
                    isSuccess = isSelect
                )
            }
            6 -> {
                return PayTypeBean(
                    R.string.recharge_type1_6,
                    R.mipmap.ic_e_cash_bag,
                    PT_MYCARD,
                    codeId,
                    isSuccess = isSelect
                )
            }
            28 -> {
                return PayTypeBean(
                    R.string.recharge_type1_28,
                    R.mipmap.ic_visa,
                    PT_MYCARD,
                    codeId,
                    isSuccess = isSelect
                )
            }
            201 -> {
                return PayTypeBean(
                    R.string.recharge_type3_42,
                    R.mipmap.ic_point_card_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            202 -> {
                return PayTypeBean(
                    R.string.recharge_type3_43,
                    R.mipmap.ic_e_cash_bag_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            206 -> {
                return PayTypeBean(
                    R.string.recharge_type3_44,
                    R.mipmap.ic_visa,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            208 -> {
                return PayTypeBean(
                    R.string.recharge_type3_61,
                    R.mipmap.ic_store_dlg_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            211 -> {
                return PayTypeBean(
                    R.string.recharge_type3_64,
                    R.mipmap.ic_store_dlg_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            212 -> {
                return PayTypeBean(
                    R.string.recharge_type3_66,
                    R.mipmap.ic_store_dlg_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            213 -> {
                return PayTypeBean(
                    R.string.recharge_type3_65,
                    R.mipmap.ic_store_dlg_gash,
                    PT_GASH,
                    codeId,
                    isSuccess = isSelect
                )
            }
            60 -> {
                return PayTypeBean(
                    R.string.recharge_type8_60,
                    R.mipmap.ic_store_dlg_mol_credit_card,
                    8,
                    codeId,
                    isSuccess = isSelect
                )
            }

            302 -> {
                return PayTypeBean(
                    R.string.recharge_type8_60,
                    R.mipmap.ic_store_dlg_mol_credit_card,
                    PT_RAZER,
                    codeId,
                    isSuccess = isSelect
                )
            }
            301 -> {
                return PayTypeBean(
                    R.string.recharge_type8_2,
                    R.mipmap.ic_store_dlg_mol_direct_top_up,
                    PT_RAZER,
                    codeId,
                    isSuccess = isSelect
                )
            }
            else -> {
                // A null paytype becomes 1, which reaches the final else below.
                var payType = payRecommendArr.paytype ?: 1
                when (payType) {//支付类型（4=Mycard,6=GASH，7=Razer，8=微信H5，51=UNIPIN
                    PT_GASH_DX -> {
                        return PayTypeBean(
                            R.string.recharge_type3E,
                            R.mipmap.ic_store_dlg_gash,
                            PT_GASH_DX,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_MYCARD -> {
                        return PayTypeBean(
                            R.string.recharge_type1E,
                            R.mipmap.ic_store_dlg_mycard,
                            PT_MYCARD,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_PAYPAL -> {
                        return PayTypeBean(
                            R.string.recharge_type2,
                            R.mipmap.ic_store_dlg_paypal,
                            PT_PAYPAL,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_ALIPAY -> {
                        return PayTypeBean(
                            R.string.recharge_typeAliPay,
                            R.mipmap.ic_top_up_alipay,
                            PT_ALIPAY,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_WECHAT -> {
                        return PayTypeBean(
                            R.string.recharge_type6,
                            R.mipmap.ic_store_dlg_wechat,
                            PT_WECHAT,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_WECHAT_H5 -> {
                        return PayTypeBean(
                            R.string.recharge_type_wechath5,
                            R.mipmap.ic_store_dlg_wechat,
                            PT_WECHAT_H5,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    PT_RAZER -> {
                        return PayTypeBean(
                            R.string.recharge_type8,
                            R.mipmap.ic_store_dlg_mol_icon,
                            PT_RAZER,
                            0,
                            isShowNext = true,
                            isSuccess = isSelect
                        )
                    }
                    PT_GASH -> {
                        return PayTypeBean(
                            R.string.recharge_type3,
                            R.mipmap.ic_store_dlg_gash,
                            PT_GASH,
                            0,
                            isSuccess = isSelect
                        )
                    }
                    else -> {
                        // Any paytype not listed above is shown as the PT_ALIPAY type.
                        return PayTypeBean(
                            R.string.recharge_typeAliPay,
                            R.mipmap.ic_top_up_alipay,
                            2,
                            0,
                            isSuccess = isSelect
                        )
                    }
                }
            }
        }
    }


    /**
     * Sets the currency and rate from payType. TWD is used for PT_MYCARD, PT_GASH and PT_GASH_DX,
     * USD for PT_PAYPAL, CNY at rate 1 for the three CNY types and MYR for PT_RAZER and PT_UNIPIN.
     * Any other payType leaves the previous currency and rate in place.
     */
    private fun setCurrency(bean: PayTypeBean) {
        when (bean.payType) {
            PT_MYCARD -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_GASH -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_GASH_DX -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_PAYPAL -> {
                mCurrency = "USD"
                mCurrentRate = mRateUsd
            }
            PT_ALIPAY -> {
                mCurrency = "CNY"
                mCurrentRate = 1f
            }
            PT_WECHAT -> {
                mCurrency = "CNY"
                mCurrentRate = 1f
            }
            PT_WECHAT_H5 -> {
                mCurrency = "CNY"
                mCurrentRate = 1f
            }
            PT_RAZER -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
            PT_UNIPIN -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
        }
    }

    /**
     * Returns the shared preset list for mCurrency, except that code 302 always uses the credit
     * list. An unknown currency falls back to the TWD list.
     */
    private fun getStoreGoodsList(bean: PayTypeBean): List<StoreBean> {
        if (bean.payTypeCodeId == 302) {
            return mMolCreditList
        }
        return when (mCurrency) {
            "CNY" -> {
                mCnyList
            }
            "TWD" -> {
                mTwdList
            }
            "USD" -> {
                mUsdList
            }
            "IDR" -> {
                mIdrList
            }
            "MYR" -> {
                mMyrList
            }
            "SGD" -> {
                mSgdList
            }
            "VND" -> {
                mVndList
            }
            "HKD" -> {
                mHkdList
            }
            "THB" -> {
                mThbList
            }
            "PHP" -> {
                mPhpList
            }
            "BUK" -> {
                mBukList
            }
            "KHR" -> {
                mKhrList
            }
            "LAK" -> {
                mLakList
            }
            "BRL" -> {
                mBrlList
            }
            else -> mTwdList
        }
    }

    /**
     * After a new login, reloads pay data and the header unless this page has already popped.
     */
    override fun onUserReLogin() {
        super.onUserReLogin()
        onUserInfoUpdate()
    }

    /**
     * Any top-up that is treated as finished only asks the view model to refresh the user.
     */
    private fun onTopUpSuccess() {
        refreshUser()
    }

    /**
     * Does nothing once the page has popped. Otherwise it reloads pay data, then redraws the
     * header from the cached user.
     */
    private fun onUserInfoUpdate() {
        if (hasPop) {
            return
        }
        getUserPayData()
        initUserView()
    }

    private fun refreshUser() {
        mViewModel?.refreshUserData()
    }

    /**
     * Fills the header from the cached user: name, balance ("0" when null) and avatar. An empty
     * icon URL shows the default icon; otherwise Glide loads the URL with that icon as
     * placeholder. Without a cached user the page pops itself once, marks isPop and opens
     * LoginFragment, and later calls then do nothing.
     */
    private fun initUserView() {
        val userInfoModel = UserInfoModel.getInstance()
        val userInfoBean = userInfoModel.getUserInfo()
        if (userInfoBean != null) {
            rootView?.let {
                it.findViewById<TextView>(R.id.tvNickName)?.text = userInfoBean.username ?: ""
                it.findViewById<TextView>(R.id.tvBalance)?.text =
                    userInfoBean.pingtaibi ?: "0"
                if (userInfoBean.user_icon.isNullOrEmpty()) {
                    it.findViewById<QMUIRadiusImageView>(R.id.qmuiUserIcon)
                        ?.setImageResource(R.mipmap.ic_user_login)
                } else {
                    val builder = Glide.with(_mActivity)
                        .asBitmap()
                        .load(userInfoBean.user_icon)
                        .placeholder(R.mipmap.ic_user_login)
                    it.findViewById<QMUIRadiusImageView>(R.id.qmuiUserIcon)?.let { image ->
                        builder.into(image)
                    }
                }
            }
        } else if (!isPop) {
            // pop() sets hasPop before isPop is set, so the user-info callbacks stop first.
            pop()
            isPop = true
            start(LoginFragment())
        }
    }

    /**
     * Handles the event whose code is BaseWxPayReceiver.WX_PAY_EVENT_CODE. Its result string is
     * compared ignoring case and shows a success, failure or cancel toast; only success refreshes
     * the user. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: AppEvent<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.getCode() == BaseWxPayReceiver.WX_PAY_EVENT_CODE) {
            val callback = eventCenter.getData() as WxPayCallBack
            var msg = callback.getResult()
            when {
                "SUCCESS".equals(msg, true) -> {
                    ToastUtils.show(_mActivity, getS(R.string.zhifuchenggong))
                    onTopUpSuccess()
                }
                "FAIL".equals(msg, true) -> {
                    ToastUtils.show(_mActivity, getS(R.string.zhifushibai))
                }
                "CANCEL".equals(msg, true) -> {
                    ToastUtils.show(_mActivity, getS(R.string.zhifuquxiao))
                }
            }
        }
    }

    /**
     * Marks hasPop before leaving, so observers that fire during or after the pop skip their work.
     */
    override fun pop() {
        hasPop = true
        super.pop()
    }

    /**
     * Refreshes user data each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /**
     * Both hiding and showing the page ask the view model to reload user data.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        fresh()
    }

    /**
     * Closes any open pay dialog whenever the page becomes visible again, for example on return
     * from login or certification, then redraws the header.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        destroyDialogs()
        initUserView()
        fresh()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recharge
    }

    private fun fresh() {
        mViewModel?.refreshUserData()
    }

    /**
     * Entry point from the pay type grid. PT_RAZER, PT_MYCARD, PT_GASH and PT_GASH_DX first open a
     * sub-type list, with dialog numbers 3, 1, 2 and 4 as in getDlgTitle. The other listed types
     * go straight to the amount dialog, and unlisted payTypes do nothing.
     */
    fun onPayTypeChoose(bean: PayTypeBean) {
        when (bean.payType) {
            PT_WECHAT -> {
                showPayDlg(bean)
            }
            PT_RAZER -> {
                showPayTypeDlg(3)
            }
            PT_UNIPIN -> {
                showPayDlg(bean)
            }
            PT_MYCARD -> {
                showPayTypeDlg(1)
            }
            PT_GASH -> {
                showPayTypeDlg(2)
            }
            PT_GASH_DX -> {
                showPayTypeDlg(4)
            }
            PT_ALIPAY -> {
                showPayDlg(bean)
            }
            PT_WECHAT_H5 -> {
                showPayDlg(bean)
            }
            PT_PAYPAL -> {
                showPayDlg(bean)
            }
        }
    }

    // localPayType: 1 = MyCard, 2 = GASH, 3 = Razer Gold, 4 = GASH telecom
    private fun getDlgTitle(localPayType: Int): String {
        return when (localPayType) {
            2 -> "GASH"
            3 -> "Razer Gold"
            4 -> getString(R.string.gash_dianxinzhifu)
            else -> "MyCard"
        }
    }

    /**
     * Uses the same numbering as getDlgTitle; any other value gives the MyCard list.
     */
    private fun getDlgList(localPayType: Int): List<PayTypeBean> {
        return when (localPayType) {
            2 -> mPayListGash
            3 -> mPayListMol
            4 -> mPayListGashTel
            else -> mPayListMyCard
        }
    }

    /**
     * Runs after a currency pick. It resets the custom field limit, reselects the default preset,
     * loads that currency's presets into mStoreAdapter, sets the rate and prices the default
     * amount. It indexes the list at defaultIndex directly, so the chosen currency must have more
     * than defaultIndex presets. An unknown currency uses MYR.
     */
    fun freshRate() {
        // Five digits caps a typed amount at 99999; IDR and VND raise the cap to seven digits,
        // 9999999.
        mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        CURRENT_ITEM = defaultIndex
        var tempAmount = 0
        var tempRate = 0f
        when (mCurrency.uppercase(Locale.getDefault())) {
            "TWD" -> {
                tempAmount = mTwdList[defaultIndex].amount
                mStoreAdapter.setData(mTwdList)
                tempRate = mRateTwd
            }
            "USD" -> {
                tempAmount = mUsdList[defaultIndex].amount
                mStoreAdapter.setData(mUsdList)
                tempRate = mRateUsd
            }
            "IDR" -> {
                mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                tempAmount = mIdrList[defaultIndex].amount
                mStoreAdapter.setData(mIdrList)
                tempRate = mRateIdr
            }
            "MYR" -> {
                tempAmount = mMyrList[defaultIndex].amount
                mStoreAdapter.setData(mMyrList)
                tempRate = mRateMyr
            }
            "SGD" -> {
                tempAmount = mSgdList[defaultIndex].amount
                mStoreAdapter.setData(mSgdList)
                tempRate = mRateSgd
            }
            "HKD" -> {
                tempAmount = mHkdList[defaultIndex].amount
                mStoreAdapter.setData(mHkdList)
                tempRate = mRateHkd
            }
            "VND" -> {
                mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                tempAmount = mVndList[defaultIndex].amount
                mStoreAdapter.setData(mVndList)
                tempRate = mRateVnd
            }
            "THB" -> {
                tempAmount = mThbList[defaultIndex].amount
                mStoreAdapter.setData(mThbList)
                tempRate = mRateThb
            }
            "PHP" -> {
                tempAmount = mPhpList[defaultIndex].amount
                mStoreAdapter.setData(mPhpList)
                tempRate = mRatePhp
            }
            "BUK" -> {
                tempAmount = mBukList[defaultIndex].amount
                mStoreAdapter.setData(mBukList)
                tempRate = mRateBuk
            }
            "KHR" -> {
                tempAmount = mKhrList[defaultIndex].amount
                mStoreAdapter.setData(mKhrList)
                tempRate = mRateKhr
            }
            "LAK" -> {
                tempAmount = mLakList[defaultIndex].amount
                mStoreAdapter.setData(mLakList)
                tempRate = mRateLak
            }
            "BRL" -> {
                tempAmount = mBrlList[defaultIndex].amount
                mStoreAdapter.setData(mBrlList)
                tempRate = mRateBrl
            }
            else -> {
                tempAmount = mMyrList[defaultIndex].amount
                mStoreAdapter.setData(mMyrList)
                tempRate = mRateMyr
            }
        }
        mCurrentRate = tempRate
        processAmount(tempAmount)
    }

    /**
     * Rebuilds everything derived from mData: defaultIndex, rates, coupon text, the pay type list
     * in paySort order, every preset list and the quick-pay entry. Example: default_amount_index 3
     * gives defaultIndex 2, and a null index gives 0. A paySort of [6, 5] yields GASH, GASH
     * telecom, then PayPal, because PT_GASH adds two entries. Unknown numbers are skipped,
     * duplicates repeat and a null paySort leaves the list empty.
     */
    private fun setPayData() {
        mPayList1.clear()
        mData?.let {
            defaultIndex = (it.default_amount_index ?: 1) - 1
            initRates(it.rateArr)
            mCouponIntro = it.couponIntro.orEmpty()
            val paySortList: List<Int>? = it.paySort
            paySortList?.let { pList ->
                for (index in pList) {
                    when (index) {
                        PT_MYCARD -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type1,
                                    R.mipmap.ic_store_dlg_mycard,
                                    index,
                                    0,
                                    isShowNext = true
                                )
                            )
                        }
                        PT_GASH -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type3,
                                    R.mipmap.ic_store_dlg_gash,
                                    index, 0, isShowNext = true
                                )
                            )
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.gash_dianxinzhifu,
                                    R.mipmap.ic_store_dlg_gash,
                                    PT_GASH_DX, 0, isShowNext = true
                                )
                            )
                        }
                        PT_GASH_DX -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.gash_dianxinzhifu,
                                    R.mipmap.ic_store_dlg_gash,
                                    index, 0, isShowNext = true
                                )
                            )
                        }
                        PT_PAYPAL -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type2,
                                    R.mipmap.ic_store_dlg_paypal,
                                    index,
                                    0
                                )
                            )
                        }
                        PT_ALIPAY -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type_ali,
                                    R.mipmap.ic_top_up_alipay,
                                    index,
                                    0
                                )
                            )
                        }
                        PT_WECHAT -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type6,
                                    R.mipmap.ic_store_dlg_wechat,
                                    index,
                                    0
                                )
                            )
                        }
                        PT_WECHAT_H5 -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type_wechath5,
                                    R.mipmap.ic_store_dlg_wechat,
                                    index,
                                    0
                                )
                            )
                        }
                        PT_RAZER -> {
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.recharge_type8,
                                    R.mipmap.ic_store_dlg_mol_icon, index, 0, isShowNext = true
                                )
                            )
                        }
                        PT_UNIPIN -> {//unipin
                            mPayList1.add(
                                PayTypeBean(
                                    R.string.unipin,
                                    R.mipmap.ic_store_dlg_unipin,
                                    index,
                                    0
                                )
                            )
                        }
                    }
                }
            }
            // Pushes the rebuilt type list to the grid before the amount lists are refreshed.
            mAllAdapter.setData(mPayList1)
            mAllAdapter.notifyDataSetChanged()

            // Each list is cleared and then refilled, so a currency missing from the payload ends
            // up empty rather than keeping old amounts.
            val cnyList = it.cny ?: ArrayList()
            this.mCnyList.clear()
            for (amount in cnyList) {
                this.mCnyList.add(StoreBean("CNY", amount, ""))
            }

            val twdList = it.twd ?: ArrayList()
            this.mTwdList.clear()
            for (amount in twdList) {
                this.mTwdList.add(StoreBean("TWD", amount, ""))
            }

            // Credit amounts are tagged MYR; getStoreGoodsList serves them only for code 302.
            val creditList = it.credit ?: ArrayList()
            this.mMolCreditList.clear()
            for (amount in creditList) {
                this.mMolCreditList.add(StoreBean("MYR", amount, ""))
            }

            val usdList = it.usd ?: ArrayList()
            this.mUsdList.clear()
            for (amount in usdList) {
                this.mUsdList.add(StoreBean("USD", amount, ""))
            }

            val myrList = it.myr ?: ArrayList()
            this.mMyrList.clear()
            for (amount in myrList) {
                this.mMyrList.add(StoreBean("MYR", amount, ""))
            }

            val sgdList = it.sgd ?: ArrayList()
            this.mSgdList.clear()
            for (amount in sgdList) {
                this.mSgdList.add(StoreBean("SGD", amount, ""))
            }

            val hkdList = it.hkd ?: ArrayList()
            this.mHkdList.clear()
            for (amount in hkdList) {
                this.mHkdList.add(StoreBean("HKD", amount, ""))
            }

            val idrList = it.idr ?: ArrayList()
            this.mIdrList.clear()
            for (amount in idrList) {
                this.mIdrList.add(StoreBean("IDR", amount, ""))
            }

            val thbList = it.thb ?: ArrayList()
            this.mThbList.clear()
            for (amount in thbList) {
                this.mThbList.add(StoreBean("THB", amount, ""))
            }

            val vndList = it.vnd ?: ArrayList()
            this.mVndList.clear()
            for (amount in vndList) {
                this.mVndList.add(StoreBean("VND", amount, ""))
            }

            val phpList = it.php ?: ArrayList()
            this.mPhpList.clear()
            for (amount in phpList) {
                this.mPhpList.add(StoreBean("PHP", amount, ""))
            }


            val bukList = it.buk ?: ArrayList()
            this.mBukList.clear()
            for (amount in bukList) {
                this.mBukList.add(StoreBean("BUK", amount, ""))
            }

            val khrList = it.khr ?: ArrayList()
            this.mKhrList.clear()
            for (amount in khrList) {
                this.mKhrList.add(StoreBean("KHR", amount, ""))
            }

            val lakList = it.lak ?: ArrayList()
            this.mLakList.clear()
            for (amount in lakList) {
                this.mLakList.add(StoreBean("LAK", amount, ""))
            }

            val brlList = it.brl ?: ArrayList()
            this.mBrlList.clear()
            for (amount in brlList) {
                this.mBrlList.add(StoreBean("BRL", amount, ""))
            }

            // Only the first recommendation is considered, and only when isSuccessPay is 1 and
            // paytype is nonzero. Otherwise mFastPayBean and the quick-pay row keep their earlier
            // state.
            it.payRecommendArr?.let { payArr ->
                if (payArr.size > 0) {
                    var payRecommendArr = payArr.get(0)
                    if (payRecommendArr.isSuccessPay == 1
                        && (payRecommendArr.paytype ?: 0) != 0
                    ) {
                        mFastPayBean = getPayTypeBean(payArr.get(0))
                        setFastPay()
                    }
                }
            }
        }
    }

    /**
     * Shows the quick-pay row when mFastPayBean has a nonzero payType. Otherwise it hides the row
     * and gives it an empty click handler.
     */
    private fun setFastPay() {
        rootView?.let {
            if (mFastPayBean != null) {
                if (mFastPayBean!!.payType != 0) {
                    it.findViewById<TextView>(R.id.tvFast)?.visibility = View.VISIBLE
                    it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.visibility =
                        View.VISIBLE
                    it.findViewById<ImageView>(R.id.ivFastIcon)?.setImageResource(
                        (mFastPayBean ?: return).icon
                    )
                    it.findViewById<TextView>(R.id.tvFastText)?.setText((mFastPayBean ?: return).name)

                    it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.setOnClickListener {
                        // Elvis binds tighter than ==, so this reads (code ?: 0) == 0 && (payType
                        // ?: 0) == 7. A generic Razer entry opens the Razer sub-type list, and any
                        // other entry opens its amount dialog directly.
                        if (mFastPayBean?.payTypeCodeId ?: 0 == 0 && mFastPayBean?.payType ?: 0 == 7) {
                            showPayTypeDlg(3)
                        } else {
                            mFastPayBean?.let { bean ->
                                showPayDlg(bean)
                            }
                        }
                    }
                } else {
                    it.findViewById<TextView>(R.id.tvFast)?.visibility = View.GONE
                    it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.visibility =
                        View.GONE
                    it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.setOnClickListener { }
                }
            } else {
                it.findViewById<TextView>(R.id.tvFast)?.visibility = View.GONE
                it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.visibility =
                    View.GONE
                it.findViewById<QMUIRoundLinearLayout>(R.id.qmuiRllFast)?.setOnClickListener { }
            }
        }
    }

    /**
     * Copies each rate to CNY, using 0 for absent fields. A null rate object leaves every rate
     * unchanged.
     */
    private fun initRates(rate: RateBean?) {
        rate?.let {
            mRateTwd = it.TWDCNY ?: 0f
            mRateUsd = it.USDCNY ?: 0f
            mRateMyr = it.MYRCNY ?: 0f
            mRateSgd = it.SGDCNY ?: 0f
            mRateVnd = it.VNDCNY ?: 0f
            mRateThb = it.THBCNY ?: 0f
            mRateIdr = it.IDRCNY ?: 0f
            mRateHkd = it.HKDCNY ?: 0f
            mRatePhp = it.PHPCNY ?: 0f
            mRateBuk = it.BUKCNY ?: 0f
            mRateKhr = it.KHRCNY ?: 0f
            mRateLak = it.LAKCNY ?: 0f
            mRateBnd = it.BNDCNY ?: 0f
            mRateBrl = it.BRLCNY ?: 0f
        }
    }

    /**
     * Formats with grouping and two decimals, or five when isHight is true. For example, 12345.678
     * becomes 12,345.68.
     */
    private fun getNumberString(value: Double, isHight: Boolean = false): String {
        val format = if (isHight) "#,##0.00000" else "#,##0.00"
        return DecimalFormat(format).format(value)
    }

    /**
     * Currency choices for the Razer picker; CURRENT_CURRENCY_POSITION indexes this list.
     */
    private fun getCurrencyList(): List<String> {
        return listOf(
            "MYR",
            "SGD",
            "USD",
            "THB",
            "TWD",
            "HKD",
            "VND",
            "IDR",
        )
    }

    /**
     * Currency choices for the UNIPIN picker, indexed the same way.
     */
    private fun getCurrencyListUP(): List<String> {
        return listOf(
            "IDR",
            "PHP",
            "MYR",
            "BUK",
            "SGD",
            "THB",
            "USD",
            "VND",
            "LAK",
            "BRL",
        )
    }

    /**
     * Stores the amount for recharge and shows it with its converted total. Example: rate 0.25 and
     * amount 400 show 400 and 100.00. The Float product is widened to Double only for formatting.
     */
    fun processAmount(amount: Int) {
        mAmount = amount
        val daibi = mCurrentRate * amount
        mTvAmount1?.text = amount.toString()
        mTvAmount2?.text = amount.toString()
        mTvAmountDaibi?.text = getNumberString(daibi.toDouble())
    }

    /**
     * Sends an order for mCurrentPayTypeBean with mAmount in mCurrency. It returns at once when no
     * type is selected, and for PT_WECHAT when the app is not installed. An amount of 0 is
     * accepted only for pay code PT_GASH_DX. Orders also need checkLogin to pass and at least 3000
     * ms since the last accepted order: clicks at 10000 and 11500 ms toast on the second, and the
     * next order is allowed from 13000 ms.
     */
    fun recharge() {
        val payType = mCurrentPayTypeBean?.payType ?: return
        val payTypeCodeId = mCurrentPayTypeBean?.payTypeCodeId ?: 0
        if (payType == PT_WECHAT) {
            if (!GameVersionUtils.isWeChatInstalled(_mActivity)) {
                ToastUtils.show(R.string.toast_wechat_not_install)
                return
            }
        }

        if (payTypeCodeId == PT_GASH_DX || mAmount > 0) {
            if (mCurrentPayTypeBean == null) {
                ToastUtils.show(R.string.chuzhifangshichucuo)
                return
            }
            if (checkLogin()) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClick < 3000) {
                    ToastUtils.show(R.string.toast_dianjipingfan)
                    return
                }
                lastClick = currentTime
                // The loading state is shown before the request; RechargeCallback receives this
                // fragment and the payType.
                showLoading()
                isGashLoading = false

                val model = mViewModel
                if (model != null) {
                    model.createPayOrder(
                        wx_pay_type, ali_pay_type, payType, payTypeCodeId,
                        this.mAmount.toString(), this.mCurrency, RechargeCallback(this, payType)
                    )
                } else {
                    ToastUtils.show(R.string.toast_store_jine)
                }
            }
        }
    }

    /**
     * Shows a fixed 325 by 250 dp risk notice. Both of its buttons just close it, and neither an
     * outside touch nor the back key dismisses it.
     */
    private fun showRequestDlg() {
        val view =
            View.inflate(_mActivity, R.layout.dlg_store_paypal_risk, null)
        view.layoutParams = ConstraintLayout.LayoutParams(
            com.blankj.utilcode.util.SizeUtils.dp2px(325f),
            com.blankj.utilcode.util.SizeUtils.dp2px(250f)
        )
        val dialog = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Opens the bottom sub-type list for one dialog number and keeps it in mDialog1. Cancel
     * dismisses and forgets it, so a later amount dialog will not reopen it. Picking an item
     * dismisses the list but keeps it, then opens the amount dialog, whose dismissal shows this
     * list again.
     */
    private fun showPayTypeDlg(localPayType: Int) {
        val contentView =
            View.inflate(_mActivity, R.layout.dlg_store_paytype_list, null)
        val paytypedialog = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        paytypedialog.setCanceledOnTouchOutside(false)
        paytypedialog.setCancelable(false)
        contentView?.let { contentView ->
            contentView.findViewById<TextView>(R.id.tvStoreDlgTitle)?.text =
                getDlgTitle(localPayType)
            contentView.findViewById<TextView>(R.id.tvStoreDlgCancel)?.setOnClickListener {
                paytypedialog.dismiss()
                mDialog1 = null
            }
            val rv = contentView.findViewById<RecyclerView>(R.id.storeDlgRlv)
            rv.layoutManager = LinearLayoutManager(_mActivity)
            val baseAdapter =
                PayTypeAdapter(R.layout.dlg_item_paytype, getDlgList(localPayType), this)
            rv.adapter = baseAdapter
            baseAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position]
                if (bean is PayTypeBean) {
                    mDialog1?.dismiss()
                    showPayDlg(bean)
                }
            }
        }
        paytypedialog.setContentView(contentView)
        val dialogWindow = paytypedialog.window
        //设置Dialog从窗体底部弹出
        dialogWindow?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.y = 0
            attributes.horizontalMargin = 0f
            attributes.width = ScreenUtils.getScreenWidth()
            it.attributes = attributes
            paytypedialog.show()
            mDialog1 = paytypedialog
        }
    }

    /**
     * Handles an order result. A failed state shows its message, and a page that has popped
     * ignores the result. PT_ALIPAY runs the v1 or v2 pay call chosen by data.version and does
     * nothing for other versions. PT_WECHAT passes the payload to WechatPay, and other codes do
     * nothing.
     */
    fun doPay(code: Int, data: PayInfoVo) {
        if (!data.isStateOK) {
            ToastUtils.show(data.msg)
            return
        }
        if (isPop) return
        when (code) {
            PT_ALIPAY -> {
                val callback = object : AliPayCallback {
                    override fun onAliPaySuccess() {
                        ToastUtils.show(_mActivity, getS(R.string.zhifuchenggong))
                        onTopUpSuccess()
                    }

                    // A cancel refreshes the user just as a success does, but shows the cancel
                    // toast instead.
                    override fun onCancel() {
                        ToastUtils.show(_mActivity, getS(R.string.zhifuquxiao))
                        onTopUpSuccess()
                    }

                    override fun onFailure(resultStatus: String) {
                        ToastUtils.show(_mActivity, getS(R.string.zhifushibai))
                    }
                }
                if ("v1".equals(data.data!!.version, ignoreCase = true)) {
                    AliPay.getInstance().pay(_mActivity, data.data!!.pay_str, callback)
                } else if ("v2".equals(data.data!!.version, ignoreCase = true)) {
                    AliPay.getInstance().payV2(_mActivity, data.data!!.pay_str, callback)
                }
            }

            PT_WECHAT -> {
                WechatPay.getInstance().pay(_mActivity, data.data)
            }
        }
    }

    /**
     * mDialog2 is dismissed first because its dismiss listener can call show() on mDialog1.
     * Dismissing mDialog1 afterwards and clearing both references leaves neither dialog open or
     * reachable.
     */
    fun destroyDialogs() {
        mDialog2?.dismiss()
        mDialog1?.dismiss()
        mDialog1 = null
        mDialog2 = null
    }

    /**
     * Accessors for the pay type grid adapter. Because the field is lateinit, reading it before
     * initView throws.
     */
    fun getMAllAdapter(): BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
        return mAllAdapter
    }

    fun setMAllAdapter(adapter: BaseQuickAdapter<PayTypeBean, BaseViewHolder>) {
        mAllAdapter = adapter
    }
}
