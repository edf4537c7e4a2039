/*
 * Loads the game's info by id and shows its coupon_list, or a single empty placeholder row when
 * the list is null or empty. The game's name is kept in gamename for every coupon row, and rows
 * are added only after it is set. A claim button calls receiveCoupon, which asks for login and
 * then marks the coupon as taken in place on success instead of reloading the list.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.databinding.ItemGameCouponBinding;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

/**
 * A game's coupons (from its info) with a claim button each; a claimed coupon shows 已领取.
 */
public class GameCouponListFragment extends BaseListFragment<GameViewModel> {

    private int gameid;
    /**
     * Set from each successful info reply and shown as the second text line of every coupon row.
     */
    private String gamename;

    public static GameCouponListFragment newInstance(int gameid) {
        GameCouponListFragment fragment = new GameCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(CouponInfoVo.class, new CouponItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments gameid stays 0 and the info request is made for id 0.
            gameid = getArguments().getInt("gameid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.youxiquan));
        // All coupons come in one reply, so paging is off.
        setLoadingMoreEnabled(false);
        getCoupons();
    }

    @Override
    public void onRefresh() {
        // A pull re-fetches the whole game info, which rebuilds the coupon list.
        getCoupons();
    }

    private void getCoupons() {
        if (mViewModel == null) return;
        mViewModel.getGameInfo(gameid, new RequestCallback<GameDataVo>() {
            @Override
            public void onSuccess(GameDataVo data) {
                // On a rejected reply or missing data, the server message is shown and the rows
                // already on screen stay unchanged.
                if (!data.isStateOK() || data.getData() == null) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                GameInfoVo game = data.getData();
                gamename = game.getGamename();
                clearData();
                // The placeholder takes the list's place, so an empty list shows an image rather
                // than a blank page.
                if (game.coupon_list == null || game.coupon_list.isEmpty()) {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                } else {
                    addAllData(game.coupon_list);
                }
                notifyData();
            }

            @Override
            public void onAfter() {
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    void receiveCoupon(CouponInfoVo coupon) {
        // When the user is not logged in, checkLogin returns false and no claim request is sent.
        if (!checkLogin()) return;
        // The provider is scoped to this fragment, so repeated taps reuse the same
        // BtGameViewModel.
        BtGameViewModel viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(_mActivity.getApplication())).get(BtGameViewModel.class);
        viewModel.receiveCoupon(coupon, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data.isStateOK()) {
                    // "10" is the value the row holder reads as claimed, so after notifyData the
                    // button turns disabled with the claimed label without a new request.
                    coupon.setStatus("10");
                    notifyData();
                    ToastUtils.show(_mActivity, getS(R.string.lingquchenggong));
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }

    /**
     * Declared non-static so the rows can read gamename and call receiveCoupon on this fragment.
     */
    class CouponItemHolder extends AbsItemHolder<CouponInfoVo, CouponItemHolder.VHolder> {

        CouponItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_coupon;
        }

        @Override
        public VHolder createViewHolder(View view) {
            return new VHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull VHolder holder, @NonNull CouponInfoVo item) {
            ItemGameCouponBinding bd = holder.bd;
            // An amount of 5 shows as "¥5".
            bd.tvAmount.setText("¥" + item.getAmount());
            bd.sbTxt1.setText(getS(R.string.youxiquan));
            bd.tvText1.setText(item.getUse_cdt());
            bd.tvText2.setText(gamename);
            // Only the exact string "10" counts as claimed. Any other status, including null,
            // leaves the button enabled.
            boolean taken = "10".equals(item.getStatus());
            bd.btnAction.setEnabled(!taken);
            bd.btnAction.setText(getS(taken ? R.string.yilingqu : R.string.lingqu));
            bd.btnAction.setOnClickListener(v -> receiveCoupon(item));
        }

        class VHolder extends AbsHolder {
            final ItemGameCouponBinding bd;

            VHolder(View view) {
                super(view);
                bd = ItemGameCouponBinding.bind(view);
            }
        }
    }
}
