/*
 * Binds one GameInfoVo into a ranking row, with two arrangements in the same layout. For game_type
 * 1 the row shows an outlined first-label tag, a genre line and filled label chips in a
 * FlexboxLayout. For other types it shows a discount tag, the size and genre, a row of outlined
 * tags and a summary; type 3 also hides the size and changes the action text. ViewHolder only
 * caches the row's child views. Tag colors come from each label's bgcolor, falling back through
 * getColor to the color_list palette entry for the tag's position. After either branch, the name's
 * maximum width shrinks by the room a visible tag is given.
 */
package com.sy277.app1.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankHolder extends AbsItemHolder<GameInfoVo, RankHolder.ViewHolder> {
    /**
     * Base maximum width of the game name in dp. onBindViewHolder subtracts the tag allowance and
     * multiplies by density. Protected, so subclasses can set another value.
     */
    protected int gameNameMaxWidth = 194;

    /**
     * Looks up every child view once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends AbsHolder {
        private FlexboxLayout mFlexBoxLayout;
        private FrameLayout mFlGameDetail;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private LinearLayout mLlGameDiscount;
        private LinearLayout mLlGameTagContainer;
        private LinearLayout mLlRootview;
        private RelativeLayout mRlTopTitle;
        private TextView mTvGameBtType;
        private TextView mTvGameDetail;
        private TextView mTvGameIntro;
        private TextView mTvGameName;
        private TextView mTvGameSize;
        private TextView mTvGameType;
        private TextView mTvIndex;
        private TextView mTvTag;
        private View mViewBottomLine;
        private View mViewMidLine;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mLlRootview = (LinearLayout) itemView.findViewById(R.id.ll_rootview);
            this.mGameIconIV = (ImageView) itemView.findViewById(R.id.gameIconIV);
            this.mIvSpeedTag = (ImageView) itemView.findViewById(R.id.iv_speed_tag);
            this.mRlTopTitle = (RelativeLayout) itemView.findViewById(R.id.rl_top_title);
            this.mTvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
            this.mTvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            this.mTvGameBtType = (TextView) itemView.findViewById(R.id.tv_game_bt_type);
            this.mFlexBoxLayout = (FlexboxLayout) itemView.findViewById(R.id.flex_box_layout);
            this.mLlGameDiscount = (LinearLayout) itemView.findViewById(R.id.ll_game_discount);
            this.mTvGameSize = (TextView) itemView.findViewById(R.id.tv_game_size);
            this.mViewMidLine = itemView.findViewById(R.id.view_mid_line);
            this.mTvGameType = (TextView) itemView.findViewById(R.id.tv_game_type);
            this.mLlGameTagContainer = (LinearLayout) itemView.findViewById(R.id.ll_game_tag_container);
            this.mTvGameIntro = (TextView) itemView.findViewById(R.id.tv_game_intro);
            this.mFlGameDetail = (FrameLayout) itemView.findViewById(R.id.fl_game_detail);
            this.mTvGameDetail = (TextView) itemView.findViewById(R.id.tv_game_detail);
            this.mViewBottomLine = itemView.findViewById(R.id.view_bottom_line);
            this.mTvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
        }
    }

    public RankHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_rank;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        int index;
        ImageLoader.loadImage(this.mContext, data.getGameicon(), holder.mGameIconIV);
        // The rank shown is the adapter position plus two; for example, the row at position 0
        // displays 2 and position 5 displays 7.
        holder.mTvIndex.setText("" + (holder.getLayoutPosition() + 2));
        int game_type = data.getGame_type();
        // Visibility 0 is View.VISIBLE. The tag is made visible first because rows are recycled;
        // each branch below hides it again when there is nothing to show.
        holder.mLlRootview.setVisibility(0);
        String gameName = data.getGamename();
        holder.mTvGameName.setText(gameName);
        holder.mTvTag.setVisibility(0);
        // Room in dp reserved for the tag beside the name; it stays 0 unless a tag is actually
        // styled.
        int labelWidth = 0;
        // Type 1 rows use the chip layout; every other type, including 3, takes the else branch.
        if (game_type == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);
            if (data.getFirst_label() != null) {
                // Color.parseColor throws on a malformed color string. The catch then hides the
                // tag, and labelWidth stays 0 because it is assigned only after every styling call
                // has succeeded.
                try {
                    int color = Color.parseColor(data.getFirst_label().getBgcolor());
                    String label_name = data.getFirst_label().getLabel_name();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(this.density * 24.0f);
                    // Outline only, with no fill. The 0.5dp stroke is cast to int, so density 3
                    // gives (int) 1.5 = 1px and any density below 2 gives 0.
                    gradientDrawable.setStroke((int) (this.density * 0.5d), color);
                    holder.mTvTag.setBackground(gradientDrawable);
                    holder.mTvTag.setText(label_name);
                    holder.mTvTag.setPadding((int) (this.density * 4.0f), (int) (this.density * 1.0f), (int) (this.density * 4.0f), (int) (this.density * 1.0f));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                    labelWidth = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(data.getGenre_str());
            holder.mLlGameDiscount.setVisibility(View.GONE);
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Cleared before adding, because a recycled row still holds the previous game's chips.
            holder.mFlexBoxLayout.removeAllViews();
            if (data.getGame_labels() != null && data.getGame_labels().size() > 0) {
                index = 0;
                for (GameInfoVo.GameLabelsBean gameTag : data.getGame_labels()) {
                    View itemView = createBTTagView(gameTag, index);
                    // -2 is WRAP_CONTENT, so each chip is as wide as its text and 14dp tall, with
                    // 3dp of margin above and to its right.
                    ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, (int) (this.density * 14.0f));
                    layoutParams.setMargins(0, (int) (this.density * 3.0f), (int) (this.density * 3.0f), 0);
                    itemView.setPadding((int) (this.density * 4.0f), 0, (int) (this.density * 4.0f), 0);
                    holder.mFlexBoxLayout.addView(itemView, layoutParams);
                    index++;
                }
            }
        } else {
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);
            holder.mTvGameBtType.setVisibility(View.GONE);
            holder.mTvGameSize.setVisibility(View.VISIBLE);
            holder.mTvGameSize.setText(data.getClient_size() + "M");
            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(data.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);
            // showDiscount selects the tag. 0 hides it, 1 shows the regular discount on a solid
            // fill, and 2 shows the flash discount on a left-to-right gradient; any other value
            // hides it again. Both shown cases reserve 40dp beside the name.
            if (data.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(this.density * 24.0f);
                holder.mTvTag.setPadding((int) (this.density * 4.0f), (int) (this.density * 1.0f), (int) (this.density * 4.0f), (int) (this.density * 1.0f));
                holder.mTvTag.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
                if (data.showDiscount() == 1) {
                    holder.mTvTag.setText(data.getDiscount() + getS(R.string.zhe));
                    drawable.setColor(Color.parseColor("#FF3600"));
                    labelWidth = 40;
                } else if (data.showDiscount() == 2) {
                    holder.mTvTag.setText(data.getFlash_discount() + getS(R.string.zhe));
                    drawable.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    labelWidth = 40;
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }
                holder.mTvTag.setBackground(drawable);
            }
            // Type 3 rows show no client size, so the size and the divider before the genre are
            // hidden.
            if (game_type == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }
            holder.mLlGameTagContainer.removeAllViews();
            // A fresh list means appending first_label leaves data's own list unchanged. For
            // example, two game labels plus a first label give three tags, with the first label
            // last.
            ArrayList<GameInfoVo.GameLabelsBean> gameTagList = new ArrayList<>();
            gameTagList.clear();
            if (data.getGame_labels() != null) {
                gameTagList.addAll(data.getGame_labels());
            }
            if (data.getFirst_label() != null) {
                gameTagList.add(data.getFirst_label());
            }
            int size = gameTagList.size();
            // With three or more tags, the genre and its divider are hidden to leave room. For
            // type 3 the divider is already hidden and the genre stays.
            if (size >= 3 && game_type != 3) {
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }
            index = 0;
            for (GameInfoVo.GameLabelsBean gameTag : gameTagList) {
                LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                int l = 0;
                int t = 0;
                // Every tag gets a 4dp right margin except the last one, at index size - 1, so no
                // gap is left at the row's end.
                int r = index == size + -1 ? 0 : (int) (this.density * 4.0f);
                int b = 0;
                tagLayoutParams.setMargins(l, t, r, b);
                // 16 is Gravity.CENTER_VERTICAL, which aligns tags of differing heights within the
                // row.
                tagLayoutParams.gravity = 16;
                holder.mLlGameTagContainer.addView(createTagView(gameTag, index), tagLayoutParams);
                index++;
            }
            holder.mTvGameIntro.setText(data.getGame_summary());
            holder.mTvGameDetail.setText(getS(R.string.xiazai));
            // Type 3 replaces the download text set just above with the start text.
            if (game_type == 3) {
                holder.mTvGameDetail.setText(getS(R.string.kaishi));
            }
        }
        // For example, with the default 194 and a visible discount tag, 194 - 40 = 154dp, which at
        // density 3 becomes a 462px limit. A hidden tag subtracts nothing.
        int mGameNameTVMaxW = this.gameNameMaxWidth - (holder.mTvTag.getVisibility() == 0 ? labelWidth : 0);
        holder.mTvGameName.setMaxWidth((int) (mGameNameTVMaxW * this.density));
    }

    /**
     * Builds a filled chip for the type 1 layout: white, centered 10sp text on the label's
     * bgcolor. When bgcolor is empty or unparsable, the palette color for index is used instead.
     * The corner radius of 4.0 is in raw pixels, not scaled by density.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean gameTag, int index) {
        int color;
        TextView textView = new TextView(this.mContext);
        textView.setPadding((int) (this.density * 4.0f), (int) (this.density * 1.0f), (int) (this.density * 4.0f), (int) (this.density * 1.0f));
        textView.setTextSize(10.0f);
        textView.setIncludeFontPadding(false);
        textView.setGravity(17);
        textView.setText(gameTag.getLabel_name());
        textView.setGravity(17);
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (TextUtils.isEmpty(gameTag.getBgcolor())) {
            color = Color.parseColor(getColor(index));
            gradientDrawable.setColor(color);
        } else {
            try {
                color = Color.parseColor(gameTag.getBgcolor());
                gradientDrawable.setColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                int fallbackColor = Color.parseColor(getColor(index));
                gradientDrawable.setColor(fallbackColor);
            }
        }
        gradientDrawable.setCornerRadius(4.0f);
        textView.setBackground(gradientDrawable);
        textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        return textView;
    }

    private View createTagView(GameInfoVo.GameLabelsBean gameTag, int index) {
        int color;
        TextView tv = new TextView(this.mContext);
        tv.setPadding((int) (this.density * 4.0f), (int) (this.density * 1.0f), (int) (this.density * 4.0f), (int) (this.density * 1.0f));
        tv.setTextSize(10.0f);
        tv.setIncludeFontPadding(false);
        tv.setGravity(17);
        tv.setText(gameTag.getLabel_name());
        tv.setSingleLine(true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        int strokeWidth = (int) (this.density * 1.0f);
        if (TextUtils.isEmpty(gameTag.getBgcolor())) {
            color = Color.parseColor(getColor(index));
            gradientDrawable.setStroke(strokeWidth, color);
        } else {
            try {
                color = Color.parseColor(gameTag.getBgcolor());
                gradientDrawable.setStroke(strokeWidth, color);
            } catch (Exception e) {
                e.printStackTrace();
                color = Color.parseColor(getColor(index));
                gradientDrawable.setStroke(strokeWidth, color);
            }
        }
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setCornerRadius(this.density * 2.0f);
        tv.setBackground(gradientDrawable);
        // Text uses the same color as the border, including the fallback color
        tv.setTextColor(color);
        return tv;
    }

    /**
     * These initializers run after super(context) returns, so they read whatever mContext the
     * superclass constructor set. Declaring them below the methods does not change that order.
     */
    private float density = DensityUtils.getDensity(this.mContext);
    /**
     * Palette of color strings from the color_list resource, passed to Color.parseColor by both
     * tag builders.
     */
    protected List<String> colorList = Arrays.asList(this.mContext.getResources().getStringArray(R.array.color_list));

    /**
     * Returns the palette entry for index, wrapping around past the end; for example, with 5
     * colors index 7 gives entry 2. With an empty palette the modulo would divide by zero, so
     * color_list needs at least one entry.
     */
    public String getColor(int index) {
        if (index < this.colorList.size()) {
            return this.colorList.get(index);
        }
        List<String> list = this.colorList;
        return list.get(index % list.size());
    }
}
