/*
 * Hosts a two-page ranking screen. Two ChildRankFragment pages, created with 1 and 2, sit in a
 * ViewPager, and a pair of text tabs above it switches pages. setBg restyles the tabs so the
 * selected side gets a white rounded background. Tab clicks, page swipes and returning to the
 * screen all route through setBg, which records the choice in isLeft. initView also requests rank
 * data once and publishes its two lists into static LiveData reached through Companion, so
 * whatever observes those holders sees the latest result.
 */
package com.sy277.app1.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.bdtracker.EventKeys;
import kotlin.collections.CollectionsKt;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.rank.RankListVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankFragment extends BaseFragment<ServerViewModel> {
    /**
     * Accessor for the static LiveData below; its constructor is private, so this field is the
     * only instance.
     */
    public static final Companion Companion = new Companion();
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> news = new MutableLiveData(null);
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> benifets = new MutableLiveData(null);
    /**
     * Set at the end of initView; onSupportVisible checks it so it never looks up views before
     * they have been wired.
     */
    private boolean init;
    /**
     * True means page 0 is selected and false means page 1. Written only by setBg, and read by
     * onSupportVisible to restore the same page.
     */
    private boolean isLeft = true;

    @Override
    @Nullable
    public Object getStateEventKey() {
        return EventKeys.RANK;
    }

    /**
     * The selected tab is disabled so tapping it again does nothing, while the other stays
     * clickable. The selected tab gets a white fill with only its outer edge rounded, so the two
     * tabs together fit inside the rounded frame drawn in initView. The unselected tab turns
     * transparent with white text.
     */
    final void setBg(TextView tvLeft1, TextView tvRight1, boolean isLeft) {
        this.isLeft = isLeft;
        tvLeft1.setEnabled(!isLeft);
        tvRight1.setEnabled(isLeft);
        float radius = SizeUtils.dp2px(14.0f);
        GradientDrawable gradientDrawable;
        if (isLeft) {
            tvLeft1.setTextColor(Color.parseColor("#614dcf"));
            tvRight1.setTextColor(-1);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(-1);
            // Corner pairs follow GradientDrawable's order of top-left, top-right, bottom-right,
            // bottom-left, so only the left corners are rounded. At density 3 a 14dp radius is
            // 42px.
            gradientDrawable.setCornerRadii(new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius});
            tvLeft1.setBackground(gradientDrawable);
            tvRight1.setBackgroundColor(0);
            return;
        }
        tvRight1.setTextColor(Color.parseColor("#614dcf"));
        tvLeft1.setTextColor(-1);
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-1);
        // Mirror of the left case: only top-right and bottom-right are rounded.
        gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f});
        tvRight1.setBackground(gradientDrawable);
        tvLeft1.setBackgroundColor(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_rank;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        View f_rank_rootview = getRootView();
        if (f_rank_rootview != null) {
            // Page 0 is the child built with 1 and page 1 the child built with 2. The adapter,
            // both tabs and onSupportVisible all assume exactly these two positions.
            List list = CollectionsKt.listOf(ChildRankFragment.Companion.newInstance(1), ChildRankFragment.Companion.newInstance(2));
            ViewPager viewPager = f_rank_rootview.findViewById(com.sy277.app.R.id.vp);
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible child is
            // resumed. Using the child fragment manager ties the pages' lifecycle to this
            // fragment.
            FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), 1) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return (Fragment) list.get(position);
                }

                @Override
                public int getCount() {
                    return list.size();
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Frame behind both tabs: transparent fill, a 1px white stroke and 14dp corners,
            // matching the radius setBg uses for the selected tab.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(14.0f));
            gradientDrawable.setColor(0);
            gradientDrawable.setStroke(1, -1);
            TableRow tableRow = f_rank_rootview.findViewById(com.sy277.app.R.id.mi);
            tableRow.setBackground(gradientDrawable);
            ((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft)).setOnClickListener(v -> {
                setBg((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft),
                        (TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvRight), true);
                ((ViewPager) f_rank_rootview.findViewById(com.sy277.app.R.id.vp)).setCurrentItem(0);
            });
            ((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvRight)).setOnClickListener(v -> {
                setBg((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft),
                        (TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvRight), false);
                ((ViewPager) f_rank_rootview.findViewById(com.sy277.app.R.id.vp)).setCurrentItem(1);
            });
            ((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft)).performClick();
            ((ViewPager) f_rank_rootview.findViewById(com.sy277.app.R.id.vp)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setBg((TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft),
                            (TextView) f_rank_rootview.findViewById(com.sy277.app.R.id.tvRight), position == 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }
        // Set even when the root view is null; onSupportVisible then finds no view and does
        // nothing.
        this.init = true;
        // Only onSuccess acts. On failure, or on a null response or null data, the shared LiveData
        // keep their previous values, which are null before any success.
        this.mViewModel.getRankData(1, new RequestCallback<RankDataVo>() {
            @Override
            public void onSuccess(@Nullable RankDataVo vo) {
                if (vo != null) {
                    RankListVo data = vo.getData();
                    if (data != null) {
                        Companion.getNews().setValue(data.getRanking_new());
                        Companion.getBenifets().setValue(data.getRanking_benefits());
                    }
                }
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onFailure(@Nullable String message) {
            }
        });
    }

    /**
     * Reapplies the stored selection each time the fragment becomes visible again, so the page and
     * tab styling match isLeft after returning to the screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.init) {
            View f_rank_rootview = getRootView();
            if (f_rank_rootview != null) {
                ViewPager viewPager = f_rank_rootview.findViewById(com.sy277.app.R.id.vp);
                viewPager.setCurrentItem(this.isLeft ? 0 : 1);
                TextView textView = f_rank_rootview.findViewById(com.sy277.app.R.id.tvLeft);
                TextView textView2 = f_rank_rootview.findViewById(com.sy277.app.R.id.tvRight);
                setBg(textView, textView2, this.isLeft);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getBenifets() {
            return RankFragment.benifets;
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getNews() {
            return RankFragment.news;
        }
    }
}
