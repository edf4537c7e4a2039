/*
 * Fills one "new games" recommend row: a title plus a ViewPager with one 251dp by 120dp card per
 * game in the item's data list. Each card shows the game's icon, name, genre and online time, and
 * up to two coupon slots. initView takes the page fragment from the holder tags. Coupon clicks ask
 * the user to log in, or pass the coupon to that fragment's getCoupon and grey the slot out at
 * once. A click on the card's v view opens the game detail page. The cards are handed to
 * MyPagerAdapter together with their width as a fraction of the screen width.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.bdtracker.DensityUtils;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import com.bytedance.bdtracker.UserInfoModel;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.databinding.RecommendItemNewGameBinding;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.NewGameVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 新游
 */
public final class NewGameItemHolder extends AbsItemHolder<NewGameVo, NewGameItemHolder.VHolder> {

    /**
     * Page fragment that coupon claims go to. While it is null, a logged-in coupon click still
     * marks the coupon as claimed on screen but sends nothing.
     */
    @Nullable
    private NewMainGamePageFragment f;

    public NewGameItemHolder(@Nullable Context context) {
        super(context);
    }

    public static final class VHolder extends AbsHolder {

        /**
         * Null only when the holder was built with a null view, and onBindViewHolder then binds
         * nothing.
         */
        @Nullable
        private final RecommendItemNewGameBinding binding;

        public VHolder(@Nullable View v) {
            super(v);
            binding = (v != null) ? RecommendItemNewGameBinding.bind(v) : null;
        }

        @Nullable
        public final RecommendItemNewGameBinding getBd() {
            return binding;
        }
    }

    @Nullable
    public final NewMainGamePageFragment getF() {
        return f;
    }

