/*
 * Binds one reward row of the returning-user dialog from a RewardVo. The row shows an icon chosen
 * by isIntegral(), the getN() text and the getD() text. OldUserBackDlgHelper registers this holder
 * for RewardVo in its adapter. AbsItemHolder uses getLayoutResId and createViewHolder to build
 * each VHolder, and then calls onBindViewHolder for each reward.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemOldUserBackBinding;
import com.sy277.app1.model.main.RewardVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OldUserBackItemHolder extends AbsItemHolder<RewardVo, OldUserBackItemHolder.VHolder> {

    public OldUserBackItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    @NotNull
    public OldUserBackItemHolder.VHolder createViewHolder(@Nullable View view) {
        return new OldUserBackItemHolder.VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull OldUserBackItemHolder.VHolder holder, @NotNull RewardVo i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(i, "i");
        ItemOldUserBackBinding bd = holder.getBd();
        if (bd != null) {
            ImageView imageView = bd.iv;
            // isIntegral() true shows ic_integrals_user_back, and false shows
            // ic_coupons_user_back. The dialog helper sets the flag to true only for its first
            // row, so only that row gets the integral icon.
            imageView.setImageResource(i.isIntegral() ? R.mipmap.ic_integrals_user_back : R.mipmap.ic_coupons_user_back);
            TextView tvT = bd.tvT;
            Intrinsics.checkExpressionValueIsNotNull(tvT, "tvT");
            // getN() is the reward's title text and getD() its explanation. The helper fills both
            // fields and uses "" in place of a null explanation.
            tvT.setText(i.getN());
            TextView tvD = bd.tvD;
            Intrinsics.checkExpressionValueIsNotNull(tvD, "tvD");
            tvD.setText(i.getD());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_old_user_back;
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemOldUserBackBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // The binding is built once per view and reused on every rebind. A null view gives a
            // null binding.
            this.bd = itemView != null ? ItemOldUserBackBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemOldUserBackBinding getBd() {
            return this.bd;
        }
    }
}
