/*
 * A list item holder that shows a row's banners in a ViewPager. Each bind copies the row's banners
 * into the view holder's list and refreshes the pager. The pager then rebuilds one ImageView per
 * banner, which loads the picture through ImageLoader and runs the outer holder's appJump on tap.
 * The view holder is an inner class, so its pages use the outer holder's context.
 */
package com.sy277.app.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of banners: their pictures side by side in a pager; a tap on one jumps where it leads.
 */
public class BannerItemHolder extends BaseItemHolder<BannerListVo, BannerItemHolder.ViewHolder> {

    /** The kind of banner row this holder serves (0: the home page's). */
    private final int type;

    public BannerItemHolder(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_banner_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BannerListVo item) {
        // The list is reused across rows, so it is cleared first; a row with null data shows an
        // empty pager.
        holder.banners.clear();
        if (item.getData() != null) {
            holder.banners.addAll(item.getData());
        }
        // getItemPosition returns POSITION_NONE, so this call makes the pager destroy and rebuild
        // every page rather than keep pictures from the previous row.
        holder.adapter.notifyDataSetChanged();
        // The pager jumps back to the first banner without animation, because a recycled holder
        // may still sit on a later page.
        holder.pager.setCurrentItem(0, false);
    }

    public class ViewHolder extends AbsHolder {
        final ViewPager pager;
        final List<BannerVo> banners = new ArrayList<>();
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BannerVo banner = banners.get(position);
                // Each page is a new ImageView created in code and sized to fill the pager.
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(mContext, banner.getPic(), image);
                // The lambda captures this position's banner, so each tap jumps to the banner it
                // shows.
                image.setOnClickListener(v -> appJump(banner));
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the page's view undoes the addView in instantiateItem.
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };

        public ViewHolder(View view) {
            super(view);
            // The adapter is set once when the holder is created; later binds only change its
            // list.
            pager = findViewById(R.id.vp_banner);
            pager.setAdapter(adapter);
        }
    }
}
