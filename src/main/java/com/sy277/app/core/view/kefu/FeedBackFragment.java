/*
 * Lets the user submit feedback: initView binds the layout and wires the submit button, and submit
 * checks the text, then sends the type, the text and the QQ through UserViewModel.feedback. The
 * callback closes the page on success. getFeedbackType maps the checked radio button to the number
 * sent.
 */
package com.sy277.app.core.view.kefu;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentFeedbackBinding;

/**
 * Sends the user's feedback: a type (the four radio buttons, 1 to 4), the text and an optional QQ.
 */
public class FeedBackFragment extends BaseFragment<UserViewModel> {
    private FragmentFeedbackBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback;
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
        bd = FragmentFeedbackBinding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.yijianfankui));
        bd.tvSubmit.setOnClickListener(v -> submit());
    }

    private int getFeedbackType() {
        // getCheckedRadioButtonId returns -1 when nothing is checked; that case falls to the
        // default like rb_feedback_1, so the type is always 1 to 4.
        switch (bd.rgFeedback.getCheckedRadioButtonId()) {
            case R.id.rb_feedback_2:
                return 2;
            case R.id.rb_feedback_3:
                return 3;
            case R.id.rb_feedback_4:
                return 4;
            default:
                return 1;
        }
    }

    private void submit() {
        String content = bd.etUserFeedback.getText().toString().trim();
        // The trimmed text must be non-empty; otherwise the input's hint is shown instead of
        // sending.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(_mActivity, bd.etUserFeedback.getHint());
            return;
        }
        if (mViewModel == null) return;
        // The QQ field is trimmed and sent as it is, so a blank field sends an empty string.
        mViewModel.feedback(getFeedbackType(), content, bd.tvInputQq.getText().toString().trim(), new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // A null response is ignored. On an OK state the page is popped; otherwise the
                // server's msg is shown and the page stays for editing.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(getS(R.string.tijiaochenggongdouganxienindefankui));
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
