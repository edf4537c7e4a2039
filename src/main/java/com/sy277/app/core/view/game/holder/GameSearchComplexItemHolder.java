/*
 * Binds one game search result row: icon, name, optional discount tag, a game-type label, genre
 * text, an intro line, a round detail button, and a click on the whole row. Sizes given in dp
 * become pixels through the screen density, which the constructor reads once. The tag's visibility
 * and the type text are reset on each bind, so a recycled row does not keep the previous game's
 * values. After the tag is decided, the name's maximum width shrinks by 48 dp if the tag shows. A
 * row click opens the game's detail page through the host fragment and, when that fragment is the
 * search fragment, also reports the clicked game.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

public class GameSearchComplexItemHolder extends BaseItemHolder<GameInfoVo, GameSearchComplexItemHolder.ViewHolder> {

    public GameSearchComplexItemHolder(Context context){
        super(context);
        // Read once here, and every dp value below is multiplied by it, e.g. 4 dp at density 3
        // becomes 12 px.
        density = DensityUtils.getDensity(mContext);

    }


    @Override
    public ViewHolder createViewHolder(View rootView){
        return new ViewHolder(rootView);
    }

    @Override
    public int getLayoutResId(){
        return R.layout.item_game_search_complex;
    }


    /**
     * Width budget for the name in dp, before the discount tag's share is taken off at the end of
     * onBindViewHolder.
     */
    protected int gameNameMaxWidth = 194;

    private float density;//屏幕密度

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo itemData){
        ImageLoader.load(mContext, itemData.getGameicon(), holder.mGameIconIV);
        holder.mTvGameName.setText(itemData.getGamename());
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_232323));
        // The tag starts hidden on every bind. Only the discount branch shows it, and the final
        // width sum checks this visibility.
        holder.mTvTag.setVisibility(View.GONE);
        // 处理折扣标签
        int paddingAndMarginWidth = 0;
        // Only showDiscount() equal to 1 shows the tag. The tag's text is the discount value
        // followed by the zhe string.
        if (itemData.showDiscount() == 1) {
            holder.mTvTag.setVisibility(View.VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(16 * density);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            int[] colors = {
                    ContextCompat.getColor(mContext, R.color.color_ff9900),
                    ContextCompat.getColor(mContext, R.color.color_ff4e00)
            };
            drawable.setColors(colors);
            holder.mTvTag.setBackground(drawable);
            holder.mTvTag.setText(itemData.getDiscount() + getS(R.string.zhe));
            holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            // 48 dp of the name's width budget is set aside for the tag.
            paddingAndMarginWidth += 48;
        }
        // 处理游戏类型标签
        holder.mTvGameSize.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b));
        // Types 1 to 4 each set a label. Any other value clears the text the recycled row already
        // had.
        if (itemData.getGame_type() == 1) {
            holder.mTvGameSize.setText(getS(R.string.btshouyou));
        } else if (itemData.getGame_type() == 2) {
            holder.mTvGameSize.setText(getS(R.string.zhekoushouyou));
        } else if (itemData.getGame_type() == 3) {
            holder.mTvGameSize.setText(getS(R.string.h5youxi));
        } else if (itemData.getGame_type() == 4) {
            holder.mTvGameSize.setText(getS(R.string.danjiyouxi));
        } else {
            holder.mTvGameSize.setText("");
        }
        // 处理类型中间线
        holder.mViewMidLine.setVisibility(View.VISIBLE);
        holder.mViewMidLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        holder.mViewMidLine.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        holder.mTvGameType.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b));
        holder.mTvGameType.setText(itemData.getGenre_str());
        // 处理已下架
        if (itemData.isOffline()) {
            // Offline games show jijiangxiajia in color_main. The else branch shows duorentuijian
            // in color_9b9b9b instead.
            holder.mTvGameIntro.setText(getS(R.string.jijiangxiajia));
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        } else {
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b));

            String playCountStr = CommonUtils.formatCount(itemData.getPlay_count());
            String synamicGameInfoStr = getS(R.string.you3) + playCountStr + getS(R.string.renwanguogaiyouxi);

            SpannableString spannableString = new SpannableString(synamicGameInfoStr);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_3478f6)), 1, 1 + playCountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvGameIntro.setText(getS(R.string.duorentuijian));//多人推荐
            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // 处理详情
        holder.mTvGameDetail.setText(getS(R.string.xiangqing));
        // The detail button gets a white oval with a 1 dp color_main border, rebuilt on each bind.
        GradientDrawable drawable = new GradientDrawable();
        //设置椭圆
        drawable.setShape(GradientDrawable.OVAL);
        //设置填充颜色
        drawable.setColor(ContextCompat.getColor(mContext, R.color.white));
        //设置圆角角度
        drawable.setCornerRadius(250 * density);
        //设置边框的颜色 和 宽度
        drawable.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_main));
        holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        holder.mTvGameDetail.setBackground(drawable);
        // 处理点击事件
        holder.mLlRootview.setOnClickListener(v -> onItemClick(itemData, v));
        // Example: with the tag shown, 194 - 48 = 146 dp, and at density 2.75 the name gets at
        // most (int) 401.5 = 401 px. Without the tag, the full 194 dp gives 533 px.
        int tagWidth = holder.mTvTag.getVisibility() == View.VISIBLE ? paddingAndMarginWidth : 0;
        int mWidth = gameNameMaxWidth - tagWidth;
        holder.mTvGameName.setMaxWidth((int) (mWidth * density));
    }

    // Handles a click on the item
    private void onItemClick(GameInfoVo itemData, View v) {
        // Nothing happens without a host fragment. With one, the detail page opens first, and a
        // GameSearchFragment host is then told which game was clicked.
        if (_mFragment != null) {
            _mFragment.goGameDetail(itemData.getGameid(), itemData.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                ((GameSearchFragment) _mFragment).searchGameItemClick(itemData);
            }
        }
    }

    /**
     * Holds every view of item_game_search_complex, looked up once per inflated row.
     * onBindViewHolder uses only some of them.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private RelativeLayout mRlTopTitle;
        private TextView mTvGameName;
        private TextView mTvTag;
        private TextView mTvGameBtType;
        private FlexboxLayout mFlexBoxLayout;
        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private View mViewMidLine;
        private TextView mTvGameType;
        private LinearLayout mLlGameTagContainer;
        private TextView mTvGameIntro;
        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;
        private View mViewBottomLine;

        public ViewHolder(View itemView){
            super(itemView);

            mLlRootview = findViewById(R.id.ll_rootview);
            mGameIconIV = findViewById(R.id.gameIconIV);
            mIvSpeedTag = findViewById(R.id.iv_speed_tag);
            mRlTopTitle = findViewById(R.id.rl_top_title);
            mTvGameName = findViewById(R.id.tv_game_name);
            mTvTag = findViewById(R.id.tv_tag);
            mTvGameBtType = findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = findViewById(R.id.flex_box_layout);
            mLlGameDiscount = findViewById(R.id.ll_game_discount);
            mTvGameSize = findViewById(R.id.tv_game_size);
            mViewMidLine = findViewById(R.id.view_mid_line);
            mTvGameType = findViewById(R.id.tv_game_type);
            mLlGameTagContainer = findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = findViewById(R.id.tv_game_intro);
            mFlGameDetail = findViewById(R.id.fl_game_detail);
            mTvGameDetail = findViewById(R.id.tv_game_detail);
            mViewBottomLine = findViewById(R.id.view_bottom_line);
        }
    }
}
