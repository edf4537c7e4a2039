package com.sy277.app.core.view.invite;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

/**
 * The invite-friends page (opened by the task centre's invite cell when the app shares no invite
 * data itself).
 */
public class InviteFriendFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.yaoqinghaoyou));
    }
}
