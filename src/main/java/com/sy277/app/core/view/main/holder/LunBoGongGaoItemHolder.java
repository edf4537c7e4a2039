/*
 * Builds the notice ticker at bind time. The BulletinView is emptied, then one single-line
 * TextView is added for each GongGaoVo, and flipping starts only when there is more than one line.
 * Each line sends its tap, with its own notice, through appJump from BaseItemHolder.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.gonggao.GongGaoVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.databinding.ItemGameLunboGonggaoBinding;

import me.bakumon.library.view.BulletinView;

/**
 * The rolling notices of a game page: one line at a time, a tap jumps where the notice leads.
 */
public class LunBoGongGaoItemHolder extends BaseItemHolder<LunBoGongGaoListVo, LunBoGongGaoItemHolder.ViewHolder> {

    /**
     * The interval handed to setFlipInterval when several notices rotate.
     */
    private static final int FLIP_INTERVAL = 3000;

    public LunBoGongGaoItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_lunbo_gonggao;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LunBoGongGaoListVo item) {
        BulletinView bulletins = holder.bd.gongGaoView;
        // Holders are reused, so the view must be stopped and cleared first. Otherwise a rebound
        // row would keep flipping and append its lines to those of the previous list.
        bulletins.stopFlipping();
        bulletins.removeAllViews();
        // Notices are added in list order, which is the order they show in.
        for (GongGaoVo notice : item.getData()) {
            TextView line = new TextView(mContext);
            line.setText(notice.getTitle());
            // Each line is styled in code: 13 sp text in the c2 colour, centred vertically and cut
            // to one line.
            line.setTextSize(13);
            line.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setMaxLines(1);
            // Each lambda captures its own notice, so a tapped line leads to that notice's target.
            line.setOnClickListener(v -> appJump(notice));
            bulletins.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With one notice the line stays still, and with none the view is left empty.
        if (item.getData().size() > 1) {
            bulletins.setFlipInterval(FLIP_INTERVAL);
            bulletins.startFlipping();
        }
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameLunboGonggaoBinding bd;

        public ViewHolder(View view) {
            super(view);
            bd = ItemGameLunboGonggaoBinding.bind(view);
        }
    }
}
