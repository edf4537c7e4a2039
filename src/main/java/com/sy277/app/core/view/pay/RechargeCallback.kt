/*
 * Routes the results of a recharge order request. A success opens BrowserFragment after writing
 * its URL to MMKV, opens an external app through a view intent, or hands native payment to
 * fragment.doPay with the payType given here. An ID-check state opens CertificationFragment with
 * the same tip text, and other failures show a toast. onGashPay is a plain method, not an
 * override.
 */
package com.sy277.app.core.view.pay

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bytedance.bdtracker.PayOrderCallback
import com.bytedance.bdtracker.ConfigStore
import com.bytedance.bdtracker.ToastUtils
import com.game277.btgame.R
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.sy277.app.App
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.tencent.mmkv.MMKV
import org.jsoup.Jsoup

/**
 * 充值回调类
 */
class RechargeCallback(
    private val fragment: RechargeFragment,
    private val payType: Int
) : PayOrderCallback() {

    override fun onAfter() {
        super.onAfter()
        fragment.showSuccess()
    }

    override fun onPayFailed(data: String?) {
        // Only the exact string "empty_idcard" opens certification; any other text, including
        // null, goes to ToastUtils.show.
        if (data == "empty_idcard") {
            // Dialogs are destroyed before certification starts here, unlike the ID-check branches
            // of the other handlers.
            fragment.destroyDialogs()
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(R.string.string_certification_tip_2)
                )
            )
        } else
            ToastUtils.show(data)
    }


    /**
     * Reads a form action URL and the value of the form's first child from the returned HTML. It
     * tries id submit_form, then submit_form_gash, and posts that value as the data parameter to
     * the action URL.
     */
    fun onGashPay(data: PayUrlVo) {
        if (data.isStateOK() && null != data.data) {
            var user_str = ""
            var url = ""
            // A null pay_url becomes "", which parses to a page with no form, so nothing is posted
            // and no message is shown.
            val html = data.data?.pay_url ?: ""

            val doc = Jsoup.parse(html)
            val form = doc.getElementById("submit_form")
            if (null != form) {
                url = form.attr("action")
                form.child(0)?.let { user_str = it.attr("value") }
            } else {
                val form_gash = doc.getElementById("submit_form_gash")
                if (null != form_gash) {
                    url = form_gash.attr("action")
                    form_gash.child(0)?.let { user_str = it.attr("value") }
                }
            }

            // Both values must be found; if either is empty the method ends silently.
            if (url.isNotEmpty() && user_str.isNotEmpty()) {
                fragment.isGashLoading=true
                OkGo.post<String>(url)
                    .params("data", user_str)
                    .execute(object :StringCallback(){
                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            ToastUtils.show(R.string.toast_gash_net_error)
                        }

                        // OkGo calls onFinish after onError or onSuccess, so showSuccess runs
                        // whichever way the post ends.
                        override fun onFinish() {
                            super.onFinish()
                            fragment.showSuccess()
                        }

                        override fun onSuccess(response: Response<String>?) {
                            // A null body skips the browser entirely; only onFinish's showSuccess
                            // still happens.
                            response?.body()?.let { gashUrl ->
                                fragment.destroyDialogs()
                                // BrowserFragment is created without arguments, so these stored
                                // entries are the only data handed to it here, and they are
                                // written before it starts.
                                ConfigStore.get(fragment._mActivity).putString("gash", gashUrl)
                                MMKV.defaultMMKV().encode("BROWSER_GASH", "gash" )
                                MMKV.defaultMMKV().encode("BROWSER_URL", gashUrl)
                                MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                                fragment.start(BrowserFragment())
                            }
                        }

                    })
            }
        } else if (data.isStateIDCheck()) {
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(R.string.string_certification_tip_2)
                )
            )
        } else {
            // A null message falls back to the localized unknown-payment-error string.
            ToastUtils.show(data.msg ?: fragment.getS(R.string.weizhizhifuyichang))
        }
    }

    override fun onURLPay(data: PayUrlVo?) {
        // Null data returns without any toast.
        data ?: return
        if (data.isStateOK() && null != data.data) {
            fragment.destroyDialogs()
            val vo = data.data
            // A null pay_url is stored as "".
            MMKV.defaultMMKV().encode("BROWSER_URL", vo?.pay_url ?: "")
            MMKV.defaultMMKV().encode("BROWSER_STORE", true)
            fragment.start(BrowserFragment())
        } else if (data.isStateIDCheck()) {
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(R.string.string_certification_tip_2)
                )
            )
        } else {
            ToastUtils.show(data.msg ?: fragment.getS(R.string.weizhizhifuyichang))
        }
    }

    override fun onCNH5Pay(data: PayH5UrlVo?) {
        // Only success is handled; failed or null data does nothing, and an empty pay_url also
        // does nothing.
        if (data?.isStateOK() == true) {
            val pay_url = data.data?.pay_url ?: ""

            if (!TextUtils.isEmpty(pay_url)) {
                // The parameters are appended with "&", so "X?a=1" becomes
                // "X?a=1&schemeUrl=sdk277sy&packageName=" plus the package name, and the fixed
                // package is used when that name is null.
                val url =
                    pay_url + "&schemeUrl=sdk277sy" + "&packageName=" + (App.mInstance.packageName ?: "com.game277.btgame")
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Required because startActivity is called on the application context, not on an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.mInstance.startActivity(intent)
            }
        }
    }


    /**
     * A success with data hands it to doPay with the constructor's payType. A success without data
     * shows a data-error toast. Any other result, including null data, goes to ID check or a
     * message toast.
     */
    override fun onCNPay(data: PayInfoVo?) {
        if (data?.isStateOK() == true) {
            if (data.data != null) {
                fragment.destroyDialogs()
                fragment.doPay(payType, data)
            } else {
                ToastUtils.show(fragment.getS(R.string.zhifushujuyichang))
            }
        } else if (data?.isStateIDCheck() == true) {
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(R.string.string_certification_tip_2)
                )
            )
        } else {
            // Null data or a null message falls back to the unknown-error string.
            ToastUtils.show(
                data?.msg ?: fragment.getS(R.string.weizhicuowu)
            )
        }
    }
}
