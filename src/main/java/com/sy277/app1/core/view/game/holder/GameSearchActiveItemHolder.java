/*
 * Renders one activity entry in the game search results: icon, a title with the search keyword
 * highlighted, a date line, and a divider hidden on the last row. onBindViewHolder relies on the
 * position and listSize fields from BaseItemHolder and on the host fragment in _mFragment. A tap
 * opens the entry's url in BrowserActivity and, when the host is a GameSearchFragment, passes it a
 * SearchRecord for the entry's game through searchGameItemClick.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Typeface;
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
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.search.SearchActiveVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameSearchActiveItemHolder extends BaseItemHolder<SearchActiveVo, GameSearchActiveItemHolder.ViewHolder> {

    private float density;

    public GameSearchActiveItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_active;
    }

    /**
     * Looks up each child view once when the row is created; the outer bind code reads the fields
     * directly.
     */
    public class ViewHolder extends AbsHolder {

        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private View mViewLine;
        private TextView mTvFabuTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlItem = (LinearLayout) findViewById(R.id.ll_item);
            mIvSearch = (ImageView) findViewById(R.id.iv_search);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mViewLine = findViewById(R.id.view_line);
            mTvFabuTime = (TextView) findViewById(R.id.tv_fabu_time);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchActiveVo data) {
        // position and listSize come from the base holder; with listSize 5, only position 4 hides
        // the divider, and the else branch shows it again because rows are recycled.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }

        ImageLoader.load(mContext, data.getGameicon(), holder.mIvSearch);
        // Resets the base title color on each bind; only the matched keyword gets the c2 color
        // below.
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        String keyWord = data.getValue();
        // Highlights only the first, case-sensitive match of the keyword: title "Star Quest" with
        // keyword "Quest" gives startPos 5 and endPos 10, coloring and bolding those five
        // characters. An empty keyword or title, or no match, shows the plain title.
        if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(data.getTitle())) {
            int startPos = data.getTitle().indexOf(keyWord);
            if (startPos != -1) {
                int endPos = startPos + keyWord.length();
                SpannableString spannableString = new SpannableString(data.getTitle());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvGameName.setText(spannableString);
            } else {
                holder.mTvGameName.setText(data.getTitle());
            }
        } else {
            holder.mTvGameName.setText(data.getTitle());
        }

        // Timestamps are in seconds and are multiplied by 1000L into milliseconds in long
        // arithmetic; formatting uses the device's default time zone. A begin time wins over an
        // end time, and with neither set a fixed long-term string is shown.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long beginTime = data.getBegintime();
        long endTime = data.getEndtime();
        if (beginTime > 0) {
            String beginDateStr = simpleDateFormat.format(new Date(beginTime * 1000L));
            holder.mTvFabuTime.setText(getS(R.string.fabushijianmao) + beginDateStr);
        } else if (endTime > 0) {
            String endDateStr = simpleDateFormat.format(new Date(endTime * 1000L));
            holder.mTvFabuTime.setText(getS(R.string.jieshushijianmao) + endDateStr);
        } else {
            holder.mTvFabuTime.setText(getS(R.string.changqiyouxiao));
        }


        // Replaced on each bind so the lambda captures the entry now shown in this recycled row.
        holder.mLlItem.setOnClickListener(view -> handleItemClick(data, view));
    }


    /**
     * Does nothing without a host fragment. The browser opens first, then the search record, built
     * from the entry's gameid, game_type and gamename, goes only to a GameSearchFragment host.
     */
    private void handleItemClick(SearchActiveVo data, View v) {
        if (_mFragment != null) {
            BrowserActivity.newInstance(_mFragment.getActivity(), data.getUrl());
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