    @Override
    protected void initView(@Nullable View view) {
        super.initView(view);
        // Reads the fragment stored under R.id.tag_fragment, so whatever is tagged there must be a
        // NewMainGamePageFragment or the cast fails; setF can replace it later.
        this.f = (NewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_new_game;
    }

    public final void setF(@Nullable NewMainGamePageFragment f) {
        this.f = f;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder vHolder, @NotNull final NewGameVo item) {
        // With no binding the row stays empty; every view below hangs off this binding.
        final RecommendItemNewGameBinding binding = vHolder.getBd();
        if (binding != null) {
            TextView tvTitle = binding.tvTitle;
            tvTitle.setText(item.getTitle());
            // Despite its name, this is the fixed card width of 251dp in pixels, not the screen
            // width; it sizes each card and sets the pager scale below.
            int screenWidth = DensityUtils.dp2px(this.mContext, 251.0f);
            List<View> viewList = new ArrayList<>();
            // One card is inflated per game, so the pager has exactly as many pages as the data
            // list has entries.
            for (final GameInfoVo vo : item.getData()) {
                // Inflated with no parent, so the card has no layout params of its own; the next
                // lines set its size explicitly.
                final RecommendItemNewGameItemBinding itemBinding = RecommendItemNewGameItemBinding.inflate(LayoutInflater.from(NewGameItemHolder.this.mContext));
                LinearLayout root = itemBinding.getRoot();
                root.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, DensityUtils.dp2px(NewGameItemHolder.this.mContext, 120.0f)));
                ImageLoader.load(NewGameItemHolder.this.mContext, vo.getGameicon(), itemBinding.iv);
                TextView tvName = itemBinding.tvName;
                tvName.setText(vo.getGamename());
                TextView tvType = itemBinding.tvType;
                tvType.setText(vo.getGenre_str());
                TextView tvOnline = itemBinding.tvOnline;
                // Online time and the R.string.shangxian text are joined with no separator.
                tvOnline.setText(vo.online_time + NewGameItemHolder.this.getS(R.string.shangxian));
                ArrayList<CouponInfoVo> coupon_list = vo.coupon_list;
                View view = itemBinding.g1;
                // Both coupon slots start hidden and their images disabled. INVISIBLE rather than
                // GONE keeps their space, so cards with zero, one or two coupons share one layout.
                // Only slots backed by a coupon are turned on below.
                view.setVisibility(View.INVISIBLE);
                itemBinding.iv1.setEnabled(false);
                itemBinding.iv2.setEnabled(false);
                itemBinding.g2.setVisibility(View.INVISIBLE);

                if (coupon_list != null) {
                    // The first coupon, index 0, fills slot 1; coupons past the second are never
                    // shown.
                    if (coupon_list.size() > 0) {
                        itemBinding.g1.setVisibility(View.VISIBLE);
                        final CouponInfoVo vo1 = coupon_list.get(0);
                        itemBinding.iv1.setEnabled(true);
                        TextView tvPrice = itemBinding.tvPrice1;
                        String amount = vo1.getAmount();
                        String price;
                        // Trims a trailing ".0" from the amount for display, so "10.0" shows as "10". A null
                        // amount, or a null result, shows "0".
                        if (amount == null || (price = amount.replaceAll("\\.0+$", "")) == null) {
                            price = "0";
                        }
                        tvPrice.setText(price);
                        // On a logged-in click the slot is switched to the R.string.yiling look
                        // and disabled right away, without waiting on getCoupon. Setting status
                        // "10" on the coupon makes a later rebind show it the same way. A
                        // logged-out click only opens LoginFragment and leaves the slot as it was.
                        itemBinding.iv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                UserInfoModel instance = UserInfoModel.getInstance();
                                if (instance.isLogin()) {
                                    NewMainGamePageFragment fragment = NewGameItemHolder.this.getF();
                                    if (fragment != null) {
                                        fragment.getCoupon(vo1);
                                    }
                                    vo1.setStatus("10");
                                    TextView textView = itemBinding.tvGet1;
                                    textView.setText(NewGameItemHolder.this.getS(R.string.yiling));
                                    itemBinding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
                                    itemBinding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                                    itemBinding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                                    itemBinding.iv1.setEnabled(false);
                                } else {
                                    FragmentHolderActivity.startFragmentInActivity(NewGameItemHolder.this.mContext, new LoginFragment());
                                }
                            }
                        });

                        TextView tv1 = itemBinding.tv1;
                        tv1.setText(vo1.getUse_cdt());
                        String status = vo1.getStatus();
                        Float statusValue;
                        int iStatus = 0;
                        // The status is parsed as a float and rounded, so "10" and "9.6" both give
                        // 10, while null or a non-number such as "abc" gives 0 and the slot shows
                        // as claimable.
                        if (status != null && (statusValue = StringsKt.toFloatOrNull(status)) != null) {
                            iStatus = MathKt.roundToInt(statusValue);
                        }

                        // Status 10 draws the slot grey and disabled with R.string.yiling. Any
                        // other value draws the main-colour style with R.string.lingqu, and iv1
                        // stays enabled from above.
                        if (iStatus == 10) {
                            TextView tvGet1 = itemBinding.tvGet1;
                            tvGet1.setText(getS(R.string.yiling));
                            itemBinding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
                            itemBinding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                            itemBinding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                            itemBinding.iv1.setEnabled(false);
                        } else {
                            TextView tvGet1 = itemBinding.tvGet1;
                            tvGet1.setText(getS(R.string.lingqu));
                            itemBinding.tvGet1.setBackgroundResource(R.drawable.bg_shape_main_7);
                            itemBinding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                            itemBinding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                        }
                    }
                    // Checked on its own, not nested, so with two or more coupons both slots fill;
                    // slot 2 takes index 1.
                    if (coupon_list.size() > 1) {
                        itemBinding.g2.setVisibility(View.VISIBLE);
                        itemBinding.iv2.setEnabled(true);
                        final CouponInfoVo vo1 = coupon_list.get(1);

                        TextView tvPrice = itemBinding.tvPrice2;
                        String amount = vo1.getAmount();
                        String price;
                        // Same trimming as slot 1: the regex drops a dot followed only by zeros at
                        // the end, so "5.00" becomes "5", while "10.50" stays as it is.
                        if (amount == null || (price = amount.replaceAll("\\.0+$", "")) == null) {
                            price = "0";
                        }
                        tvPrice.setText(price);
                        // Same claim flow as slot 1, applied to tvGet2 and iv2 with the second
                        // coupon.
                        itemBinding.iv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                UserInfoModel instance = UserInfoModel.getInstance();
                                if (instance.isLogin()) {
                                    NewMainGamePageFragment fragment = NewGameItemHolder.this.getF();
                                    if (fragment != null) {
                                        fragment.getCoupon(vo1);
                                    }
                                    vo1.setStatus("10");
                                    TextView textView = itemBinding.tvGet2;
                                    textView.setText(NewGameItemHolder.this.getS(R.string.yiling));
                                    itemBinding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                                    itemBinding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
                                    itemBinding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                                    itemBinding.iv2.setEnabled(false);
                                } else {
                                    FragmentHolderActivity.startFragmentInActivity(NewGameItemHolder.this.mContext, new LoginFragment());
                                }
                            }
                        });
                        TextView tv2 = itemBinding.tv2;
                        tv2.setText(vo1.getUse_cdt());
                        String status = vo1.getStatus();
                        Float statusValue;
                        int iStatus2 = 0;
                        // Same float-and-round parse as slot 1; unparseable or null status counts
                        // as 0.
                        if (status != null && (statusValue = StringsKt.toFloatOrNull(status)) != null) {
                            iStatus2 = MathKt.roundToInt(statusValue);
                        }
                        if (iStatus2 == 10) {
                            TextView tvGet2 = itemBinding.tvGet2;
                            tvGet2.setText(getS(R.string.yiling));
                            itemBinding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                            itemBinding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
                            itemBinding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                            itemBinding.iv2.setEnabled(false);
                        } else {
                            TextView tvGet2 = itemBinding.tvGet2;
                            tvGet2.setText(getS(R.string.lingqu));
                            itemBinding.tvGet2.setBackgroundResource(R.drawable.bg_shape_main_7);
                            itemBinding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                            itemBinding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                        }
                    }
                }

                // Only the v view opens the detail page, passing the game's id and game type.
                // Coupon images have their own listeners, so a tap on them claims rather than
                // navigates.
                itemBinding.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        FragmentHolderActivity.startFragmentInActivity(NewGameItemHolder.this.mContext, GameDetailInfoFragment.newInstance(vo.getGameid(), vo.getGame_type()));
                    }
                });
                LinearLayout root3 = itemBinding.getRoot();
                viewList.add(root3);
            }
            // page width as a fraction of the screen width
            float scale = (1.0f * screenWidth) / ScreenUtils.getScreenWidth();
            // For example, 251dp at density 3 is 753px; on a 1080px-wide screen the scale is about
            // 0.70.
            MyPagerAdapter adapter = new MyPagerAdapter(viewList, scale, false);
            ViewPager vp = binding.vp;
            // A new adapter is set on every bind, so pages from a previously bound item are
            // replaced rather than added to.
            vp.setAdapter(adapter);
        }
    }
}
