/*
 * Renders one row that lays out the game types of a GameTypeVo in a flexbox, with one inflated
 * cell per type. Binding first makes the row span all columns when the list is a staggered grid.
 * It then discards the previous cells and builds fresh ones, so a recycled row never keeps old
 * types. Each cell maps its icon key to a bundled drawable, takes a quarter of the screen width
 * and opens that type's game page through the holder's fragment.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.bdtracker.DensityUtils;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.appstore.audit.data.model.circle.GameTypeVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * The game-circle tab's first row: one cell per game type, spanning the whole grid. A cell opens
 * that type's game list (the list's own item listener ignores this row).
 */
public class GameTypeItemHolder extends AbsItemHolder<GameTypeVo, GameTypeItemHolder.ViewHolder> {

    public GameTypeItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private View createGameTypeView(ReGameCircleVo.GameTypeDataBean dataBean) {
        // The cell is inflated without a parent, so the XML root's layout params are not applied;
        // they are set explicitly further down.
        View cell = LayoutInflater.from(mContext).inflate(R.layout.item_sub_game_circle, null);
        ImageView icon = cell.findViewById(R.id.iv_game_icon);
        TextView name = cell.findViewById(R.id.tv_game_name);
        name.setText(dataBean.getGame_type_name());
        int iconRes;
        // String.valueOf turns a null icon into the text "null", which falls through to the
        // placeholder instead of failing in the switch.
        switch (String.valueOf(dataBean.getIcon())) {
            case "game_type_icon_1":
                iconRes = R.mipmap.ic_audit_circle_bt;
                break;
            case "game_type_icon_2":
                iconRes = R.mipmap.ic_audit_circle_discount;
                break;
            case "game_type_icon_3":
                iconRes = R.mipmap.ic_audit_circle_h5;
                break;
            case "game_type_icon_4":
                iconRes = R.mipmap.ic_audit_circle_single;
                break;
            // Any key other than the four listed above gets the placeholder icon.
            default:
                iconRes = R.mipmap.ic_placeholder;
        }
        icon.setImageResource(iconRes);
        cell.setOnClickListener(v -> onGameTypeClick(dataBean));
        // Example: on a screen 1080 pixels wide, integer division gives each cell a width of 270
        // pixels, so four cells fill the width.
        cell.setLayoutParams(new FlexboxLayout.LayoutParams(DensityUtils.getScreenWidth(mContext) / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        return cell;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameTypeVo gameTypeVo) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only a staggered grid's params carry full span. With any other layout manager the row is
        // left as it is.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        // Removing the old cells first keeps a rebound row from piling new cells on top of those
        // from an earlier bind.
        holder.flexBoxLayout.removeAllViews();
        // A null type list leaves the row with no cells.
        if (gameTypeVo.getGame_type_data() != null) {
            for (ReGameCircleVo.GameTypeDataBean dataBean : gameTypeVo.getGame_type_data()) {
                holder.flexBoxLayout.addView(createGameTypeView(dataBean));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_type;
    }

    private void onGameTypeClick(ReGameCircleVo.GameTypeDataBean dataBean) {
        // When the holder has no fragment, tapping a cell does nothing.
        if (_mFragment != null) {
            _mFragment.start(AuditGameMainFragment.newInstance(dataBean.getGame_type()));
        }
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout flexBoxLayout;

        public ViewHolder(View rootView) {
            super(rootView);
            flexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);
        }
    }
}
