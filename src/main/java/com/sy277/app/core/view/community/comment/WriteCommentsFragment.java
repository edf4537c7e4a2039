/*
 * Posts a comment on one game. initView reads gameid and gamename from the arguments, and
 * postComment sends the trimmed text through addComment. While the request runs, the post button
 * is disabled and a loading view is shown; onAfter restores both. On success the caller gets
 * RESULT_OK and the page closes; a refused post shows the server's message and keeps the text.
 */
package com.sy277.app.core.view.community.comment;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentWriteCommentBinding;

/**
 * Writes a comment on a game. A posted comment closes the page with RESULT_OK, so the game's page
 * reloads its comments; a refused one (the server's rules) shows the server's message.
 */
public class WriteCommentsFragment extends BaseFragment<GameViewModel> {

    private String gameid;
    private String gamename;
    private FragmentWriteCommentBinding bd;

    public static WriteCommentsFragment newInstance(String gameid, String gamename) {
        WriteCommentsFragment fragment = new WriteCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_comment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The arguments are read before super.initView, so the title is ready when the view is
        // bound.
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            gamename = getArguments().getString("gamename");
        }
        super.initView(savedInstanceState);
        showSuccess();
        bd = FragmentWriteCommentBinding.bind(getRootView());
        bd.tvTitle.setText(gamename);
        bd.ivBack.setOnClickListener(v -> pop());
        bd.tvPostComment.setOnClickListener(v -> postComment());
    }

    private void postComment() {
        // Trimming makes input that is only whitespace count as empty, so it is never sent.
        String content = bd.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(_mActivity, getS(R.string.qingshurupinglunneirong));
            return;
        }
        if (mViewModel == null) return;
        mViewModel.addComment(gameid, content, new RequestCallback<CommentInfoVo>() {
            @Override
            public void onBefore() {
                // Disabling the button here stops a second tap from sending the same comment again
                // while the first request is running.
                bd.tvPostComment.setEnabled(false);
                loading();
            }

            @Override
            public void onAfter() {
                // The button is enabled again here, so after a refused post the user can edit the
                // text and send again.
                bd.tvPostComment.setEnabled(true);
                loadingComplete();
            }

            @Override
            public void onSuccess(CommentInfoVo data) {
                if (data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.fabiaochenggong));
                    hideSoftInput();
                    // The result is set before pop, so the previous page receives RESULT_OK, with
                    // a null bundle, when this page closes. The keyboard is hidden first.
                    setFragmentResult(RESULT_OK, null);
                    pop();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
