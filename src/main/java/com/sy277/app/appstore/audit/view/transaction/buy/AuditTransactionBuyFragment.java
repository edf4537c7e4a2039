/*
 * Runs a purchase in three steps. createOrder asks the server for an order on gid, passing
 * payAgain. requestPayData asks for that order's pay data with the selected pay type, and pay
 * hands the pay data to the Alipay or WeChat helper. The outcome comes back through the
 * AliPayCallback or a WeChat result event in onEvent, and ends in onPaySuccess, which closes the
 * screen, or onPayFailure, which cancels the order. orderId holds the order between these steps,
 * and dataChanged, set once an order exists, makes pop report RESULT_OK to the caller.
 */
package com.sy277.app.appstore.audit.view.transaction.buy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.bdtracker.PayEventReporter;
import com.bytedance.bdtracker.AliPay;
import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.WxPayResult;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.WechatPay;
import com.bytedance.bdtracker.AliPayCallback;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeOrderVo;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.pay.BaseWxPayReceiver;
import com.sy277.app.glide.ImageLoader;

import java.util.TreeMap;

/**
 * 购买商品: the good, a pay way (Alipay or WeChat) and the confirm button, which creates the order
 * on the server and hands its pay data to the chosen pay way. An order the pay way reports unpaid
 * or cancelled is cancelled on the server, and the good goes back on sale.
 */
public class AuditTransactionBuyFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {
    /**
     * Sent to the server as pay_type; in pay any value other than PAY_TYPE_ALIPAY takes the WeChat
     * branch.
     */
    private static final int PAY_TYPE_ALIPAY = 2;
    private static final int PAY_TYPE_WECHAT = 3;

    /**
     * All are read from the arguments in initView; price is shown as the given string and never
     * parsed.
     */
    private String gid, goodPic, goodsTitle, gamename, price, gameid, gameType;
    /**
     * 0 when built through newInstance; sent unchanged as pay_again with the order request.
     */
    private int payAgain;
    private int payType = PAY_TYPE_ALIPAY;
    /**
     * Non-null only between a created order and its settlement; a WeChat result that arrives while
     * it is null is ignored.
     */
    private String orderId;
    /**
     * Set once an order is created, even if payment later fails or is cancelled, so the caller is
     * told to reload its list.
     */
    private boolean dataChanged;
    private ImageView alipaySelect, wechatSelect;

    public static AuditTransactionBuyFragment newInstance(String gid, String goodPic, String goodsTitle, String gamename,
                                                          String price, String gameid, String gameType) {
        return newPayInstance(gid, goodPic, goodsTitle, gamename, price, gameid, gameType, 0);
    }

