/*
 * Lists the games the user has played, fetched through CommunityUserViewModel by the session
 * user's uid, in one request with paging off. initView and every refresh call getGames. getGames
 * replaces the rows on an OK answer, or shows one empty-data row. Tapping a row or its button
 * opens the game's detail, unless the game is offline, in which case a toast is shown instead.
 */
package com.sy277.app.core.view.user.welfare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.user.CommunityUserViewModel;
import com.sy277.app.databinding.ItemUserGamePlayBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

/**
 * The welfare page's 游戏点评 part: the games the user has played (footprints), one
 * item_user_game_play row each; a row or its 去点评 opens the game's detail, where comments are written.
 */
public class UserGamePlayListFragment extends BaseListFragment<CommunityUserViewModel> {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Each item class maps to its holder, so game rows and the EmptyDataVo row share one
        // adapter.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GamePlayItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // No paging: the footprint comes back as a single list.
        setLoadingMoreEnabled(false);
        getGames();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same request and redraws everything.
        getGames();
    }

    private void getGames() {
        // Without a view model nothing is requested.
        if (mViewModel == null) return;
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no logged-in user the request still goes out, with uid 0.
        mViewModel.getGameFootprint(user == null ? 0 : user.getUid(), new RequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo data) {
                // A non-OK answer only toasts and leaves the current rows in place.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                List<GameInfoVo> games = data.getData();
                // Cleared before adding, so repeated refreshes never duplicate rows. An empty or
                // null list becomes a single EmptyDataVo row.
                clearData();
                if (games == null || games.isEmpty()) {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                } else {
                    addAllData(games);
                }
                notifyData();
            }

            @Override
            public void onAfter() {
                // Runs outside onSuccess, so a non-OK answer also ends the loading and refresh
                // state.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    class GamePlayItemHolder extends AbsItemHolder<GameInfoVo, GamePlayItemHolder.VHolder> {

        GamePlayItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_user_game_play;
        }

        @Override
        public VHolder createViewHolder(View view) {
            return new VHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull VHolder holder, @NonNull GameInfoVo item) {
            ItemUserGamePlayBinding bd = holder.bd;
            // Uses the placeholder image while the icon loads.
            ImageLoader.loadImage(mContext, item.getGameicon(), bd.ivGameIcon, R.mipmap.ic_placeholder);
            bd.tvTxt.setText(item.getGamename());
            bd.tvSubTxt.setText(item.getGenre_str());
            // One listener serves both the row and its button, so the two taps always behave
            // alike. It reads the bound item at tap time, and the listener is replaced on each
            // bind, so recycled rows act on their current game.
            View.OnClickListener open = v -> {
                // Offline games never open the detail page; they only show this toast.
                if (item.isOffline()) ToastUtils.show(getS(R.string.gaiyouxiyituichujianghu));
                else goGameDetail(item.getGameid(), item.getGame_type());
            };
            bd.llRootview.setOnClickListener(open);
            bd.tvBtn.setOnClickListener(open);
        }

        class VHolder extends AbsHolder {
            /**
             * Row binding, made once when the view holder is created.
             */
            final ItemUserGamePlayBinding bd;

            VHolder(View view) {
                super(view);
                bd = ItemUserGamePlayBinding.bind(view);
            }
        }
    }
}
