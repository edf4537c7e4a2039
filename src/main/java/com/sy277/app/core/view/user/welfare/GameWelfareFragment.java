package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * The user's welfare page, opened at one of its parts (index: 0 from the comment task, 2 for the
 * user's coupons).
 */
public class GameWelfareFragment extends BaseFragment {
    public static GameWelfareFragment newInstance(int index) {
        GameWelfareFragment fragment = new GameWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welfare_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.wodefuli));
    }
}