    /**
     * payAgain 1: paying the order of a good the user already has in trade.
     */
    public static AuditTransactionBuyFragment newPayInstance(String gid, String goodPic, String goodsTitle, String gamename,
                                                             String price, String gameid, String gameType, int payAgain) {
        AuditTransactionBuyFragment fragment = new AuditTransactionBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("good_pic", goodPic);
        bundle.putString("goods_title", goodsTitle);
        bundle.putString("gamename", gamename);
        bundle.putString("goods_price", price);
        bundle.putString("gameid", gameid);
        bundle.putString("game_type", gameType);
        bundle.putInt("pay_again", payAgain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_buy;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        Bundle arg = getArguments();
        if (arg != null) {
            gid = arg.getString("gid");
            goodPic = arg.getString("good_pic");
            goodsTitle = arg.getString("goods_title");
            gamename = arg.getString("gamename");
            price = arg.getString("goods_price");
            gameid = arg.getString("gameid");
            gameType = arg.getString("game_type");
            payAgain = arg.getInt("pay_again");
        }
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.goumaishangpin));
        ImageLoader.load(_mActivity, goodPic, findViewById(R.id.iv_transaction_image), R.mipmap.ic_placeholder);
        ((TextView) findViewById(R.id.tv_transaction_title)).setText(goodsTitle);
        ((TextView) findViewById(R.id.tv_transaction_game_name)).setText(gamename);
        ((TextView) findViewById(R.id.tv_transaction_price)).setText(price);
        ((TextView) findViewById(R.id.tv_price_alipay)).setText("-" + price + " CNY");
        ((TextView) findViewById(R.id.tv_price_wechat)).setText("-" + price + " CNY");
        alipaySelect = findViewById(R.id.iv_select_alipay);
        wechatSelect = findViewById(R.id.iv_select_wechat);
        findViewById(R.id.ll_transaction_pay_way_alipay).setOnClickListener(this);
        findViewById(R.id.ll_transaction_pay_way_wechat).setOnClickListener(this);
        findViewById(R.id.btn_confirm_pay).setOnClickListener(this);
        // Alipay starts selected, matching the field's initial value, and this call also paints
        // both select icons.
        selectPayType(PAY_TYPE_ALIPAY);
    }

    private void selectPayType(int type) {
        payType = type;
        // For either of the two types exactly one icon shows the selected image.
        alipaySelect.setImageResource(type == PAY_TYPE_ALIPAY ? R.mipmap.ic_transaction_pay_select : R.mipmap.ic_transaction_pay_normal);
        wechatSelect.setImageResource(type == PAY_TYPE_WECHAT ? R.mipmap.ic_transaction_pay_select : R.mipmap.ic_transaction_pay_normal);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_transaction_pay_way_alipay) {
            selectPayType(PAY_TYPE_ALIPAY);
        } else if (id == R.id.ll_transaction_pay_way_wechat) {
            selectPayType(PAY_TYPE_WECHAT);
        } else if (id == R.id.btn_confirm_pay) {
            createOrder();
        }
    }

    private void createOrder() {
        if (mViewModel == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gid", gid);
        params.put("pay_again", String.valueOf(payAgain));
        mViewModel.createOrder(params, new RequestCallback<AuditTradeOrderVo>() {
            @Override
            public void onSuccess(AuditTradeOrderVo data) {
                // On a failed state or missing data only the server message is shown and no order
                // id is kept.
                if (data.isStateOK() && data.getData() != null) {
                    orderId = data.getData().getOrder_id();
                    // Marked before payment, so leaving the screen from here on reports a change
                    // even if nothing was paid.
                    dataChanged = true;
                    // Pay data is requested only after the order id is stored, since
                    // requestPayData sends it.
                    requestPayData();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void requestPayData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", orderId);
        // payType is read when this runs, right after the order is created.
        params.put("pay_type", String.valueOf(payType));
        mViewModel.payOrder(params, new RequestCallback<AuditTradeOrderVo>() {
            @Override
            public void onSuccess(AuditTradeOrderVo data) {
                if (data.isStateOK() && data.getData() != null) {
                    pay(data.getData());
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    /**
     * Hands the order's pay data to the chosen pay way: Alipay answers through AliPayCallback, WeChat through
     * the WeChat result event (onEvent).
     */
    private void pay(AuditTradeOrderVo.DataBean payData) {
        if (payType == PAY_TYPE_ALIPAY) {
            AliPay.getInstance().pay(_mActivity, payData.getPay_str(), new AliPayCallback() {
                @Override
                public void onAliPaySuccess() {
                    onPaySuccess();
                }

                @Override
                public void onCancel() {
                    onPayFailure(getS(R.string.zhifuquxiao));
                }

                @Override
                public void onFailure(String errorCode) {
                    onPayFailure(getS(R.string.zhifushibai));
                }
            });
        } else {
            WechatPay.getInstance().pay(_mActivity, payData);
        }
        // The report is sent as soon as the pay way is started, before any result is known.
        PayEventReporter.report(payData.getOut_trade_no(), 0, payType == PAY_TYPE_ALIPAY ? "alipay" : "wechat");
    }

    @Override
    public void onEvent(AppEvent event) {
        super.onEvent(event);
        // Events with other codes go only to the base class; a WeChat result is handled only while
        // an order is open.
        if (event.getCode() == BaseWxPayReceiver.WX_PAY_RESULT_TYPE && orderId != null) {
            // The cast expects every WX_PAY_RESULT_TYPE event to carry a WxPayResult.
            WxPayResult result = (WxPayResult) event.getData();
            // Results are compared ignoring case; anything other than SUCCESS or CANCEL counts as
            // a failure.
            if ("SUCCESS".equalsIgnoreCase(result.getResult())) {
                onPaySuccess();
            } else if ("CANCEL".equalsIgnoreCase(result.getResult())) {
                onPayFailure(getS(R.string.zhifuquxiao));
            } else {
                onPayFailure(getS(R.string.zhifushibai));
            }
        }
    }

    private void onPaySuccess() {
        ToastUtils.show(_mActivity, getS(R.string.zhifuchenggong));
        // Clearing the id means a later duplicate result cannot reach onPayFailure and cancel the
        // paid order.
        orderId = null;
        pop();
    }

    /**
     * Unpaid or cancelled: the order is cancelled and the good is on sale again.
     */
    private void onPayFailure(String msg) {
        ToastUtils.show(_mActivity, msg);
        // With no open order, because it was never created or is already settled, only the message
        // is shown.
        if (orderId != null && mViewModel != null) {
            mViewModel.cancelOrder(orderId);
            // Cleared right after the cancel request, so a second failure report cancels nothing
            // more.
            orderId = null;
        }
    }

    @Override
    public void pop() {
        // When no fragment lies below this one, the result goes to the activity; otherwise it goes
        // to the fragment that started this one for a result.
        if (dataChanged) {
            if (getPreFragment() == null) {
                _mActivity.setResult(Activity.RESULT_OK);
            } else {
                setFragmentResult(RESULT_OK, null);
            }
        }
        super.pop();
    }
}
