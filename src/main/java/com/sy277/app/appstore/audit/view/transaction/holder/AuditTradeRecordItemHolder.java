/*
 * Binds one entry of a trade record list and, for goods with status 4, runs a live countdown in
 * the row. onBindViewHolder first resets the optional views, cancels any timer still held, then
 * picks the status text and color through a switch on goods_status. It always shows the first
 * action button, drawn as an outlined rounded chip. The countDownTimer field belongs to this item
 * holder and not to a single row, so every row it binds shares it. Each tick rewrites the time
 * view through updateTimeText and formatTime.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class AuditTradeRecordItemHolder extends BaseAuditItemHolder<AuditTradeGoodInfoVo, AuditTradeRecordItemHolder.ViewHolder> {

    /**
     * Screen density is read once in the constructor and turns dp sizes into pixels for the button
     * background built in onBindViewHolder.
     */
    private float density;
    /**
     * Only the latest timer is kept. onBindViewHolder cancels it before applying a new status, and
     * onTick reads this field to stop itself.
     */
    CountDownTimer countDownTimer;

    public AuditTradeRecordItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(context);
    }

    //获取 xx:xx 格式（分:秒）的字符串
    private String formatTime(Long millis) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = (hh * 24) * 2;

        Long day = millis / dd;
        Long hour = (millis - day * dd) / hh;
        Long minute = (millis - day * dd - hour * hh) / mi;
        Long second = (millis - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();

        if (minute < 10) {
            sb.append("0");
        }
        sb.append(String.valueOf(minute));
        sb.append(":");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(String.valueOf(second));
        return sb.toString();
    }

    //更新时间显示
    private void updateTimeText(@NonNull View rootView, long millisUntilFinished) {
        TextView timeText = rootView.findViewById(R.id.tv_transaction_time);
        timeText.setText(getS(R.string.haishengzuo) + formatTime(millisUntilFinished) + ")");
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditTradeGoodInfoVo data) {
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.imageView, R.mipmap.ic_placeholder);
        holder.titleText.setText(data.getGoods_title());
        holder.gameNameText.setText(data.getGamename());
        holder.priceText.setText(data.getGoods_price());

        // Every optional view is hidden first because rows are recycled. Without this, a row that
        // last showed a status-4 item would keep its countdown visible.
        holder.actionButton1.setVisibility(View.GONE);
        holder.actionButton2.setVisibility(View.GONE);
        holder.failReasonText.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.GONE);
        // setFlags replaces the whole flag set, so anti-aliasing is left as the only paint flag
        // and any other flag, such as strike-through, is cleared.
        holder.statusText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        // This is the default color. Status 5 and unmatched statuses keep it, and unmatched
        // statuses also show empty status text.
        holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        // The timer is cancelled before the switch so that a timer started for an earlier bind
        // stops writing into a recycled view.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        int status = data.getGoods_status();
        String statusText = "";
        switch (status){
            case -2:
                statusText = getS(R.string.yixiajia);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                break;
            case -1:
                statusText = getS(R.string.shenheweitongguo);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4949));
                break;
            case 1:
                statusText = getS(R.string.daishenhe);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
                break;
            case 2:
                statusText = getS(R.string.shenhezhong);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                break;
            case 3:
                statusText = getS(R.string.chushouzhong);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
                break;
            case 5:
                statusText = getS(R.string.yigoumai);
                break;
            case 4:
                statusText = getS(R.string.jiaoyizhong);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_007aff));
                //显示倒计时
                holder.timeText.setVisibility(View.VISIBLE);
                // count_down is in seconds; multiplying by 1000 gives the duration in ms, with a
                // tick every second. For example, 90000 ms remaining is shown as "01:30".
                countDownTimer = new CountDownTimer(data.getCount_down() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // If a later bind has hidden the time view, the tick stops the timer held
                        // in the field instead of writing text.
                        if (holder.timeText.getVisibility() ==  View.VISIBLE) {
                            updateTimeText(holder.itemView, millisUntilFinished);
                        }else{

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        holder.timeText.setVisibility(View.GONE);
                    }

                };
                countDownTimer.start();
                break;
            case 10:
                statusText = getS(R.string.yichushou);
                holder.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4949));
                break;
                default:
                    break;
        }

        holder.actionButton1.setVisibility(View.VISIBLE);
        GradientDrawable gd = new GradientDrawable();
        // Sizes are dp times density: at density 3 the corner radius is 96 px and the stroke is
        // (int)(0.5*3) = 1 px, because the int cast truncates.
        gd.setCornerRadius(32 * density);
        gd.setStroke((int) (0.5 * density), ContextCompat.getColor(mContext, R.color.color_main));
        holder.actionButton1.setBackground(gd);
        holder.actionButton1.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        holder.actionButton1.setText(getS(R.string.xiangqing));

        //设置状态
        holder.statusText.setText(statusText);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_transaction_record;
    }

    public class ViewHolder extends AbsHolder {

        private TextView statusText, timeText;
        private TextView actionButton1, actionButton2, failReasonText;
        private ClipRoundImageView imageView;
        private TextView titleText, gameNameText, priceText;

        public ViewHolder(@NonNull View v){
            super(v);
            this.statusText = (TextView)findViewById(R.id.tv_transaction_good_status);
            this.timeText = (TextView)findViewById(R.id.tv_transaction_time);
            this.actionButton1 = (TextView)findViewById(R.id.tv_btn_action_1);
            this.actionButton2 = (TextView)findViewById(R.id.tv_btn_action_2);
            this.failReasonText = (TextView)findViewById(R.id.tv_transaction_fail_reason);
            findViewById(R.id.view_line);
            imageView = (ClipRoundImageView)findViewById(R.id.iv_transaction_image);
            titleText = (TextView)findViewById(R.id.tv_transaction_title);
            gameNameText = (TextView)findViewById(R.id.tv_transaction_game_name);
            priceText = (TextView)findViewById(R.id.tv_transaction_price);
        }
    }

}
