/*
 * Loads a user's Q&A centre in one request and builds its rows by hand inside include_game_list's
 * container. initView picks the uid, and the callback inflates one ItemQaCanAnswer row per
 * returned question: game icon, name, question, answer count and date. Each row's button opens
 * that game's GameQaCollListFragment. There is no paging, and the content view is shown in
 * onAfter.
 */
package com.sy277.app.core.view.community.qa;

import android.os.Bundle;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.community.user.CommunityUserViewModel;
import com.sy277.app.databinding.ItemQaCanAnswerBinding;
import com.sy277.app.databinding.LayoutUserQaCenterAnswerGameListBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A user's game Q&A centre: the current user's (no arguments) or a given user's. It lists the
 * questions of the games the user has played; 去回答 opens that game's Q&A list.
 */
public class UserQaCollapsingCenterFragment extends BaseFragment<CommunityUserViewModel> {

    /**
     * With no arguments, initView uses the logged-in user's uid.
     */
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
        initActionBackBarAndTitle(getS(R.string.youxiwenda));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // 0 when nobody is logged in.
        int uid = user == null ? 0 : user.getUid();
        // The session uid is the default, so arguments without a "uid" key still fall back to the
        // logged-in user.
        if (getArguments() != null) uid = getArguments().getInt("uid", uid);
        // Without a view model nothing is requested and showSuccess is never called.
        if (mViewModel == null) return;
        mViewModel.getUserQaCenter(uid, new RequestCallback<GameQaListVo>() {
            @Override
            public void onSuccess(GameQaListVo data) {
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                // The binding on the included layout is made again each time a reply arrives.
                LayoutUserQaCenterAnswerGameListBinding bd = LayoutUserQaCenterAnswerGameListBinding.bind(getRootView().findViewById(R.id.include_game_list));
                // Old rows are removed first, so a second reply replaces the list rather than
                // adding to it.
                bd.llItemList.removeAllViews();
                if (data.getData() == null) return;
                for (GameQaListVo.QaInfoVo qa : data.getData()) {
                    // Inflating with attach set to true adds the row to llItemList at once;
                    // nothing else adds it.
                    ItemQaCanAnswerBinding item = ItemQaCanAnswerBinding.inflate(getLayoutInflater(), bd.llItemList, true);
                    ImageLoader.loadImage(_mActivity, qa.getGameicon(), item.ivGameIcon, R.mipmap.ic_placeholder);
                    item.tvGameName.setText(qa.getGamename());
                    item.tvQaQuestion.setText(qa.getContent());
                    item.tvQaAnswerCount.setText(qa.getAnswer_count() + getS(R.string.gehuida));
                    // 1000L makes the multiplication use long, so a large value cannot overflow
                    // int: 3,000,000 becomes 3,000,000,000, above int's maximum.
                    item.tvTime.setText(CommonUtils.formatTime(qa.getAdd_time() * 1000L, "yyyy-MM-dd"));
                    // Each row's lambda captures its own qa, so the button opens that question's
                    // game.
                    item.btnActionAnswer.setOnClickListener(v -> start(GameQaCollListFragment.newInstance(qa.getGameid())));
                }
            }

            @Override
            public void onAfter() {
                showSuccess();
            }
        });
    }
}
