package com.sy277.app.core.view.community.qa;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * A user's game Q&A centre: the current user's (no arguments) or a given user's.
 */
public class UserQaCollapsingCenterFragment extends BaseFragment {

    public static UserQaCollapsingCenterFragment newInstance() {
        return new UserQaCollapsingCenterFragment();
    }

    public static UserQaCollapsingCenterFragment newInstance(int uid, String nickname) {
        UserQaCollapsingCenterFragment fragment = new UserQaCollapsingCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("nickname", nickname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_qa_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.youxiwenda));
    }
}
