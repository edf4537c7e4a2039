/*
 * Screen where a user types a comment on a game and posts it. newInstance stores gameid and
 * gamename in the arguments. initView reads them before the base setup, titles the bar with the
 * game name and hides the thumbnail row, so only text can be posted. A tap on post trims the text,
 * stops on empty input or a failed login check, and otherwise submits through the view model with
 * no pictures.
 */
package com.sy277.app.appstore.audit.view.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.vm.comment.CommentViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 写点评: a comment on a game. Once posted, the game detail reloads (event 30000) and lists it.
 */
public class SubmitCommentFragment extends BaseFragment<CommentViewModel> implements View.OnClickListener {
    private String gameid;
    private String gamename;
    private EditText commentEdit;

    public static SubmitCommentFragment newInstance(String gameid, String gamename) {
        SubmitCommentFragment fragment = new SubmitCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_comment;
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
        // Arguments are read before super.initView, so both fields are set before the base class
        // builds the view. With no arguments both stay null and the title shows blank.
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            gamename = getArguments().getString("gamename");
        }
        super.initView(savedInstanceState);
        showSuccess();
        TextView title = findViewById(R.id.ic_actionbar_title);
        title.setText(gamename);
        findViewById(R.id.ic_actionbar_back).setOnClickListener(v -> pop());
        commentEdit = findViewById(R.id.et_comment);
        findViewById(R.id.tv_post_comment).setOnClickListener(this);
        // The thumbnail row is hidden because submitComment below is passed null for pictures.
        findViewById(R.id.recyclerView_thumbnail).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_post_comment) return;
        // Trimming makes input of only spaces count as empty, so it gets the prompt instead of a
        // request.
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(_mActivity, getS(R.string.qingshuruneirong));
            return;
        }
        // Login is checked only after the text passes, so an empty comment never triggers the
        // login check. Without a view model the tap does nothing.
        if (!checkAuditLogin() || mViewModel == null) return;
        mViewModel.submitComment(gameid, content, null, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // On success the keyboard is hidden and the page closes. A refusal shows the
                // server's message and keeps the page open with the text intact for another try.
                if (data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.fabiaochenggong));
                    EventBus.getDefault().post(new AppEvent(30000));
                    hideSoftInput();
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
