/*
 * Binds one GameInfoVo to a game row: name, icon, type text, genre, an optional discount pill,
 * outlined label chips and a detail button, styled by whether the game is online. The density read
 * once in the constructor turns every dp size into pixels. gameNameMaxWidth caps the name so it
 * leaves room for the discount pill. Each bind first restores views that an earlier bind of the
 * same holder may have hidden. Online rows open the game detail through the fragment when tapped,
 * and offline rows only show a toast.
 */
package com.sy277.app.core.view.community.user.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GameFootPrintItemHolder extends AbsItemHolder<GameInfoVo, GameFootPrintItemHolder.ViewHolder> {
    /**
     * Screen density from DensityUtils; every "n * density" below turns n dp into pixels, cast
     * down to int.
     */
    private float density;

    public GameFootPrintItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(context);
    }

    /**
     * Widest the game name may be, in dp, when no discount pill is shown; the pill takes 40 dp of
     * it.
     */
    protected int gameNameMaxWidth=194;

    /**
     * Caches the row's child views, looked up once from item_favourite_game.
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

        public ViewHolder(View itemView) {
            super(itemView);
            mLlRootview = (LinearLayout) findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) findViewById(R.id.gameIconIV);
            mIvSpeedTag = (ImageView) findViewById(R.id.iv_speed_tag);
            mRlTopTitle = (RelativeLayout) findViewById(R.id.rl_top_title);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvTag = (TextView) findViewById(R.id.tv_tag);
            mTvGameBtType = (TextView) findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);
            mLlGameDiscount = (LinearLayout) findViewById(R.id.ll_game_discount);
            mTvGameSize = (TextView) findViewById(R.id.tv_game_size);
            mViewMidLine = findViewById(R.id.view_mid_line);
            mTvGameType = (TextView) findViewById(R.id.tv_game_type);
            mLlGameTagContainer = (LinearLayout) findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = (TextView) findViewById(R.id.tv_game_intro);
            mFlGameDetail = (FrameLayout) findViewById(R.id.fl_game_detail);
            mTvGameDetail = (TextView) findViewById(R.id.tv_game_detail);
            mViewBottomLine = findViewById(R.id.view_bottom_line);
        }
    }

    /**
     * Fills the row in four steps: fixed texts and icon, discount pill, label chips, then online
     * or offline styling; the name's max width is set last because it depends on whether the pill
     * ended up visible.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        //游戏名称
        String gameName = data.getGamename();
        holder.mTvGameName.setText(gameName);

        //游戏图标
        String gameIcon = data.getGameicon();
        ImageLoader.loadImage(mContext, gameIcon, holder.mGameIconIV);
        // These four views are made visible again on every bind because the label step hides the
        // mid line and genre text for rows with three or more labels.
        holder.mLlGameDiscount.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setText(data.getGame_type_name());
        holder.mTvGameType.setVisibility(View.VISIBLE);
        holder.mTvGameType.setText(data.getGenre_str());
        holder.mViewMidLine.setVisibility(View.VISIBLE);
        // Width in dp the discount pill takes; stays 0 when no pill is shown and is reused at the
        // end for the name's max width.
        int offset=0;
        // Game type 1 never shows a discount pill or label chips.
        if (data.getGame_type() == 1) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            if (data.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                // Pill padding is 6 dp left and right and 1 dp top and bottom, with a 24 dp corner
                // radius on a fresh background.
                holder.mTvTag.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(Color.parseColor("#FFFFFF"));
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(24 * density);
                // 设置折扣标签
                if (data.showDiscount() == 2) {
                    // showDiscount 2 shows the flash discount on a left-to-right gradient;
                    // showDiscount 1 shows the normal discount on a solid fill.
                    holder.mTvTag.setText(data.getFlash_discount() + getS(R.string.zhe));
                    gd.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    offset=40;
                } else if (data.showDiscount() == 1) {
                    holder.mTvTag.setText(data.getDiscount() + getS(R.string.zhe));
                    gd.setColor(Color.parseColor("#FF3600"));
                    offset=40;
                } else {
                    // Any other nonzero showDiscount hides the pill, and offset stays 0, so the
                    // name gets the full width.
                    holder.mTvTag.setVisibility(View.GONE);
                }
                // The background is applied even when the branch above hid the pill.
                holder.mTvTag.setBackground(gd);
            }
        }

        // 显示标签栏
        holder.mLlGameTagContainer.setVisibility(View.GONE);
        // Chips are the game's label list followed by first_label when it is set, so first_label
        // always comes last.
        if (data.getGame_type() != 1) {
            List<GameInfoVo.GameLabelsBean> mDataList = new ArrayList<>();
            if (data.getGame_labels() != null) mDataList.addAll(data.getGame_labels());
            if (data.getFirst_label() != null) mDataList.add(data.getFirst_label());
            // Cleared before adding so chips from a previous bind of this holder don't pile up.
            holder.mLlGameTagContainer.removeAllViews();
            // 如果数据不为空
            if (mDataList.size() > 0) {
                holder.mLlGameTagContainer.setVisibility(View.VISIBLE);
                // 如果三个类型标签都已经显示出来了，那么mViewMidLine和mTvGameType这两项是不需要显示的
                if (mDataList.size() >= 3) {
                    // With three or more chips the genre text and its divider are hidden to make
                    // room; with one or two they stay visible.
                    holder.mViewMidLine.setVisibility(View.GONE);
                    holder.mTvGameType.setVisibility(View.GONE);
                }
                for (GameInfoVo.GameLabelsBean btLabel : mDataList) {
                    LinearLayout.LayoutParams tagP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each chip gets a 4 dp right margin as spacing.
                    tagP.setMargins(0, 0, (int) (4 * density), 0);
                    holder.mLlGameTagContainer.addView(createTagView(btLabel), tagP);
                }
            }
        }

        // 上线的样式
        if (data.isGameOnline()) {
            // The intro line gets a grey colour and a play-count icon 6 dp from the text; the
            // offline branch clears both because the holder may be reused.
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_8e8e94));
            // 拿到玩家数量
            String countStr = CommonUtils.formatCount(data.getPlay_count());
            String playCountStr = getS(R.string.you3) + countStr + getS(R.string.renwanguogaiyouxi);
            SpannableString spannableString = new SpannableString(playCountStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_main));
            spannableString.setSpan(colorSpan, 1, countStr.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
            holder.mTvGameIntro.setText(getS(R.string.duorentuijian));
            holder.mTvGameIntro.setCompoundDrawablePadding((int) (6 * density));
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_game_play_count), null, null, null);

            // 中间的button
            GradientDrawable gd = new GradientDrawable();
            // The detail button is a white oval with a 1 dp outline in the main colour, and its
            // text uses the same colour; offline rows use the same shape in grey.
            gd.setShape(GradientDrawable.OVAL);
            gd.setCornerRadius(250 * density);
            // 背景设置成白色
            gd.setColor(ContextCompat.getColor(mContext, R.color.white));
            // 线条颜色设置成主色
            gd.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_main));
            // 字体设置成主色
            holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
            holder.mTvGameDetail.setText(getS(R.string.xiangqing));
            holder.mTvGameDetail.setBackground(gd);

            // 整个条目的点击监听
            holder.mLlRootview.setOnClickListener(v -> openGameDetail(data, v));
        } else { // 下架的样式
            // 底部的如果是下架简介内容变成了下架
            holder.mTvGameIntro.setText(getS(R.string.yixiajia));
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
            // Padding and the left icon are cleared so an offline row does not keep them from an
            // earlier online bind.
            holder.mTvGameIntro.setCompoundDrawablePadding(0);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            // 详情按钮，灰色
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);
            gd.setCornerRadius(250 * density);
            // 设置背景白色
            gd.setColor(ContextCompat.getColor(mContext, R.color.white));
            gd.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_cccccc));
            holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            holder.mTvGameDetail.setText(getS(R.string.xiangqing));
            holder.mTvGameDetail.setBackground(gd);
            // Offline rows only show a toast on tap; they never open the detail page.
            holder.mLlRootview.setOnClickListener(v -> showOfflineTip(v));
        }
        // Example: showDiscount 1 sets offset to 40, the pill is visible, so the limit is 194 - 40
        // = 154 dp, and at density 2.0 the name gets a max width of 308 px; with the pill hidden
        // it gets 194 dp, or 388 px.
        offset=gameNameMaxWidth-(holder.mTvTag.getVisibility() == View.VISIBLE?offset:0);
            holder.mTvGameName.setMaxWidth((int) (offset * density));

    }

    /**
     * Does nothing when _mFragment is null; otherwise passes the game id and game type to
     * goGameDetail.
     */
    private void openGameDetail(GameInfoVo data, View v) {
        if (_mFragment != null) {
            _mFragment.goGameDetail(data.getGameid(), data.getGame_type());
        }
    }

    /**
     * Tap handler for offline rows; the view argument is not used.
     */
    private void showOfflineTip(View v) {
        ToastUtils.show(getS(R.string.gaiyouxiyituichujianghu));
    }
    /**
     * 根据标签数据动态生成一个标签View
     */
    private View createTagView(GameInfoVo.GameLabelsBean btLabel) {
        // Builds one label chip: 4 dp by 1 dp padding, centred single-line text, a white fill with
        // 2 dp corners and a 1 dp outline.
        TextView tv = new TextView(mContext);
        tv.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        // setTextSize with a bare float uses sp units, so the chip text is 10 sp.
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(btLabel.getLabel_name());
        tv.setSingleLine(true);
        GradientDrawable gd2 = new GradientDrawable();
        int tagColor;
        // If the label's colour string can't be parsed, for instance when it is null or badly
        // formed, parseColor throws and the chip falls back to the main colour.
        try {
            tagColor = Color.parseColor(btLabel.getBgcolor());
            gd2.setStroke((int) (1 * density), tagColor);
        } catch (Exception e) {
            e.printStackTrace();
            tagColor = ContextCompat.getColor(mContext, R.color.color_main);
            gd2.setStroke((int) (1 * density), tagColor);
        }
        gd2.setColor(Color.parseColor("#FFFFFF"));
        gd2.setCornerRadius(2 * density);
        tv.setBackground(gd2);
        // The text uses the same colour as the outline, whichever one was chosen above.
        tv.setTextColor(tagColor);
        return tv;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        // Row layout whose ids the ViewHolder looks up.
        return R.layout.item_favourite_game;
    }

}
