/*
 * Binds an InformationVo into a list row with a cover image and a title, and tapping either one
 * opens the item's URL in BrowserActivity. onBindViewHolder wires both click listeners, then loads
 * the picture through Glide as a Bitmap with full disk caching, centre crop, rounded corners and a
 * placeholder. When the bitmap arrives, the image view's height is recalculated so the picture
 * keeps its aspect ratio at nearly full screen width. Each ViewHolder remembers its last Glide
 * target so that a rebind cancels the earlier load first.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.bdtracker.DensityUtils;
import com.bumptech.glide.request.RequestOptions;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.glide.RoundedCornersTransform;

public class InformationItemHolder extends BaseAuditItemHolder<InformationVo, InformationItemHolder.ViewHolder> {

    public InformationItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InformationVo informationVo) {
        holder.image.setOnClickListener(v -> this.onImageClick(informationVo, v));
        holder.title.setOnClickListener(v -> this.onTitleClick(informationVo, v));

        // A recycled holder may still have a load in flight for its previous item; clearing that
        // target stops the old bitmap from being written into this row after the new one.
        if (holder.imageTarget != null) {
            Glide.with(mContext).clear(holder.imageTarget);
        }
        holder.imageTarget = Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap()
                .load(informationVo.getPic())
                .centerCrop()
                .transform(new RoundedCornersTransform(mContext, 5))
                .placeholder(R.mipmap.img_placeholder_v_2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Target width is the screen width minus 14dp on each side. With a 1080px
                        // screen and dp2px returning 42, that is 1080 - 84 = 996.
                        int destWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 14) * 2;
                        // Height keeps the bitmap's width-to-height ratio: an 800x400 bitmap gives
                        // a ratio of 2.0, so 996 / 2.0 = 498.
                        int destHeight = (int) ((destWidth) / (width * 1.0f / height * 1.0f));

                        // The cast requires the image's parent in item_information to be a
                        // LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
                        layoutParams.height = destHeight;
                        holder.image.setLayoutParams(layoutParams);

                        holder.image.setImageBitmap(resource);
                    }
                });
        holder.title.setText(informationVo.getTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_information;
    }


    /**
     * Does nothing when no fragment is attached, since the activity is taken from that fragment.
     */
    private void openUrl(@NonNull InformationVo informationVo) {
        if (_mFragment != null) {
            BrowserActivity.newInstance(_mFragment.getActivity(), informationVo.getUrl());
        }
    }

    private void onImageClick(InformationVo informationVo, View v) {
        this.openUrl(informationVo);
    }

    private void onTitleClick(InformationVo informationVo, View v) {
        this.openUrl(informationVo);
    }


    public class ViewHolder extends AbsHolder {
        private ImageView image;
        private TextView title;
        /**
         * Kept per holder so the next bind can clear this request; null until the first bind.
         */
        private SimpleTarget<Bitmap> imageTarget;

        public ViewHolder(View rootView) {
            super(rootView);

            image = (ImageView) findViewById(R.id.iv_image);
            title = (TextView) findViewById(R.id.tv_title);
        }
    }

}
