/*
 * Fills a welfare row with the benefit text and, when the coupon count is positive, a coupon label
 * that opens coupons through CouponClickListener. The click handler is wired only when the host
 * fragment is a NewGameDetailInfoFragment, and it uses that fragment's game info as it stands at
 * bind time.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.databinding.ItemGameDetailWelfareBinding;
import com.sy277.app1.core.view.game.CouponClickListener;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

/**
 * The intro page's welfare block: the game's benefits and how many coupons it offers.
 */
public class GameWelfareItemHolder extends AbsItemHolder<GameWelfareVo, GameWelfareItemHolder.ViewHolder> {

    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_welfare;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameWelfareVo item) {
        holder.bd.etv.setText(item.getBenefit_content());
        // coupon_num arrives as a string, is parsed as a float and then truncated: "3" and "3.0"
        // give 3, and "0.5" gives 0, which hides the label. A null or empty value counts as 0.
        int coupons = TextUtils.isEmpty(item.getCoupon_num()) ? 0 : (int) Float.parseFloat(item.getCoupon_num());
        if (coupons > 0) {
            holder.bd.tvCouponCount.setVisibility(View.VISIBLE);
            holder.bd.tvCouponCount.setText(getS(R.string.youxiquan) + " " + coupons + getS(R.string.zhang));
            // On any other host the label is shown but no new click listener is set.
            if (_mFragment instanceof NewGameDetailInfoFragment) {
                NewGameDetailInfoFragment fragment = (NewGameDetailInfoFragment) _mFragment;
                holder.bd.tvCouponCount.setOnClickListener(new CouponClickListener(fragment.getGameInfoVo(), fragment));
            }
        } else {
            // Hidden explicitly so a recycled row from a game with coupons does not keep the
            // label.
            holder.bd.tvCouponCount.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailWelfareBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailWelfareBinding.bind(itemView);
        }
    }
}
