/*
 * Renders a recommended game-circle block: a grid of cells built from two lists in the
 * ReGameCircleVo, plus an optional "more" link. On each bind the FlexboxLayout is emptied and
 * refilled, first with game-type cells whose icons come from bundled resources, then with genre
 * cells whose icons are loaded through ImageLoader. Each cell is a quarter of the screen wide.
 * Game-type taps open AuditGameMainFragment for that type, genre taps open a game list filtered by
 * genre id, and the more link asks the main fragment to select its game list page.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.DensityUtils;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.appstore.audit.view.main.AuditGameListFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.glide.ImageLoader;

import java.util.TreeMap;

public class RecommendedGameCircleItemHolder extends AbsItemHolder<ReGameCircleVo, RecommendedGameCircleItemHolder.ViewHolder> {

    public RecommendedGameCircleItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private View createGameTypeView(ReGameCircleVo.GameTypeDataBean dataBean) {
        // Inflating without a parent ignores the root layout params from XML, which is why
        // explicit FlexboxLayout params are set further down.
        View subGameView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_game_circle, null);

        ImageView gameIconImageView = subGameView.findViewById(R.id.iv_game_icon);
        TextView gameNameTextView = subGameView.findViewById(R.id.tv_game_name);

        gameNameTextView.setText(dataBean.getGame_type_name());

        int iconRes;
        // Known icon keys map to bundled circle icons, and any other key falls back to the
        // placeholder. A null key would throw, because switching on a null String raises
        // NullPointerException.
        switch (dataBean.getIcon()) {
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
            default:
                iconRes = R.mipmap.ic_placeholder;
        }

        gameIconImageView.setImageResource(iconRes);

        subGameView.setOnClickListener(v -> this.onGameTypeClick(dataBean, v));
        // Each cell is a quarter of DensityUtils.getScreenWidth(mContext), using integer division. For example, 1082 / 4
        // = 270 and the remainder is dropped.
        int itemWidth = DensityUtils.getScreenWidth(mContext) / 4;
        subGameView.setLayoutParams(new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return subGameView;
    }

    private View createGenreView(ReGameCircleVo.GenreDataBean dataBean) {
        View subGameView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_game_circle, null);

        ImageView gameIconImageView = subGameView.findViewById(R.id.iv_game_icon);
        TextView gameNameTextView = subGameView.findViewById(R.id.tv_game_name);

        gameNameTextView.setText(dataBean.getGenre_name());

        // Unlike game-type cells, the genre icon is fetched through ImageLoader.loadRoundImage
        // from the VO's icon value, with ic_placeholder passed as the placeholder.
        ImageLoader.loadRoundImage(mContext, dataBean.getIcon(), gameIconImageView,
                R.mipmap.ic_placeholder, 4, R.color.color_f2f2f2);

        subGameView.setOnClickListener(v -> this.onGenreClick(dataBean, v));
        // Same quarter-width cell as the game-type cells, so both kinds line up in one grid.
        int itemWidth = DensityUtils.getScreenWidth(mContext) / 4;
        subGameView.setLayoutParams(new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return subGameView;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReGameCircleVo reGameCircleVo) {
        if (holder.moreLayout != null) {
            // The more link is shown only when the main fragment holds an AuditGameListFragment
            // child to switch to. In any other host the link keeps its XML visibility and gets no
            // listener.
            if (_mFragment != null && _mFragment instanceof AuditMainFragment) {
                AuditGameListFragment auditGameListFragment = _mFragment.findChildFragment(AuditGameListFragment.class);
                holder.moreLayout.setVisibility(auditGameListFragment != null ? View.VISIBLE : View.GONE);
                holder.moreLayout.setOnClickListener(v -> this.onMoreClick(v));
            }
        }

        if (holder.flexBoxLayout != null) {
            // Clearing first matters because holders are reused; without it, cells from earlier
            // binds would pile up ahead of the new ones.
            holder.flexBoxLayout.removeAllViews();

            //子游戏圈
            if (reGameCircleVo.getGame_type_data() != null) {
                // Game-type cells are added before genre cells, so they come first in the grid. A
                // null list just skips its section.
                for (ReGameCircleVo.GameTypeDataBean dataBean : reGameCircleVo.getGame_type_data()) {
                    holder.flexBoxLayout.addView(createGameTypeView(dataBean));
                }
            }
            //游戏类型
            if (reGameCircleVo.getGenre_data() != null) {
                for (ReGameCircleVo.GenreDataBean dataBean : reGameCircleVo.getGenre_data()) {
                    holder.flexBoxLayout.addView(createGenreView(dataBean));
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_circle;
    }

    private void onGameTypeClick(ReGameCircleVo.GameTypeDataBean dataBean, View v) {
        if (_mFragment != null) {
            _mFragment.start(AuditGameMainFragment.newInstance(dataBean.getGame_type()));
        }
    }

    private void onGenreClick(ReGameCircleVo.GenreDataBean dataBean, View v) {
        if (_mFragment != null) {
            // TreeMap keeps the request parameters sorted by key. The list is fetched with api
            // gamelist_v3 and this genre's id, and it is titled with the genre name.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("api", "gamelist_v3");
            params.put("genre_id", dataBean.getGanere_id());

            _mFragment.start(AuditGameItemListFragment.newInstance(dataBean.getGenre_name(), params));
        }
    }

    private void onMoreClick(View v) {
        // Only AuditMainFragment can change pages, so other hosts ignore the tap.
        if (_mFragment != null && _mFragment instanceof AuditMainFragment) {
            AuditMainFragment auditMainFragment = (AuditMainFragment) _mFragment;
            auditMainFragment.selectGameListPage();
        }
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout flexBoxLayout;
        private LinearLayout moreLayout;

        public ViewHolder(View rootView) {
            super(rootView);
            flexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);
            moreLayout = (LinearLayout) findViewById(R.id.ll_game_circle_more);
        }
    }

}
