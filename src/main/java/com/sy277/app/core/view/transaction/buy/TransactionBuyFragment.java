/*
 * Runs the trade-market purchase screen for one listed good. The good's details arrive as fragment
 * arguments and are shown at once, along with a buyer notice dialog, while the payment methods on
 * offer are fetched from the view model and laid out in up to four selectable rows. Confirming
 * sends the selected method code to buyTradeGood, and doPay then hands the returned order to the
 * Alipay SDK, to WeChat, or to an in-app browser page. Outcomes come back through the Alipay
 * callback, a WeChat AppEvent or an H5PayMessage. Each outcome ends in onPaySuccess, which opens
 * the success screen, or in onPayFailure, which cancels the order.
 */
package com.sy277.app.core.view.transaction.buy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.PayEventReporter;
import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.AliPay;
import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.WxPayResult;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.WechatPay;
import com.bytedance.bdtracker.AliPayCallback;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.h5pay.H5PayMessage;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.transaction.TradePayDataVo;
import com.sy277.app.core.pay.BaseWxPayReceiver;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.ImageLoader;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/************************
 * 交易市场 - 购买商品
 ***********************/
public class TransactionBuyFragment extends BaseFragment<TransactionViewModel> implements View.OnClickListener {
    /**
     * Request code for startForResult on the success screen; onFragmentResult matches on it to
     * know that screen has closed.
     */
    private static final int action_transaction_buy_success = 1929;//交易市场-购买成功的flag
    private String gid;//商品的唯一标识;
    private String good_pic;//商品图片地址;
    private String good_title;//商品标题;
    private String gamename;//游戏名称;
    private String good_price;//商品价格;
    private String gameid;//游戏id
    private int buyAgain;//是否是重新购买
    private String game_type;
    /**
     * Set once a payment succeeds or a cancel is sent; pop() then reports RESULT_OK to whatever
     * opened this screen.
     */
    private boolean isAnyDataChange = false;
    /**
     * Order number saved from the Alipay response; onPayFailure cancels this order whichever
     * channel reported the failure.
     */
    private String aliOutTradeNo;//支付宝订单号
    /**
     * These codes are the values the server sends in pay_sort and the values passed back to
     * buyTradeGood.
     */
    private final int PAY_TYPE_ALIPAY = 2; //支付宝
    private final int PAY_TYPE_WECHAT = 3; //微信
    private final int PAY_TYPE_MYCARD = 4; //台服支付
    private final int PAY_TYPE_WECHAT2 = 8;//微信 - H5支付
    /**
     * Method code shown in each of the four rows, filled by setPayType in pay_sort order; 0 means
     * the row has no method.
     */
    private int PAY_TYPE1 = 0;
    private int PAY_TYPE2 = 0;
    private int PAY_TYPE3 = 0;
    private int PAY_TYPE4 = 0;
    /**
     * The method that confirm will use. 0 means none is chosen, and onClick then refuses to
     * submit.
     */
    private int pay_type = 0;

    private ImageView mIvTransactionImage;
    private TextView mTvTransactionTitle;
    private TextView mTvTransactionGameName;
    private TextView mTvTransactionPrice;
    private LinearLayout mPayWay1;
    private LinearLayout mPayWay2;
    private LinearLayout mPayWay3;
    private LinearLayout mPayWay4;
    private TextView mTvPrice1;
    private TextView mTvPrice2;
    private TextView mTvPrice3;
    private TextView mTvPrice4;
    private TextView mTvName1;
    private TextView mTvName2;
    private TextView mTvName3;
    private TextView mTvName4;
    private ImageView mIvIcon1;
    private ImageView mIvIcon2;
    private ImageView mIvIcon3;
    private ImageView mIvIcon4;
    private ImageView mIvSelect1;
    private ImageView mIvSelect2;
    private ImageView mIvSelect3;
    private ImageView mIvSelect4;
    private TextView mTvTips;
    private Button mBtnConfirmPay;
    private View mMidLine2;
    private View mMidLine3;
    private View mMidLine4;
    private TradePayDataVo.DataVo mPayData;

    public TransactionBuyFragment() {
    }

