/*
 * Collects a real name and an ID number and sends them to UserViewModel.certification. An optional
 * tip from the arguments is shown above the form. An OK reply shows a success toast and pops the
 * page; otherwise the server's message is shown.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * Real-name certification: a name and an ID number, stored on the server. The tip says why it is
 * asked for (recharge, trading).
 */
public class CertificationFragment extends BaseFragment<UserViewModel> {

    /**
     * The tip may be null or empty, in which case no tip is shown.
     */
    public static CertificationFragment newInstance(String tip) {
        CertificationFragment fragment = new CertificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tip", tip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_certification;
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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.shimingrenzheng));
        // Missing arguments and a missing key both give a null tip.
        String tip = getArguments() == null ? null : getArguments().getString("tip");
        TextView tipView = findViewById(R.id.tv_certification_tip);
        // The tip view is only made visible here; otherwise it keeps the visibility set in its
        // layout.
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        }
        // Each tap runs submit, which reads the fields afresh.
        findViewById(R.id.btn_certification).setOnClickListener(v -> submit());
    }

    private void submit() {
        EditText nameEdit = findViewById(R.id.et_real_name);
        EditText idcardEdit = findViewById(R.id.et_id_card);
        // Both values are trimmed, so input made only of spaces counts as empty.
        String realName = nameEdit.getText().toString().trim();
        String idcard = idcardEdit.getText().toString().trim();
        // The name is checked first; each empty field shows its own hint as the toast. The ID
        // number's format is not checked here.
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(_mActivity, nameEdit.getHint());
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.show(_mActivity, idcardEdit.getHint());
            return;
        }
        // Without a view model the submit does nothing.
        if (mViewModel == null) return;
        mViewModel.certification(realName, idcard, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // A null reply changes nothing, and the page stays open.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.renzhengchenggong));
                    // The page closes only after the server accepts the data.
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
