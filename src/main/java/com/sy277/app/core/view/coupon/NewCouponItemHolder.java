/*
 * Binds coupon list entries into rows inflated from item_coupon_new. Each bind first hides every
 * optional widget, then shows the ones for the item's status: for status 1, a countdown and start
 * time before the begin time or a progress arc and claim button after it; for 10, a claimed arc
 * and a button to the welfare screen; for -1, the over image. A TreeMap keyed by layout position
 * records whether each row reacts to clicks. Both the claim button and the whole coupon area read
 * it, then either claim through the fragment or open GameWelfareFragment.
 */
package com.sy277.app.core.view.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.iwgang.countdownview.CountdownView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.widget.arc_progress.ArcProgress;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewCouponItemHolder extends AbsItemHolder<CouponListVo.DataBean, NewCouponItemHolder.ViewHolder> {
    @NotNull
    private Context context;

    // Whether the coupon at each layout position reacts to clicks
    TreeMap<Integer, Boolean> map = new TreeMap<>();
    /**
     * Stays null until initView finds a CouponListFragment in the view's tag, so every use below
     * checks it for null first.
     */
    CouponListFragment mFragment;

    @Override
    protected void initView(@Nullable View view) {
        super.initView(view);
        // A null view or a tag of another type leaves mFragment unchanged.
        Object fragment = view == null ? null : view.getTag(R.id.tag_fragment);
        if (fragment != null) {
            if (fragment instanceof CouponListFragment) {
                mFragment = (CouponListFragment) fragment;
            }
        }

    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    /**
     * The stored context is the one createViewHolder inflates rows with.
     */
    public NewCouponItemHolder(@NotNull Context context) {
        super(context);
        this.context = context;
    }

    @NotNull
    @Override
    public ViewHolder createViewHolder(@Nullable View view) {
        // The passed view is ignored and a fresh row is inflated with no parent, so the XML root's
        // layout params are not applied; the next line sets width to match_parent (-1) and height
        // to wrap_content (-2).
        View view1 = LayoutInflater.from(this.context).inflate(R.layout.item_coupon_new, null, false);
        view1.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ViewHolder(view1);
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder holder, @NotNull CouponListVo.DataBean item) {
        View view = holder.getView();
        if (view != null) {
            // Defaults the position to not clickable so a value left by a recycled row cannot
            // carry over; the switch below sets the final value.
            map.put(holder.getLayoutPosition(), false);

            TextView tvCouponTitle = view.findViewById(com.sy277.app.R.id.tvCouponTitle);
            if (tvCouponTitle != null) {
                tvCouponTitle.setText(item.getCoupon_name());
            }
            AppCompatTextView tvCouponPrice = view.findViewById(com.sy277.app.R.id.tvCouponPrice);
            if (tvCouponPrice != null) {
                // Concatenating with an empty string turns the numeric amount into text.
                tvCouponPrice.setText(item.getAmount() + "");
            }
            TextView tvCouponCondition = view.findViewById(com.sy277.app.R.id.tvCouponCondition);
            if (tvCouponCondition != null) {
                tvCouponCondition.setText(new StringBuilder().append("(").append(item.getUse_cdt()).append(")").toString());
            }
            TextView tvCouponInfo = view.findViewById(com.sy277.app.R.id.tvCouponInfo);
            if (tvCouponInfo != null) {
                tvCouponInfo.setText(new StringBuilder().append("·").append(item.getRange()).toString());
            }

            // Holders are reused, so everything optional is hidden here and the switch re-shows
            // only what the current status needs.
            View view2 = view.findViewById(com.sy277.app.R.id.vNull);
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            ImageView ivCouponOver = view.findViewById(com.sy277.app.R.id.ivCouponOver);
            if (ivCouponOver != null) {
                ivCouponOver.setVisibility(View.GONE);
            }

            ArcProgress arcProgressBar = view.findViewById(com.sy277.app.R.id.arcProgressBar);
            arcProgressBar.setVisibility(View.GONE);

            TextView tvProgress = view.findViewById(com.sy277.app.R.id.tvProgress);
            tvProgress.setVisibility(View.GONE);
            Button btnCouponGet = view.findViewById(com.sy277.app.R.id.btnCouponGet);
            btnCouponGet.setVisibility(View.GONE);

            TextView tvNU1 = view.findViewById(com.sy277.app.R.id.tvNU1);
            tvNU1.setVisibility(View.GONE);
            CountdownView tvCountDownTime = view.findViewById(com.sy277.app.R.id.tvCountDownTime);
            tvCountDownTime.setVisibility(View.GONE);
            TextView tvCouponTime = view.findViewById(com.sy277.app.R.id.tvCouponTime);
            if (tvCouponTime != null) {
                tvCouponTime.setVisibility(View.GONE);
            }

            // Statuses other than 1, 10 and -1 fall to default and keep every optional widget
            // hidden and the row inert.
            switch (item.getStatus()) {
                case 1:
                    // begintime is in seconds and is scaled by 1000 to compare with milliseconds.
                    // For example, begintime 1000 and now 900,000 ms give 900,000 − 1,000,000 =
                    // −100,000, so the coupon has not started and 100,000 ms remain.
                    long begintime = (long) item.getBegintime();
                    long currentTimeMillis = System.currentTimeMillis();
                    long mMorePlus = currentTimeMillis - (begintime * 1000L);
                    // A difference of exactly zero still counts as not started.
                    if (mMorePlus <= 0L) {
                        map.put(holder.getLayoutPosition(), false);
                        view.findViewById(com.sy277.app.R.id.tvNU1).setVisibility(View.VISIBLE);
                        CountdownView tvCountDownTime2 = view.findViewById(com.sy277.app.R.id.tvCountDownTime);
                        // Negating the difference gives the non-negative milliseconds left until
                        // the begin time.
                        tvCountDownTime2.f(-mMorePlus);
                        // When the countdown finishes, the fragment refreshes the list, so this
                        // row is rebound and takes the started branch.
                        tvCountDownTime2.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                            @Override
                            public final void onEnd(CountdownView countdownView) {
                                CouponListFragment couponListFragment = mFragment;
                                if (couponListFragment != null) {
                                    couponListFragment.onRefresh();
                                }
                            }
                        });
                        view.findViewById(com.sy277.app.R.id.tvCountDownTime).setVisibility(View.VISIBLE);
                        // The date pattern comes from a string resource and is formatted with the
                        // China locale against the begin time in milliseconds.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getS(R.string.yuerikaishilingqu), Locale.CHINA);
                        String str = simpleDateFormat.format(new Date(((long) item.getBegintime()) * 1000L));
                        TextView textView2 = view.findViewById(com.sy277.app.R.id.tvCouponTime);
                        if (textView2 != null) {
                            textView2.setText(str);
                        }
                        TextView textView3 = view.findViewById(com.sy277.app.R.id.tvCouponTime);
                        if (textView3 != null) {
                            textView3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view.findViewById(com.sy277.app.R.id.arcProgressBar).setVisibility(View.VISIBLE);
                        view.findViewById(com.sy277.app.R.id.tvProgress).setVisibility(View.VISIBLE);
                        // The percentage uses integer division. For example, 37 claimed of 120
                        // gives 3700 / 120 = 30, shown as 30%. The zero-total guard avoids
                        // dividing by zero.
                        if (item.getTotal_count() != 0) {
                            TextView tvProgress3 = view.findViewById(com.sy277.app.R.id.tvProgress);
                            tvProgress3.setText(new StringBuilder().append(getS(R.string.yiqiang)).append("\n").append((item.getGet_count() * 100 / item.getTotal_count())).append("%").toString());
                            ArcProgress arcProgressBar3 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                            arcProgressBar3.setMax(item.getTotal_count());
                            ArcProgress arcProgressBar4 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                            arcProgressBar4.setProgress(item.getGet_count());
                        } else {
                            TextView tvProgress4 = view.findViewById(com.sy277.app.R.id.tvProgress);
                            // With no total, the row shows a fixed 1% and an arc of 1 out of 100.
                            tvProgress4.setText(getS(R.string.yiqiang) + "\n1%");
                            ArcProgress arcProgressBar5 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                            arcProgressBar5.setMax(100);
                            ArcProgress arcProgressBar6 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                            arcProgressBar6.setProgress(1);
                        }
                        View vNull = view.findViewById(com.sy277.app.R.id.vNull);
                        vNull.setVisibility(View.VISIBLE);
                        Button btnCouponGet2 = view.findViewById(com.sy277.app.R.id.btnCouponGet);
                        btnCouponGet2.setVisibility(View.VISIBLE);
                        // Restores the label captured when the holder was built, because a status
                        // 10 bind on this reused row replaces the text with wodeliquan.
                        btnCouponGet2.setText(holder.claimText);
                        // Only a started status 1 coupon and a status 10 coupon mark their
                        // position clickable.
                        map.put(holder.getLayoutPosition(), true);
                    }
                    break;
                case 10:
                    // A claimed coupon shows an empty arc (0 of 100) with the yilingqu label
                    // instead of a percentage.
                    ArcProgress arcProgressBar7 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                    arcProgressBar7.setMax(100);
                    ArcProgress arcProgressBar8 = view.findViewById(com.sy277.app.R.id.arcProgressBar);
                    arcProgressBar8.setProgress(0);
                    view.findViewById(com.sy277.app.R.id.arcProgressBar).setVisibility(View.VISIBLE);
                    view.findViewById(com.sy277.app.R.id.tvProgress).setVisibility(View.VISIBLE);
                    TextView tvProgress6 = view.findViewById(com.sy277.app.R.id.tvProgress);
                    tvProgress6.setText(getS(R.string.yilingqu));
                    view.findViewById(com.sy277.app.R.id.vNull).setVisibility(View.VISIBLE);
                    view.findViewById(com.sy277.app.R.id.btnCouponGet).setVisibility(View.VISIBLE);
                    Button btnCouponGet4 = view.findViewById(com.sy277.app.R.id.btnCouponGet);
                    btnCouponGet4.setText(getS(R.string.wodeliquan));
                    map.put(holder.getLayoutPosition(), true);
                    break;
                // An expired coupon only shows the over image and ignores clicks.
                case -1:
                    view.findViewById(com.sy277.app.R.id.ivCouponOver).setVisibility(View.VISIBLE);
                    map.put(holder.getLayoutPosition(), false);
                    break;
                default:
                    map.put(holder.getLayoutPosition(), false);
                    break;
            }
            Button btnCouponGet5 = view.findViewById(com.sy277.app.R.id.btnCouponGet);
            if (btnCouponGet5 != null) {
                // The listener is replaced on every bind and captures this bind's holder and item,
                // so a click acts on the coupon currently shown.
                btnCouponGet5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The map is read at click time by the current layout position; a missing
                        // entry gives null, which counts as not clickable.
                        Boolean b = map.get(holder.getLayoutPosition());
                        if (Boolean.TRUE.equals(b)) {
                            switch (item.getStatus()) {
                                // Status 1 asks the fragment to claim by coupon id; nothing
                                // happens if no fragment was found.
                                case 1:
                                    CouponListFragment couponListFragment = mFragment;
                                    if (couponListFragment != null) {
                                        couponListFragment.getCoupon(item.getCoupon_id());
                                        break;
                                    }
                                    break;
                                // Status 10 opens GameWelfareFragment, built with argument 2,
                                // inside FragmentHolderActivity.
                                case 10:
                                    FragmentHolderActivity.startFragmentInActivity(view.getContext(), GameWelfareFragment.newInstance(2));
                                    break;
                            }
                        }
                    }
                });
            }
            View vCoupon = view.findViewById(com.sy277.app.R.id.vCoupon);
            if (vCoupon != null) {
                // The whole coupon area dispatches exactly like the claim button, so tapping
                // anywhere on a clickable row claims or opens the welfare screen.
                vCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Boolean b = map.get(holder.getLayoutPosition());
                        if (Boolean.TRUE.equals(b)) {
                            switch (item.getStatus()) {
                                case 1:
                                    CouponListFragment couponListFragment = mFragment;
                                    if (couponListFragment != null) {
                                        couponListFragment.getCoupon(item.getCoupon_id());
                                        break;
                                    }
                                    break;
                                case 10:
                                    FragmentHolderActivity.startFragmentInActivity(view.getContext(), GameWelfareFragment.newInstance(2));
                                    break;
                            }
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getLayoutResId() {
        // Matches the layout that createViewHolder inflates.
        return R.layout.item_coupon_new;
    }

    /**
     * Keeps the row's root view and the claim button's initial label, which onBindViewHolder
     * reuses.
     */
    public static final class ViewHolder extends AbsHolder {
        @Nullable
        private View view;

        // Button label from the layout, restored when a recycled row shows a claimable coupon
        @Nullable
        private CharSequence claimText;

        public ViewHolder(@Nullable View view) {
            super(view);
            this.view = view;
            // The label is read once, before any bind changes it. A null view or a missing button
            // leaves claimText null.
            Button btn = view == null ? null : (Button) view.findViewById(com.sy277.app.R.id.btnCouponGet);
            this.claimText = btn == null ? null : btn.getText();
        }

        @Nullable
        public final View getView() {
            return this.view;
        }

        public final void setView(@Nullable View view) {
            this.view = view;
        }
    }
}
