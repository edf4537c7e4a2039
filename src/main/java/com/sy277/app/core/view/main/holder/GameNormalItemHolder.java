/*
 * Binds one GameInfoVo into item_game_normal through view binding. The discount tag is chosen from
 * showDiscount: it is hidden at 0, uses the flash discount at 2 and uses the normal discount
 * otherwise. Games of type 3 show a text in place of a download size. A tap on the root layout
 * opens the game's detail through _mFragment.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGameNormalBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * One game of a game list: icon, name with its discount, size and genre, summary and a details
 * button. A tap opens the game's detail.
 */
public class GameNormalItemHolder extends AbsItemHolder<GameInfoVo, GameNormalItemHolder.ViewHolder> {

    public GameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameInfoVo item) {
        ItemGameNormalBinding bd = holder.bd;
        ImageLoader.loadImage(mContext, item.getGameicon(), bd.gameIconIV);
        bd.tvGameName.setText(item.getGamename());
        // Both branches set visibility explicitly, because a recycled row may still show the tag
        // of its previous game.
        int showDiscount = item.showDiscount();
        if (showDiscount == 0) {
            bd.tvTag.setVisibility(View.GONE);
        } else {
            bd.tvTag.setVisibility(View.VISIBLE);
            // For example, showDiscount 2 with a flash discount of 3.5 shows "3.5" followed by the
            // zhe string. Any value other than 0 and 2 reads getDiscount instead.
            float discount = showDiscount == 2 ? item.getFlash_discount() : item.getDiscount();
            bd.tvTag.setText(discount + getS(R.string.zhe));
            bd.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // A new GradientDrawable on every bind gives the tag a plain color_ff4e00 fill. No
            // corner radius is set, so it draws as a rectangle.
            GradientDrawable tag = new GradientDrawable();
            tag.setColor(ContextCompat.getColor(mContext, R.color.color_ff4e00));
            bd.tvTag.setBackground(tag);
        }
        // Type 3 shows the h5youxi string in place of a size. Any other type prints getClient_size
        // with an M suffix, so 120 gives "120M".
        if (item.getGame_type() == 3) {
            bd.tvGameSize.setText(getS(R.string.h5youxi));
        } else {
            bd.tvGameSize.setText(item.getClient_size() + "M");
        }
        bd.tvGameType.setText(item.getGenre_str());
        bd.tvGameIntro.setText(item.getGame_summary());
        // The details button's text, colour and background are all set in code on every bind
        // rather than left to the layout.
        bd.tvGameDetail.setText(getS(R.string.xiangqing));
        bd.tvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        bd.tvGameDetail.setBackgroundResource(R.drawable.bg_shape_main_7);
        // The tap uses the bound item's gameid and game_type, and does nothing when no fragment is
        // attached.
        bd.llRootview.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
            }
        });
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameNormalBinding bd;

        public ViewHolder(View view) {
            super(view);
            bd = ItemGameNormalBinding.bind(view);
        }
    }
}
