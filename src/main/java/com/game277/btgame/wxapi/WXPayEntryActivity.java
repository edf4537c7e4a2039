package com.game277.btgame.wxapi;

import com.sy277.app.core.pay.BaseWxPayReceiver;

/**
 * The activity WeChat opens after a payment: the WeChat SDK looks it up by this name in the app's
 * package.
 */
public class WXPayEntryActivity extends BaseWxPayReceiver {
}
