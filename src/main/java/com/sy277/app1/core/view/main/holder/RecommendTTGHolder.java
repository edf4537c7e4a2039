/*
 * Binds a CPG item into a card with a title, a background image and a ViewPager that shows the
 * item's games three per page. Every page view is inflated and filled during onBindViewHolder and
 * collected in a list. A new anonymous PagerAdapter is then created that only attaches and
 * detaches those prebuilt views and never builds any itself. VHolder binds the layout once, when
 * the holder is created. onBindViewHolder reads that binding and does nothing when it is null.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.RecommendItemCpgBinding;
import com.sy277.app.databinding.RecommendTtPageBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CPG;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * mContext and getS come from AbsItemHolder, and every image load and string lookup below goes
 * through them.
 */
public final class RecommendTTGHolder extends AbsItemHolder<CPG, RecommendTTGHolder.VHolder> {

    public RecommendTTGHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_cpg;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        // A null view is accepted here; the resulting VHolder then has a null binding, and
        // onBindViewHolder skips all its work for that holder.
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final VHolder holder, @NotNull final CPG item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // With a null binding nothing is bound at all, so even the pager reset below is skipped.
        final RecommendItemCpgBinding binding = holder.getBd();
        if (binding != null) {
            TextView tvTitle = binding.tvTitle;
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setText(item.getData().getTitle());

            ImageLoader.loadImageWithPlaceholder(this.mContext,
                    item.getData().getBackground(),
                    binding.ivBg, R.mipmap.img_placeholder_v_2, 10);
            List<TablePlaqueVo.GameItemVo> game_items = item.getData().getGame_items();
            // Clearing the adapter first matters when a holder is reused. A new adapter is only
            // set when there is at least one game, so without this a null or empty game_items
            // would leave the previous item's pages showing.
            binding.vp.setAdapter(null);
            if (game_items != null) {
                int size = game_items.size();
                if (size > 0) {
                    // Games are shown three per page
                    final Ref.IntRef pageCounter = new Ref.IntRef();
                    // The page count rounds up. For size 7 this gives 7 / 3 = 2, and the remainder
                    // 1 adds a third page; size 6 gives exactly 2. The count lives in an IntRef
                    // because the anonymous adapter must capture a final variable, while the count
                    // is still assigned after creation.
                    pageCounter.element = size / 3;
                    if (size % 3 > 0) {
                        pageCounter.element += 1;
                    }
                    // Page i holds the games at indexes i*3 through i*3+2, and the adapter indexes
                    // straight into this list by position.
                    final List<View> pages = new ArrayList<>();
                    for (int i = 0; i < pageCounter.element; i++) {
                        RecommendTtPageBinding recommendTtPageBinding =
                                RecommendTtPageBinding.inflate(LayoutInflater.from(mContext));
                        Intrinsics.checkExpressionValueIsNotNull(recommendTtPageBinding, "RecommendTtPageBinding.i\u2026tInflater.from(mContext))");
                        pages.add(recommendTtPageBinding.getRoot());
                        List<TablePlaqueVo.GameItemVo> children;
                        // Only the last page takes everything up to size, so a remainder of 1 or 2
                        // fits; with size 7, page 2 gets subList(6, 7). Every earlier page takes
                        // exactly three. subList returns a view backed by game_items, not a copy.
                        if (i == pageCounter.element - 1) {
                            children = game_items.subList(i * 3, size);
                        } else {
                            children = game_items.subList(i * 3, (i + 1) * 3);
                        }
                        // The three slots are filled from the third down to the first. An empty
                        // slot is made INVISIBLE rather than GONE, so it keeps its space and the
                        // filled slots sit where they would on a full page.
                        if (children.size() > 2) {
                            final TablePlaqueVo.GameItemVo vo = children.get(2);
                            View g3 = recommendTtPageBinding.g3;
                            Intrinsics.checkExpressionValueIsNotNull(g3, "g3");
                            g3.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), recommendTtPageBinding.iv3);
                            TextView tvName3 = recommendTtPageBinding.tvName3;
                            Intrinsics.checkExpressionValueIsNotNull(tvName3, "tvName3");
                            tvName3.setText(vo.getGamename());
                            TextView tvType3 = recommendTtPageBinding.tvType3;
                            Intrinsics.checkExpressionValueIsNotNull(tvType3, "tvType3");
                            tvType3.setText(vo.getGenre_str());
                            // Only a game_type equal to "3" selects R.string.kaishi; any other
                            // value, including null (areEqual tolerates null), selects
                            // R.string.xiazai.
                            if (Intrinsics.areEqual(vo.getGame_type(), "3")) {
                                TextView tvAction3 = recommendTtPageBinding.tvAction3;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction3, "tvAction3");
                                tvAction3.setText(getS(R.string.kaishi));
                            } else {
                                TextView tvAction3 = recommendTtPageBinding.tvAction3;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction3, "tvAction3");
                                tvAction3.setText(getS(R.string.xiazai));
                            }
                            // Each slot gets its own listener instance holding that game, the
                            // page's sublist, this holder and the bound item. A click is therefore
                            // tied to the data present at bind time.
                            recommendTtPageBinding.v3.setOnClickListener(new PlaqueGameClickListener(vo, children, this,
                                    item));
                        } else {
                            View g3 = recommendTtPageBinding.g3;
                            Intrinsics.checkExpressionValueIsNotNull(g3, "g3");
                            g3.setVisibility(View.INVISIBLE);
                        }
                        // The second slot is filled the same way and needs at least two games on
                        // this page.
                        if (children.size() > 1) {
                            TablePlaqueVo.GameItemVo vo = children.get(1);
                            View g2 = recommendTtPageBinding.g2;
                            Intrinsics.checkExpressionValueIsNotNull(g2, "g2");
                            g2.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), recommendTtPageBinding.iv2);
                            TextView tvName2 = recommendTtPageBinding.tvName2;
                            Intrinsics.checkExpressionValueIsNotNull(tvName2, "tvName2");
                            tvName2.setText(vo.getGamename());
                            TextView tvType2 = recommendTtPageBinding.tvType2;
                            Intrinsics.checkExpressionValueIsNotNull(tvType2, "tvType2");
                            tvType2.setText(vo.getGenre_str());

                            if (Intrinsics.areEqual(vo.getGame_type(), "3")) {
                                TextView tvAction2 = recommendTtPageBinding.tvAction2;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction2, "tvAction2");
                                tvAction2.setText(getS(R.string.kaishi));
                            } else {
                                TextView tvAction2 = recommendTtPageBinding.tvAction2;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction2, "tvAction2");
                                tvAction2.setText(getS(R.string.xiazai));
                            }
                            recommendTtPageBinding.v2.setOnClickListener(new PlaqueGameClickListener(vo, children, this,
                                    item));
                        } else {
                            View g2 = recommendTtPageBinding.g2;
                            Intrinsics.checkExpressionValueIsNotNull(g2, "g2");
                            g2.setVisibility(View.INVISIBLE);
                        }
                        // The first slot is shown whenever the page has any game, which every page
                        // does, since each page has at least one game.
                        if (children.size() > 0) {
                            TablePlaqueVo.GameItemVo vo = children.get(0);
                            View g1 = recommendTtPageBinding.g1;
                            Intrinsics.checkExpressionValueIsNotNull(g1, "g1");
                            g1.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), recommendTtPageBinding.iv1);
                            TextView tvName1 = recommendTtPageBinding.tvName1;
                            Intrinsics.checkExpressionValueIsNotNull(tvName1, "tvName1");
                            tvName1.setText(vo.getGamename());
                            TextView tvType1 = recommendTtPageBinding.tvType1;
                            Intrinsics.checkExpressionValueIsNotNull(tvType1, "tvType1");
                            tvType1.setText(vo.getGenre_str());

                            if (Intrinsics.areEqual(vo.getGame_type(), "3")) {
                                TextView tvAction1 = recommendTtPageBinding.tvAction1;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction1, "tvAction1");
                                tvAction1.setText(getS(R.string.kaishi));
                            } else {
                                TextView tvAction1 = recommendTtPageBinding.tvAction1;
                                Intrinsics.checkExpressionValueIsNotNull(tvAction1, "tvAction1");
                                tvAction1.setText(getS(R.string.xiazai));
                            }
                            recommendTtPageBinding.v1.setOnClickListener(new PlaqueGameClickListener(vo, children, this,
                                    item));
                        } else {
                            View g1 = recommendTtPageBinding.g1;
                            Intrinsics.checkExpressionValueIsNotNull(g1, "g1");
                            g1.setVisibility(View.INVISIBLE);
                        }
                    }
                    ViewPager vp = binding.vp;
                    Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
                    // A fresh adapter is made for each bind, and it reads the pages list and
                    // pageCounter captured above.
                    vp.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            // The count is fixed at bind time; a later change to game_items is not
                            // picked up without binding again.
                            return pageCounter.element;
                        }

                        @Override
                        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
                            Intrinsics.checkParameterIsNotNull(view, "view");
                            Intrinsics.checkParameterIsNotNull(object, "a");
                            // instantiateItem returns the page view itself as the key, so plain
                            // equality of view and key identifies the page.
                            return Intrinsics.areEqual(view, object);
                        }

                        @NotNull
                        @Override
                        public Object instantiateItem(@NotNull ViewGroup container, int position) {
                            Intrinsics.checkParameterIsNotNull(container, "container");
                            // The same view is both added to the container and returned as the
                            // key, which is what makes isViewFromObject match.
                            container.addView(pages.get(position));
                            Object obj = pages.get(position);
                            Intrinsics.checkExpressionValueIsNotNull(obj, "pages[position]");
                            return obj;
                        }

                        @Override
                        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
                            Intrinsics.checkParameterIsNotNull(container, "container");
                            Intrinsics.checkParameterIsNotNull(object, "a");
                            // The view is removed from the container but stays in pages. When the
                            // pager returns to that position, instantiateItem re-adds the same
                            // view with its data already bound.
                            container.removeView((View) object);
                        }

                    });
                }
            }
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemCpgBinding bd;

        @Nullable
        public final RecommendItemCpgBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            // The binding is created once per holder from the inflated view; a null view leaves it
            // null.
            this.bd = view != null ? RecommendItemCpgBinding.bind(view) : null;
        }
    }
}
