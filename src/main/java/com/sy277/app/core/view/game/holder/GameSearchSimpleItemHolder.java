/*
 * Binds one search hit: the divider, a coloured type badge, the icon, the genre and the xiangqing
 * text, then the game name with the first match of the search keyword coloured and bold. Tapping
 * the row goes through onItemClick, which needs the host fragment set on the holder. The badge
 * radius uses the density read once in the constructor.
 */
package com.sy277.app.core.view.game.holder;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.SearchRecord;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.databinding.ItemSearchGame3Binding;
import com.sy277.app.glide.ImageLoader;

/**
 * Search result row for a game: its type badge, the name with the keyword highlighted and its
 * genre. A tap opens the game's detail and saves the game into the search history.
 */
public class GameSearchSimpleItemHolder extends BaseItemHolder<GameSimpleInfoVo, GameSearchSimpleItemHolder.ViewHolder> {

    /**
     * Screen density from DensityUtils, read once per holder and reused on each bind.
     */
    private final float density;

    public GameSearchSimpleItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_3;
    }

    public static class ViewHolder extends AbsHolder {
        final ItemSearchGame3Binding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemSearchGame3Binding.bind(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSimpleInfoVo data) {
        ItemSearchGame3Binding bd = holder.bd;
        // position and listSize come from BaseItemHolder; the divider is hidden only under the
        // last row, e.g. the row at position 4 when there are 5 results.
        bd.viewLine.setVisibility(position == listSize - 1 ? View.GONE : View.VISIBLE);

        // A new drawable is made on each bind so each badge keeps its own colour; the 9 dp radius
        // is 27 px at density 3.
        GradientDrawable tagBackground = new GradientDrawable();
        tagBackground.setCornerRadius(9f * density);
        bd.tvGameTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Only game_type 1 to 4 set a label and a colour; types 3 and 4 share the same colour and
        // differ only in label.
        if (data.getGame_type() == 1) {
            bd.tvGameTag.setText("BT");
            tagBackground.setColor(Color.parseColor("#C485FF"));
        } else if (data.getGame_type() == 2) {
            bd.tvGameTag.setText(getS(R.string.zhekou));
            tagBackground.setColor(Color.parseColor("#FF495E"));
        } else if (data.getGame_type() == 3) {
            bd.tvGameTag.setText("H5");
            tagBackground.setColor(Color.parseColor("#88C3FF"));
        } else if (data.getGame_type() == 4) {
            bd.tvGameTag.setText(getS(R.string.danji));
            tagBackground.setColor(Color.parseColor("#88C3FF"));
        }
        bd.tvGameTag.setBackground(tagBackground);

        ImageLoader.load(mContext, data.getGameicon(), bd.ivSearch);
        bd.tvGameType.setText(data.getGenre_str());
        bd.tvGameTag2.setText(getS(R.string.xiangqing));

        bd.tvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        String keyWord = data.getSearchValue();
        String name = data.getGamename();
        // -1 means no highlight: the keyword or the name is empty, or there is no match. indexOf
        // is case-sensitive and finds only the first occurrence, e.g. name "Star Quest" with
        // keyword "Quest" gives start 5, end 10.
        int startPos = (TextUtils.isEmpty(keyWord) || TextUtils.isEmpty(name)) ? -1 : name.indexOf(keyWord);
        if (startPos != -1) {
            int endPos = startPos + keyWord.length();
            SpannableString spannableString = new SpannableString(name);
            // EXCLUSIVE_EXCLUSIVE keeps the colour and the bold on exactly the matched range; the
            // rest of the name keeps the grey set above.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bd.tvGameName.setText(spannableString);
        } else {
            bd.tvGameName.setText(name);
        }

        bd.llItem.setOnClickListener(view -> onItemClick(data));
    }

    private void onItemClick(GameSimpleInfoVo data) {
        // Without a host fragment the tap does nothing. The detail page opens for any host, but
        // only a GameSearchFragment host also gets a SearchRecord with the game's id, type and
        // name.
        if (_mFragment == null) return;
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