    /**
     * 创建实例
     *
     * @param gid        商品唯一标识
     * @param good_pic   商品图片地址
     * @param good_title 商品标题
     * @param gamename   游戏名称
     * @param good_price 商品价格
     * @param gameId     game_id
     * @param game_type  game_type
     */
    public static TransactionBuyFragment newInstance(String gid, String good_pic, String good_title, String gamename, String good_price, String gameId, String game_type) {
        // Same as the full overload with buyAgain set to 0.
        return newInstance(gid, good_pic, good_title, gamename, good_price, gameId, game_type, 0);
    }

    /**
     * @param buyAgain   是否是重新购买
     */
    public static TransactionBuyFragment newInstance(String gid, String good_pic, String good_title, String gamename, String good_price, String gameId, String game_type, int buyAgain) {
        // The bundle keys here must match the ones initView reads back.
        TransactionBuyFragment fragment = new TransactionBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("good_pic", good_pic);
        bundle.putString("good_title", good_title);
        bundle.putString("gamename", gamename);
        bundle.putString("good_price", good_price);
        bundle.putString("gameid", gameId);
        bundle.putString("game_type", game_type);
        bundle.putInt("buyAgain", buyAgain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_buy;
    }

    @Override
    public void initView(Bundle state) {
        // Arguments are copied into fields before any view is bound, because setGoodInfo and
        // setPayTypeView read these fields.
        if (getArguments() != null) {
            gid = getArguments().getString("gid");
            good_pic = getArguments().getString("good_pic");
            good_title = getArguments().getString("good_title");
            gamename = getArguments().getString("gamename");
            good_price = getArguments().getString("good_price");
            gameid = getArguments().getString("gameid");
            game_type = getArguments().getString("game_type");
            buyAgain = getArguments().getInt("buyAgain");
        }
        super.initView(state);
        initActionBackBarAndTitle(getStr(R.string.goumaishangpin));
        showSuccess();
        // Views must be bound before setGoodInfo and setPayType write to them. The pay-data
        // request goes out last, once every row view exists.
        bindViews();
        setGoodInfo();
        initPayData();
    }

    private void bindViews() {
        this.mIvTransactionImage = (ImageView) findViewById(R.id.iv_transaction_image);
        this.mTvTransactionTitle = (TextView) findViewById(R.id.tv_transaction_title);
        this.mTvTransactionGameName = (TextView) findViewById(R.id.tv_transaction_game_name);
        this.mTvTransactionPrice = (TextView) findViewById(R.id.tv_transaction_price);
        this.mPayWay1 = (LinearLayout) findViewById(R.id.ll_transaction_pay_way1);
        this.mPayWay2 = (LinearLayout) findViewById(R.id.ll_transaction_pay_way2);
        this.mPayWay3 = (LinearLayout) findViewById(R.id.ll_transaction_pay_way3);
        this.mPayWay4 = (LinearLayout) findViewById(R.id.ll_transaction_pay_way4);
        this.mTvPrice1 = (TextView) findViewById(R.id.tv_price1);
        this.mTvPrice2 = (TextView) findViewById(R.id.tv_price2);
        this.mTvPrice3 = (TextView) findViewById(R.id.tv_price3);
        this.mTvPrice4 = (TextView) findViewById(R.id.tv_price4);
        this.mTvName1 = (TextView) findViewById(R.id.tv_name1);
        this.mTvName2 = (TextView) findViewById(R.id.tv_name2);
        this.mTvName3 = (TextView) findViewById(R.id.tv_name3);
        this.mTvName4 = (TextView) findViewById(R.id.tv_name4);
        this.mIvIcon1 = (ImageView) findViewById(R.id.iv_icon1);
        this.mIvIcon2 = (ImageView) findViewById(R.id.iv_icon2);
        this.mIvIcon3 = (ImageView) findViewById(R.id.iv_icon3);
        this.mIvIcon4 = (ImageView) findViewById(R.id.iv_icon4);
        this.mIvSelect1 = (ImageView) findViewById(R.id.iv_select1);
        this.mIvSelect2 = (ImageView) findViewById(R.id.iv_select2);
        this.mIvSelect3 = (ImageView) findViewById(R.id.iv_select3);
        this.mIvSelect4 = (ImageView) findViewById(R.id.iv_select4);
        this.mTvTips = (TextView) findViewById(R.id.tv_tips);
        this.mBtnConfirmPay = (Button) findViewById(R.id.btn_confirm_pay);
        this.mMidLine2 = findViewById(R.id.mid_line2);
        this.mMidLine3 = findViewById(R.id.mid_line3);
        this.mMidLine4 = findViewById(R.id.mid_line4);
        setLayoutViews();
        setListeners();
        // The tip text resource is parsed as HTML, so markup in the string shows as formatting.
        mTvTips.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_transaction_pay_tips)));

        // The buyer notice opens every time the views are bound, before any payment is possible.
        showTransactionBuyingTipDialog();
    }

    private void setLayoutViews() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Rounded pill outline for the game-name label: 16 dp corner radius and a half-dp light
        // border, both scaled by density.
        gradientDrawable.setCornerRadius((16f * density));
        gradientDrawable.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.color_eeeeee));
        mTvTransactionGameName.setBackground(gradientDrawable);
    }

    private void setListeners() {
        this.mPayWay1.setOnClickListener(this);
        this.mPayWay2.setOnClickListener(this);
        this.mPayWay3.setOnClickListener(this);
        this.mPayWay4.setOnClickListener(this);
        mBtnConfirmPay.setOnClickListener(this);
    }

    /**
     * 交易市场->购买商品
     *
     * @param payType 支付方式: 2 : 支付宝支付 , 3 : 微信支付 , 4 : 台服支付 , 8 : 微信H5支付
     */
    private void actionBuyTradeGood(int payType) {
        // The server creates the order for the chosen method, and doPay acts on the response with
        // that same payType.
        if (mViewModel != null) {
            mViewModel.buyTradeGood(gid, payType, new RequestCallback<PayBeanVo>() {
                @Override
                public void onSuccess(PayBeanVo data) {
                    doPay(payType, data);
                }
            });
        }
    }

    private void doPay(int payWay, PayBeanVo vo) {
        // A response that is not OK, or has no data, only shows the server message; no payment
        // starts.
        if (vo.isStateOK() && vo.getData() != null) {
            PayBeanVo.DataBean payData = vo.getData();
            String channel = null;
            if (payWay == PAY_TYPE_ALIPAY) {//通过支付宝支付
                // Kept so a later failure or cancel can cancel this order.
                aliOutTradeNo = payData.getOut_trade_no();
                AliPay.getInstance().pay(_mActivity, payData.getPay_str(), new AliPayCallback() {
                    //支付宝操作成功
                    @Override
                    public void onAliPaySuccess() {
                        ToastUtils.show(_mActivity, getStr(R.string.zhifuchenggong));
                        onAlipaySuccess();
                    }

                    //支付宝操作失败
                    @Override
                    public void onFailure(String errorCode) {
                        ToastUtils.show(_mActivity, getStr(R.string.zhifushibai));
                        onAlipayFail();
                    }

                    //支付宝操作取消
                    @Override
                    public void onCancel() {
                        ToastUtils.show(_mActivity, getStr(R.string.zhifuquxiao));
                        onAlipayFail();
                    }
                });
                channel = "alipay";
            } else if ((payWay == PAY_TYPE_WECHAT)) {//走微信支付
                // The whole data bean goes to the WeChat helper. The result arrives later as an
                // AppEvent handled in onEvent, not through a callback here.
                WechatPay.getInstance().pay(_mActivity, vo.getData());
                channel = "wechat";
            } else if (payWay == PAY_TYPE_MYCARD) {
                // The pay URL is stored under BROWSER_URL with BROWSER_STORE set to true before a
                // BrowserFragment is opened with no arguments. The H5 result returns as an
                // H5PayMessage.
                MMKV.defaultMMKV().encode("BROWSER_URL", payData.getPay_url());
                MMKV.defaultMMKV().encode("BROWSER_STORE", true);
                start(new BrowserFragment());
            } else if (payWay == PAY_TYPE_WECHAT2) {//微信支付 - H5支付
                MMKV.defaultMMKV().encode("BROWSER_URL", payData.getPay_url());
                MMKV.defaultMMKV().encode("BROWSER_STORE", true);
                start(new BrowserFragment());
            }
            // Reported for every channel once an order exists. channel stays null for the MyCard
            // and WeChat H5 paths.
            PayEventReporter.report(vo.getData().getOut_trade_no(), 0, channel);
        } else {
            ToastUtils.show(_mActivity, vo.getMsg());
        }
    }


    //支付宝支付成功
    private void onAlipaySuccess() {
        onPaySuccess();
    }

    //支付宝支付失败
    private void onAlipayFail() {
        onPayFailure();
    }

    private void onPaySuccess() {
        // Flag first, so pop() reports the change even if the user backs out of the success
        // screen.
        isAnyDataChange = true;
        setFragmentResult(RESULT_OK, null);
        // When the success screen returns RESULT_OK, onFragmentResult pops this screen as well.
        startForResult(TransactionSuccessFragment.newInstance(gameid, game_type), action_transaction_buy_success);
    }

    /**
     * 取消交易
     *
     * @param outTradeNo 交易号
     */
    private void buyingGoodCancelAction(String outTradeNo) {
        // Marked as a change even when no view model is present, so the opener is still told to
        // refresh.
        isAnyDataChange = true;
        if (mViewModel != null) {
            mViewModel.cancelTradePay(outTradeNo);
        }
    }

    private void onPayFailure() {
        // Fail and cancel outcomes from every channel end here and cancel the stored Alipay order
        // number.
        buyingGoodCancelAction(aliOutTradeNo);
    }

    /**
     * 设置商品信息
     */
    private void setGoodInfo() {
        ImageLoader.load(_mActivity, good_pic, mIvTransactionImage, R.mipmap.ic_placeholder);
        this.mTvTransactionGameName.setText(gamename);
        this.mTvTransactionTitle.setText(good_title);
        this.mTvTransactionPrice.setText(good_price);
        // Placeholder prices with no currency. setPayTypeView replaces them with currency-tagged
        // text for each row that gets a method.
        this.mTvPrice1.setText("-" + good_price);
        this.mTvPrice2.setText("-" + good_price);
        this.mTvPrice3.setText("-" + good_price);
        this.mTvPrice4.setText("-" + good_price);
        // Selects row 1 right away. PAY_TYPE1 is still 0 at this point, so pay_type stays 0 until
        // setPayType assigns it once the pay data loads.
        onClick(mPayWay1);
    }

    /**
     * 初始化支付类型
     */
    public void initPayData() {
        if (mViewModel != null) {
            mViewModel.getTradePayData(new RequestCallback<TradePayDataVo>() {
                @Override
                public void onSuccess(TradePayDataVo vo) {
                    // On a missing or failed response nothing is shown and pay_type stays 0, so
                    // confirm only shows the choose-a-method toast.
                    if (vo != null && vo.isStateOK() && vo.data != null) {
                        mPayData = vo.data;
                        setPayType();
                    }
                }
            });
        }
    }

    private void setPayType() {
        if (mPayData != null) {
            ArrayList<Integer> pay_sort = mPayData.pay_sort;
            // 补充台服支付的开关，当前关闭
            final boolean appendMyCard = false;
            // appendMyCard is a constant false, so the MyCard row is never appended here.
            if (pay_sort.size() < 2 & appendMyCard) {
                pay_sort.add(PAY_TYPE_MYCARD);
            }
            int index = 0;
            // List position picks the row: for pay_sort [3, 2], row 1 becomes WeChat and row 2
            // becomes Alipay. Positions past the fourth match no case and are skipped.
            for (Integer payType : pay_sort) {
                switch (index) {
                    case 0:
                        mPayWay1.setVisibility(View.VISIBLE);
                        setPayTypeView(mIvIcon1, mTvPrice1, mTvName1, payType);
                        PAY_TYPE1 = payType;
                        // The first method becomes the default choice, matching the row 1
                        // selection made in setGoodInfo.
                        pay_type = payType;
                        break;
                    case 1:
                        mPayWay2.setVisibility(View.VISIBLE);
                        // Divider lines go with rows 2 to 4, so each one shows only when its row
                        // does.
                        mMidLine2.setVisibility(View.VISIBLE);
                        setPayTypeView(mIvIcon2, mTvPrice2, mTvName2, payType);
                        PAY_TYPE2 = payType;
                        break;
                    case 2:
                        mPayWay3.setVisibility(View.VISIBLE);
                        mMidLine3.setVisibility(View.VISIBLE);
                        setPayTypeView(mIvIcon3, mTvPrice3, mTvName3, payType);
                        PAY_TYPE3 = payType;
                        break;
                    case 3:
                        mPayWay4.setVisibility(View.VISIBLE);
                        mMidLine4.setVisibility(View.VISIBLE);
                        setPayTypeView(mIvIcon4, mTvPrice4, mTvName4, payType);
                        PAY_TYPE4 = payType;
                        break;
                }
                index++;
            }
        }
    }

    private void setPayTypeView(ImageView iconImg, TextView priceTv, TextView nameTv, Integer payType) {
        // Sets the icon, price and label of one row from its method code; a code outside the four
        // constants leaves the row unchanged.
        switch (payType) {
            case PAY_TYPE_ALIPAY://支付宝支付
                iconImg.setImageResource(R.mipmap.ic_alipay);
                priceTv.setText("-" + this.good_price + " CNY");
                nameTv.setText(getS(R.string.zhifubaozhifu));
                break;
            case PAY_TYPE_WECHAT://微信支付
                iconImg.setImageResource(R.mipmap.ic_wechat);
                priceTv.setText("-" + this.good_price + " CNY");
                nameTv.setText(getS(R.string.weixinzhifu));
                break;
            case PAY_TYPE_MYCARD://mycard支付
                iconImg.setImageResource(R.mipmap.ic_store_dlg_mycard);
                String price = this.good_price;
                if (mPayData != null) {
                    TradePayDataVo.RateVo rateVo = mPayData.getRate_arr();
                    // Without rate data the MyCard price falls back to the unconverted good price,
                    // still labelled TWD.
                    if (rateVo != null) {
                        // Price times the CNY_TWD rate, rounded up to a whole number. For a price
                        // of "10" and a rate of 4.35, that gives 43.5, shown as 44. good_price
                        // must parse as a number here.
                        price = "" + ((int) Math.ceil(Double.valueOf(this.good_price) * rateVo.CNY_TWD));
                    }
                }
                priceTv.setText("-" + price + " TWD");
                nameTv.setText(getS(R.string.recharge_type1));
                break;
            case PAY_TYPE_WECHAT2://微信H5支付
                iconImg.setImageResource(R.mipmap.ic_wechat);
                priceTv.setText("-" + this.good_price + " CNY");
                nameTv.setText(getS(R.string.recharge_type_wechath5));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_transaction_pay_way1://支付方式1
                // Only the chosen row shows its price; the other three are hidden and get the
                // unselected marker.
                mTvPrice1.setVisibility(View.VISIBLE);
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice3.setVisibility(View.GONE);
                mTvPrice4.setVisibility(View.GONE);
                mIvSelect1.setImageResource(R.mipmap.ic_transaction_pay_select);
                mIvSelect2.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect3.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect4.setImageResource(R.mipmap.ic_transaction_pay_normal);
                // Takes the row's method code, which is 0 if setPayType never filled that row.
                pay_type = PAY_TYPE1;
                break;
            case R.id.ll_transaction_pay_way2://支付方式2
                mTvPrice2.setVisibility(View.VISIBLE);
                mTvPrice1.setVisibility(View.GONE);
                mTvPrice3.setVisibility(View.GONE);
                mTvPrice4.setVisibility(View.GONE);
                mIvSelect2.setImageResource(R.mipmap.ic_transaction_pay_select);
                mIvSelect1.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect3.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect4.setImageResource(R.mipmap.ic_transaction_pay_normal);
                pay_type = PAY_TYPE2;
                break;
            case R.id.ll_transaction_pay_way3://支付方式3
                mTvPrice3.setVisibility(View.VISIBLE);
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setVisibility(View.GONE);
                mTvPrice4.setVisibility(View.GONE);
                mIvSelect3.setImageResource(R.mipmap.ic_transaction_pay_select);
                mIvSelect2.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect1.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect4.setImageResource(R.mipmap.ic_transaction_pay_normal);
                pay_type = PAY_TYPE3;
                break;
            case R.id.ll_transaction_pay_way4://支付方式4
                mTvPrice4.setVisibility(View.VISIBLE);
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setVisibility(View.GONE);
                mTvPrice3.setVisibility(View.GONE);
                mIvSelect4.setImageResource(R.mipmap.ic_transaction_pay_select);
                mIvSelect2.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect1.setImageResource(R.mipmap.ic_transaction_pay_normal);
                mIvSelect3.setImageResource(R.mipmap.ic_transaction_pay_normal);
                pay_type = PAY_TYPE4;
                break;
            case R.id.btn_confirm_pay://确认支付
                // Blocks the submit until a real method code is selected.
                if(pay_type == 0){
                    ToastUtils.show(_mActivity,getStr(R.string.qingxuanzezhengquedezhifufangshi));
                    return;
                }
                actionBuyTradeGood(pay_type);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(AppEvent event) {
        super.onEvent(event);
        // Only WeChat pay results are handled here; all other app events go only to the base
        // class.
        if (event.getCode() == BaseWxPayReceiver.WX_PAY_RESULT_TYPE) {
            //微信支付结果回调
            WxPayResult data = (WxPayResult) event.getData();
            // Results are compared ignoring case. A result other than SUCCESS, FAIL or CANCEL is
            // ignored and leaves the order as it is.
            if ("SUCCESS".equalsIgnoreCase(data.getResult())) {
                ToastUtils.show(_mActivity, getStr(R.string.zhifuchenggong));
                onPaySuccess();
            } else if ("FAIL".equalsIgnoreCase(data.getResult())) {
                ToastUtils.show(_mActivity, getStr(R.string.zhifushibai));
                onPayFailure();
            } else if ("CANCEL".equalsIgnoreCase(data.getResult())) {
                ToastUtils.show(_mActivity, getStr(R.string.zhifuquxiao));
                onPayFailure();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Closes this screen too once the success screen finishes with RESULT_OK; any other result
        // keeps it open.
        if (requestCode == action_transaction_buy_success) {
            if (resultCode == RESULT_OK) {
                pop();
            }
        }
    }

    @Subscribe
    public void onH5PayResult(H5PayMessage message) {
        // A null message counts as failure and cancels the order.
        if (message != null && message.isPaySuccess()) {
            onPaySuccess();
        } else {
            onPayFailure();
        }
    }

    @Override
    public void pop() {
        // With no fragment underneath, the result goes to the hosting activity; otherwise it goes
        // to the previous fragment.
        if (isAnyDataChange) {
            if (getPreFragment() == null) {
                _mActivity.setResult(Activity.RESULT_OK);
            } else {
                setFragmentResult(RESULT_OK, null);
            }
        }
        super.pop();
    }

    /**
     * Buyer notice dialog, built once and reused each time showTransactionBuyingTipDialog runs.
     */
    private ContentDialog transactionBuyingTipDialog;
    private ImageView mIvImage;
    private CheckBox mCbButton;
    private Button mBtnGotIt;

    private void showTransactionBuyingTipDialog() {
        if (transactionBuyingTipDialog == null) {
            transactionBuyingTipDialog = new ContentDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_transaction_count_down_tips, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // The dialog can't be dismissed by back or by an outside tap, so the only way out is
            // the button, which stays disabled until the checkbox is ticked.
            transactionBuyingTipDialog.setCancelable(false);
            transactionBuyingTipDialog.setCanceledOnTouchOutside(false);
            mBtnGotIt = transactionBuyingTipDialog.findViewById(R.id.btn_got_it);
            mIvImage = transactionBuyingTipDialog.findViewById(R.id.iv_image);
            mCbButton = transactionBuyingTipDialog.findViewById(R.id.cb_button);
            mCbButton.setText(getStr(R.string.woyiyuedumaijiabidu));
            mIvImage.setImageResource(R.mipmap.img_transaction_tips_buy);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius((30f * density));//dp
            // Grey, disabled look for the button until the reading checkbox is ticked.
            gradientDrawable.setColor(Color.parseColor("#C1C1C1"));
            mBtnGotIt.setBackground(gradientDrawable);
            mBtnGotIt.setEnabled(false);
            mBtnGotIt.setOnClickListener(v -> {
                dismissTipDialog(v);
            });
            mCbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A new drawable on each toggle: a blue left-to-right gradient when checked,
                    // flat grey when unchecked. The enabled state follows the checkbox.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius((30f * density));//dp
                    if (b) {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                        gradientDrawable.setColors(new int[]{Color.parseColor("#22A8FD"), Color.parseColor("#5963FC")});
                    } else {
                        gradientDrawable.setColor(Color.parseColor("#C1C1C1"));
                    }
                    mBtnGotIt.setBackground(gradientDrawable);
                    // The button text changes on the first toggle and keeps that text even if the
                    // box is later unticked.
                    mBtnGotIt.setText(getStr(R.string.woyizhixiao));
                    mBtnGotIt.setEnabled(b);
                }
            });
        }
        transactionBuyingTipDialog.show();
    }

    private void dismissTipDialog(View view) {
        // Dismisses only a dialog that exists and is showing, so repeat calls do nothing.
        if (transactionBuyingTipDialog != null && transactionBuyingTipDialog.isShowing()) {
            transactionBuyingTipDialog.dismiss();
        }
    }
}
