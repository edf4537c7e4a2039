/*
 * Binds one trade listing row from AuditTradeGoodInfoVo: picture, title, game name, price and a
 * time line whose pattern and color depend on the listing's isSelled value. The base holder
 * inflates item_audit_transaction_list, createViewHolder caches the child views, and
 * onBindViewHolder fills all of them on every bind.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class AuditTradeItemHolder extends BaseAuditItemHolder<AuditTradeGoodInfoVo, AuditTradeItemHolder.ViewHolder> {

    public AuditTradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditTradeGoodInfoVo data) {
        // The grey color and the default pattern are reset on every bind because a recycled row
        // may last have shown a listing with isSelled 2. That case switches to blue and to a
        // pattern taken from a string resource.
        holder.timeView.setTextColor(Color.parseColor("#cccccc"));
        String timeFormat = "yyyy-MM-dd HH:mm";
        if(data.getIsSelled() == 2) {
            timeFormat = getS(R.string.chengjiaoshijianmaommddhhmm);
            holder.timeView.setTextColor(Color.parseColor("#007aff"));
        }

        // show_time is multiplied by 1000L, so the product is a long in milliseconds before
        // formatting; for example, 90 becomes 90000 ms. Using a long literal keeps large second
        // counts from overflowing int.
        holder.timeView.setText(CommonUtils.formatDate(data.getShow_time()*1000L, timeFormat));
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.imageView, R.mipmap.ic_placeholder);
        holder.titleView.setText(data.getGoods_title());
        holder.gameNameView.setText(data.getGamename());
        holder.priceView.setText(data.getGoods_price());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_transaction_list;
    }

    public class ViewHolder extends AbsHolder {
        private ClipRoundImageView imageView;
        private TextView titleView, gameNameView, priceView, timeView;

        public ViewHolder(@NonNull View v){
            super(v);
            LinearLayout rootView = this.findViewById(R.id.rootView);

            timeView = (TextView)findViewById(R.id.tv_transaction_time);
            imageView = (ClipRoundImageView)findViewById(R.id.iv_transaction_image);
            titleView = (TextView)findViewById(R.id.tv_transaction_title);
            gameNameView = (TextView)findViewById(R.id.tv_transaction_game_name);
            priceView = (TextView)findViewById(R.id.tv_transaction_price);
        }
    }


}
