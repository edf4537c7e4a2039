/*
 * Shows one try-play activity fetched by its id through TryGameViewModel. The id comes from the
 * arguments and is read in initView, which requests the info once. A successful reply goes to
 * showInfo, which fills the header and rebuilds the numbered reward rows. It then fills the bottom
 * bar with the total points and a download button that opens the game's detail page. A failed
 * reply shows the server's message instead.
 */
package com.sy277.app.core.view.tryplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.tryplay.TryGameInfoVo;
import com.sy277.app.core.vm.tryplay.TryGameViewModel;
import com.sy277.app.databinding.ItemTryGameRewardBinding;
import com.sy277.app.databinding.LayoutTryGameDetailBottomBinding;

import java.util.List;

/**
 * One try-play activity: the game, what to do, the reward of each goal and the total; the download
 * button opens the game's page (where it is downloaded).
 */
public class TryGameDetailFragment extends BaseFragment<TryGameViewModel> {
    /**
     * Activity id from the arguments; it stays 0 when there are none.
     */
    private int tid;

    public static TryGameDetailFragment newInstance(int tid) {
        TryGameDetailFragment fragment = new TryGameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tid", tid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_try_game_detail;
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
        if (getArguments() != null) {
            tid = getArguments().getInt("tid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.shiwanxiangqing));
        // Without a view model the page is never loaded and showSuccess is not called.
        if (mViewModel == null) return;
        mViewModel.getTryGameInfo(tid, new RequestCallback<TryGameInfoVo>() {
            @Override
            public void onSuccess(TryGameInfoVo data) {
                if (data == null) return;
                // Success needs both an OK state and non-null data; either failing shows the
                // server's message.
                if (data.isStateOK() && data.getData() != null) {
                    showSuccess();
                    showInfo(data.getData());
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void showInfo(TryGameInfoVo.DataBean info) {
        // The placeholder image is shown until the icon at the given URL loads.
        Glide.with(this).load(info.getGameicon()).placeholder(R.mipmap.ic_user_un_login).into((ImageView) findViewById(R.id.iv_try_game_icon));
        ((TextView) findViewById(R.id.tv_try_game_name)).setText(info.getGamename());
        ((TextView) findViewById(R.id.tv_try_game_genre)).setText(info.getGenre_str());
        ((TextView) findViewById(R.id.tv_try_game_description)).setText(info.getDescription());
        LinearLayout rewards = findViewById(R.id.ll_try_game_reward);
        // Clears earlier rows so that calling showInfo again does not duplicate rewards.
        rewards.removeAllViews();
        List<TryGameInfoVo.RewardBean> list = info.getReward_list();
        // A null reward list leaves the section empty instead of failing.
        for (int i = 0; list != null && i < list.size(); i++) {
            // Inflating with attach set to true adds each row to the layout directly, in list
            // order.
            ItemTryGameRewardBinding row = ItemTryGameRewardBinding.inflate(LayoutInflater.from(_mActivity), rewards, true);
            // Rows are numbered from 1, so the first reward (i = 0) shows "1".
            row.tvTryGameRewardCount.setText(String.valueOf(i + 1));
            row.tvTryGameRewardItem.setText(list.get(i).getTitle());
            // For example, an integral of 50 shows "+50" followed by the jifen string.
            row.tvTryGameReward.setText("+" + list.get(i).getIntegral() + getS(R.string.jifen));
        }
        // The bottom bar is an included layout, bound by finding its root view.
        LayoutTryGameDetailBottomBinding bottom = LayoutTryGameDetailBottomBinding.bind(findViewById(R.id.layout_try_game_bottom));
        bottom.tvTryGameAward.setText(getS(R.string.wanchengquanburenwukede) + info.getTotal_integral() + getS(R.string.jifen));
        // The button uses the game id and type from this reply, captured when showInfo ran.
        bottom.flDownload.setOnClickListener(v -> goGameDetail(info.getGameid(), info.getGame_type()));
    }
}
