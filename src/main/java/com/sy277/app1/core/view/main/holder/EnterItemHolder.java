/*
 * Fills the four shortcut labels from string resources and gives each its click target; the
 * EnterVo is never read. The account-trade shortcut starts DealActivity directly. The other three
 * build a new fragment and start it inside FragmentHolderActivity.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game277.btgame.R;
import com.sy277.app.appstore.deal.DealActivity;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app.databinding.RecommendItemEnterBinding;
import com.sy277.app1.model.main.recommend.EnterVo;

/**
 * The four shortcuts of the recommended page: account trade, game booking, coupons and the task
 * centre.
 */
public final class EnterItemHolder extends AbsItemHolder<EnterVo, EnterItemHolder.VHolder> {

    public EnterItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_enter;
    }

    @Override
    public VHolder createViewHolder(View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(VHolder holder, EnterVo item) {
        // Labels are set on every bind from resources, so they follow the locale rather than the
        // layout's defaults.
        holder.bd.tvAccountDeal.setText(getS(R.string.zhanghaojiaoyi));
        holder.bd.tvGameBook.setText(getS(R.string.youxiyuyue));
        holder.bd.tvGoodCoupon.setText(getS(R.string.jingxuanhaoquan));
        holder.bd.tvTaskCenter.setText(getS(R.string.renwuzhongxin));
        // The context is used directly to start the activity.
        holder.bd.tvAccountDeal.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, DealActivity.class)));
        // Opens the booking list on tab 0; from Java, the Kotlin factory is reached through
        // Companion.
        holder.bd.tvGameBook.setOnClickListener(v ->
                FragmentHolderActivity.startFragmentInActivity(mContext, GameBookFragment.Companion.newInstance(0)));
        // A new fragment instance is created on each tap, so no state carries over between
        // openings.
        holder.bd.tvGoodCoupon.setOnClickListener(v ->
                FragmentHolderActivity.startFragmentInActivity(mContext, new CouponFragment()));
        holder.bd.tvTaskCenter.setOnClickListener(v ->
                FragmentHolderActivity.startFragmentInActivity(mContext, new NewTaskCenterFragment()));
    }

    public static final class VHolder extends AbsHolder {
        final RecommendItemEnterBinding bd;

        public VHolder(View view) {
            super(view);
            bd = RecommendItemEnterBinding.bind(view);
        }
    }
}
