/*
 * Loads customer-service contact details through the view model and shows them as QQ number, QQ
 * group, phone and email rows, each with an action button. initView binds the widgets, then
 * getKefuInfoData requests the data. A valid response goes to bindKefuData, which stores it in
 * kefuData and only then attaches the button listeners. Because of that order, the click handlers
 * run only after kefuData is set, and each one reads its contact value from it at tap time.
 */
package com.sy277.app.appstore.audit.view.kefu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.PhoneHelper;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.kefu.KefuInfoVo;
import com.sy277.app.appstore.audit.vm.kefu.KefuCenterViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.utils.CommonUtils;

public class AuditKefuCenterFragment extends BaseFragment<KefuCenterViewModel> {
    private TextView qqNumText;
    private Button qqNumButton;
    private LinearLayout qqGroupLayout;
    private TextView qqGroupText;
    private Button qqGroupButton;
    private LinearLayout phoneLayout;
    private TextView phoneText;
    private Button phoneButton;
    private TextView emailText;
    private Button copyEmailButton;

    /**
     * The last response body passed to bindKefuData. It stays null until a valid response arrives,
     * and every click handler reads it.
     */
    KefuInfoVo.DataBean kefuData;

    /**
     * Looks up the widgets that bindKefuData fills, so it has to run before any response is bound.
     */
    private void bindView() {
        ScrollView contentView = findViewById(R.id.ll_content_layout);
        LinearLayout kefuLayout = findViewById(R.id.ll_bt_game_kefu);
        qqNumText = (TextView)findViewById(R.id.tv_fanli_qq);
        qqNumButton = (Button)findViewById(R.id.btn_fanli_qq);
        qqGroupLayout = (LinearLayout)findViewById(R.id.ll_tag_1);
        qqGroupText = (TextView)findViewById(R.id.tv_qq_group);
        qqGroupButton = (Button)findViewById(R.id.btn_game_qq_group);
        phoneLayout = (LinearLayout)findViewById(R.id.ll_kefu_tag_phone);
        phoneText = (TextView)findViewById(R.id.tv_telephone);
        phoneButton = (Button)findViewById(R.id.btn_game_qq_phone);
        emailText = (TextView)findViewById(R.id.tv_email);
        copyEmailButton = (Button)findViewById(R.id.btn_copy_email);
    }

    private void getKefuInfoData() {
        // With no view model no request is made, so neither bindKefuData nor showSuccess runs.
        if(mViewModel != null) {
            mViewModel.getKefuInfo(new RequestCallback<KefuInfoVo>() {
                @Override
                public void onSuccess(KefuInfoVo data) {
                    // Data is bound only for a non-null response whose state is OK and whose data
                    // is non-null. Otherwise the rows keep their layout contents and the buttons
                    // stay without listeners.
                    if(data != null && data.isStateOK() && data.getData() != null) {
                        bindKefuData(data.getData());
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // showSuccess sits in onAfter rather than onSuccess, so it does not depend on
                    // the state check above.
                    showSuccess();
                }
            });
        }
    }

    private void joinQQGroup(String qqGroupKey) {
        Intent i = new Intent();
        // The key is appended raw after the already percent-encoded k= parameter; for key abc the
        // URI ends in %26k%3Dabc. If no activity can handle the URI, startActivity throws and a
        // toast is shown instead.
        i.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqGroupKey));
        try {
            _mActivity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }

    private void contactKefu(View v) {
        if(kefuData != null && kefuData.getLhh_kf() != null) {
            // An is_yinxiao value of 1 opens yinxiao_url in a browser, and any other value opens a
            // chat with qq_num. Without lhh_kf the tap does nothing.
            if(kefuData.getLhh_kf().getIs_yinxiao() == 1) {
                toBrowser(kefuData.getLhh_kf().getYinxiao_url());
            } else {
                session(kefuData.getLhh_kf().getQq_num());
            }
        }
    }

    private void joinQqGroupClick(View v) {
        // This is reachable only after bindKefuData has set kefuData. Without lhh_kf the tap does
        // nothing.
        if(kefuData.getLhh_kf() != null) {
            joinQQGroup(kefuData.getLhh_kf().getQq_qun_key());
        }
    }

    private void callPhoneClick(View v) {
        // Dialing is tried only when both PhoneHelper checks pass. A failed check and an exception
        // from dial show the same toast.
        if(PhoneHelper.isPhone(_mActivity) && PhoneHelper.isSimReady(_mActivity)) {
            try {
                PhoneHelper.dial(_mActivity, kefuData.getKefu_phone());
            } catch(Exception e) {
                e.printStackTrace();
                showToast(getS(R.string.dangqianshebeibuzhichitonghua));
            }
        } else {
            showToast(getS(R.string.dangqianshebeibuzhichitonghua));
        }
    }

    private void session(String qq) {
        try {
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);

            _mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }

    private void toBrowser(String url) {
        // Views the URL with ACTION_VIEW through the fragment's own startActivity, not through
        // _mActivity.
        Intent intent =new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void copyEmailClick(View v) {
        // The success toast appears only when copyToClipboard reports true; otherwise the tap
        // gives no feedback.
        if(CommonUtils.copyToClipboard(_mActivity, kefuData.getTs_email())) {
            showToast(getS(R.string.fuzhichenggong));
        }
    }

    /**
     * Each call replaces kefuData and re-attaches the four listeners, so a later response takes
     * over what the buttons act on.
     */
    private void bindKefuData(KefuInfoVo.DataBean kefuInfo) {
        if(kefuInfo == null) return;

        this.kefuData = kefuInfo;

        // Without lhh_kf, the QQ number text and the group row are left as they were.
        if(kefuInfo.getLhh_kf() != null) {
            qqNumText.setText(kefuInfo.getLhh_kf().getQq_num());
            if(TextUtils.isEmpty(kefuInfo.getLhh_kf().getQq_qun())) {
                qqGroupLayout.setVisibility(View.GONE);
            } else {
                qqGroupLayout.setVisibility(View.VISIBLE);
                qqGroupText.setText(kefuInfo.getLhh_kf().getQq_qun());
            }
        }

        // Unlike the QQ rows, the phone row's visibility is set on every call, whether lhh_kf
        // exists or not.
        if(!TextUtils.isEmpty(kefuInfo.getKefu_phone())) {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneText.setText(kefuInfo.getKefu_phone());
        } else {
            phoneLayout.setVisibility(View.GONE);
        }

        // The email is set without a check, so an empty value leaves the email text blank.
        emailText.setText(kefuInfo.getTs_email());

        qqNumButton.setOnClickListener(v -> contactKefu(v));
        qqGroupButton.setOnClickListener(v -> joinQqGroupClick(v));
        phoneButton.setOnClickListener(v -> callPhoneClick(v));
        copyEmailButton.setOnClickListener(v -> copyEmailClick(v));

    }

    private void showToast(String str) {
        Toast.makeText(_mActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.kefuzhongxin));
        // bindView must come before getKefuInfoData so the callback finds the widgets already set.
        bindView();
        getKefuInfoData();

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
    public int getLayoutResId() {
        return R.layout.fragment_audit_kefu_center;
    }
}
