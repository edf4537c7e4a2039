/*
 * Renders one upcoming-server result in the game search list: icon, colored game-type tag, server
 * opening time, keyword-highlighted game name, an outlined second tag and a divider hidden on the
 * last row. The opening time is shown relative to today through TimeUtils, with separate wording
 * for today and tomorrow and a month-day form for other days. Shapes are sized from the density
 * read in the constructor. A tap opens the game detail through the host fragment and reports a
 * SearchRecord to a GameSearchFragment host.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.SearchRecord;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.TimeUtils;
import com.sy277.app1.model.search.SearchServerVo;

public class GameSearchServerItemHolder extends BaseItemHolder<SearchServerVo, GameSearchServerItemHolder.ViewHolder> {

    /**
     * Density read once from DensityUtils; scales the dp corner radii and the stroke width of the
     * tag shapes.
     */
    private float density;

    public GameSearchServerItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_server;
    }

    public class ViewHolder extends AbsHolder {

        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private TextView mTvGameTag;
        private TextView mTvGameTag2;
        private View mViewLine;
        private TextView mTvGameTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlItem = (LinearLayout) findViewById(R.id.ll_item);
            mIvSearch = (ImageView) findViewById(R.id.iv_search);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvGameTag = (TextView) findViewById(R.id.tv_game_tag);
            mTvGameTag2 = (TextView) findViewById(R.id.tv_game_tag_2);
            mViewLine = findViewById(R.id.view_line);
            mTvGameTime = (TextView) findViewById(R.id.tv_game_time);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchServerVo data) {
        // position and listSize are base-holder fields; the else branch shows the divider again
        // because the view may be reused from a last row.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        // A fresh drawable per bind keeps each row's tag color to itself; the 9dp radius at
        // density 2 is 18 px.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(9f * density);
        holder.mTvGameTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Types 1 and 3 use fixed labels and types 2 and 4 use string resources; only types 1 to 4
        // set a label and fill.
        if (data.getGame_type() == 1) {
            //BT游戏
            holder.mTvGameTag.setText("BT");
            gradientDrawable.setColor(Color.parseColor("#C485FF"));
        } else if (data.getGame_type() == 2) {
            //折扣游戏
            holder.mTvGameTag.setText(getS(R.string.zhekou));
            gradientDrawable.setColor(Color.parseColor("#FF495E"));
        } else if (data.getGame_type() == 3) {
            //H5
            holder.mTvGameTag.setText("H5");
            gradientDrawable.setColor(Color.parseColor("#88C3FF"));
        } else if (data.getGame_type() == 4) {
            //单机游戏
            holder.mTvGameTag.setText(getS(R.string.danji));
            gradientDrawable.setColor(Color.parseColor("#88C3FF"));
        }
        holder.mTvGameTag.setBackground(gradientDrawable);

        ImageLoader.load(mContext, data.getGameicon(), holder.mIvSearch);
        // server_begintime is in seconds; multiplying by 1000L gives milliseconds and makes the
        // product a long.
        long serverBeginTime = data.getServer_begintime() * 1000L;
        // An offset of 0 puts the today string before an HH:mm pattern and 1 the tomorrow string;
        // any other offset uses the mmdd resource followed by -HH:mm. A server opening at 14:30
        // today is formatted with the today prefix before 14:30.
        int dayOffset = TimeUtils.getDayOffset(serverBeginTime);
        if (dayOffset == 0) {
            //今天
            holder.mTvGameTime.setText(TimeUtils.formatTime(serverBeginTime, getS(R.string.jinriheng) + "HH:mm"));
        } else if (dayOffset == 1) {
            //明天
            holder.mTvGameTime.setText(TimeUtils.formatTime(serverBeginTime, getS(R.string.mingriheng) + "HH:mm"));
        } else {
            holder.mTvGameTime.setText(TimeUtils.formatTime(serverBeginTime, getS(R.string.mmdd) + "-HH:mm"));
        }
        // The title color is reset before the optional highlight, which colors and bolds only the
        // first case-sensitive match of the keyword in the game name; with no keyword, no name or
        // no match the plain name is shown.
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        String keyWord = data.getValue();
        if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(data.getGamename())) {
            int startPos = data.getGamename().indexOf(keyWord);
            if (startPos != -1) {
                int endPos = startPos + keyWord.length();
                SpannableString spannableString = new SpannableString(data.getGamename());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvGameName.setText(spannableString);
            } else {
                holder.mTvGameName.setText(data.getGamename());
            }
        } else {
            holder.mTvGameName.setText(data.getGamename());
        }


        // Outline tag: white fill, 11dp radius and a 0.5dp blue stroke truncated to whole pixels,
        // so density 2.75 gives 1.375, cut to 1 px.
        GradientDrawable rightGradientDrawable = new GradientDrawable();
        rightGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        rightGradientDrawable.setCornerRadius(11f * density);
        rightGradientDrawable.setColor(Color.WHITE);
        rightGradientDrawable.setStroke((int) (0.5 * density), Color.parseColor("#288dff"));
        holder.mTvGameTag2.setBackground(rightGradientDrawable);

        // Set again on each bind so the click uses the server entry now bound to this recycled
        // row.
        holder.mLlItem.setOnClickListener(view -> handleItemClick(data, view));
    }


    /**
     * Does nothing without a host fragment. Unlike the card row, no detail tab is stored before
     * goGameDetail, and the SearchRecord built from gameid, game_type and gamename goes only to a
     * GameSearchFragment host.
     */
    private void handleItemClick(SearchServerVo data, View v) {
        if (_mFragment != null) {
            _mFragment.goGameDetail(data.getGameid(), data.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                SearchRecord searchItem = new SearchRecord();
                searchItem.setGameid(data.getGameid());
                searchItem.setGameType(data.getGame_type());
                searchItem.setName(data.getGamename());
                ((GameSearchFragment) _mFragment).searchGameItemClick(searchItem);
            }
        }
    }
}
