/*
 * Binds a list item that holds two switchable tabs, each filling an inner RecyclerView with games
 * taken from the item's TabGameInfoVo. onBindViewHolder builds a fresh multi-type adapter, wires
 * both tab labels, restores the tab kept in tabPosition and updates the new-game badge. A tab
 * click restyles the two labels and calls setSwitchTab, which takes the adapter back from the
 * RecyclerView and refills it through fillGameList. tabPosition and mAdapter are fields of this
 * holder object, so every item it binds shares them.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.PrefsFile;
import com.game277.btgame.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.databinding.ItemGameMainTabBinding;

import java.util.List;

public class TabGameItemHolder extends AbsItemHolder<TabGameInfoVo, TabGameItemHolder.ViewHolder> {
    private float density;
    /**
     * Only 1 and 2 are handled; any other value leaves the tab styling and the inner list
     * untouched.
     */
    int tabPosition = 1;//当前分类的2个tab  1 热门  2 最新
    /**
     * Reassigned on each bind and again in setSwitchTab, so it points at the adapter of whichever
     * item was last bound or clicked.
     */
    BaseRecyclerAdapter mAdapter;

    public TabGameItemHolder(Context context) {
        super(context);
        density = DensityUtils.getDensity(this.mContext);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private void onTabHotClick(@NonNull ViewHolder holder, TabGameInfoVo data, View v) {
        tabDiscount1Click(holder, data);

    }

    private void onTabNewClick(@NonNull ViewHolder holder, TabGameInfoVo data, View v) {
        tabDiscount2Click(holder, data);

    }

    /**
     * Rebuilds the whole list: for tp_type 1, 2 and 3 the nested object is added, otherwise the
     * GameInfoVo itself, so each entry lands on the holder bound for its class. Example: [tp_type
     * 2, tp_type 0] gives a GameAlbumVo followed by the plain GameInfoVo.
     */
    private void fillGameList(List<GameInfoVo> data) {
        mAdapter.clear();
        for (GameInfoVo vo : data) {
            if (vo.getTp_type() == 1) {
                GameFigurePushVo figurePushVo = vo.getGameFigurePushVo();
                mAdapter.addData(figurePushVo);
            } else if (vo.getTp_type() == 2) {
                GameAlbumVo albumVo = vo.getGameAlbumVo();
                mAdapter.addData(albumVo);
            } else if (vo.getTp_type() == 3) {
                GameAlbumListVo albumListVo = vo.getGameAlbumListVo();
                mAdapter.addData(albumListVo);
            } else {
                mAdapter.addData(vo);
            }
        }
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Shows the badge only when the server's max game id beats the stored one, and stores the new
     * value at once. Example: stored 100, max_gameid 105 stores 105 and shows ivNew; a later bind
     * with 105 is not greater, so ivNew is hidden.
     */
    private void hasMaxGameId(@NonNull ViewHolder holder, TabGameInfoVo itemData) {
        if (itemData == null) return;
        try {
            //last one game id
            int gameId = itemData.getMax_gameid();
            PrefsFile helper = new PrefsFile(mContext, "SP_MAIN_PAGER");
            // The key carries game_type, so each type keeps its own max id.
            String keyName = "MAX_GAME_ID_" + itemData.getGame_type();
            if (gameId > helper.getInt(keyName, 0)) {
                helper.putInt(keyName, gameId);
                holder.db.ivNew.setVisibility(View.VISIBLE);
            } else {
                holder.db.ivNew.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tabPosition is set before setSwitchTab because that method reads it to choose the list.
     */
    private void tabDiscount1Click(@NonNull ViewHolder holder, TabGameInfoVo itemData) {
        tabPosition = 1;
        holder.db.tvTabHot.getPaint().setFakeBoldText(true);
        holder.db.tvTabNew.getPaint().setFakeBoldText(false);
        holder.db.vTabHot.setVisibility(View.VISIBLE);
        holder.db.vTabNew.setVisibility(View.GONE);
        holder.db.tvTabHot.setTextSize(17.0f);
        holder.db.tvTabNew.setTextSize(13.0f);
        holder.db.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        holder.db.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
        setSwitchTab(holder, itemData);
    }

    private void tabDiscount2Click(@NonNull ViewHolder holder, TabGameInfoVo itemData) {
        tabPosition = 2;
        holder.db.tvTabHot.getPaint().setFakeBoldText(false);
        holder.db.tvTabNew.getPaint().setFakeBoldText(true);
        holder.db.vTabHot.setVisibility(View.GONE);
        holder.db.vTabNew.setVisibility(View.VISIBLE);
        holder.db.tvTabHot.setTextSize(13.0f);
        holder.db.tvTabNew.setTextSize(17.0f);
        holder.db.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
        holder.db.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        setSwitchTab(holder, itemData);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TabGameInfoVo vo) {
        // For game_type 4 the block is hidden and no adapter or click listener is set up.
        if (vo.getGame_type() == 4) {
            holder.db.llGameMainTab.setVisibility(View.GONE);
        } else {
            holder.db.llGameMainTab.setVisibility(View.VISIBLE);
            // A new adapter on every bind; the fragment is attached under tag_fragment on it.
            mAdapter = new BaseRecyclerAdapter.Builder<>()
                    .bind(GameInfoVo.class, new GameNormalItemHolder(mContext))
                    .bind(GameAlbumVo.class, new GameAlbumItemHolder(mContext))
                    .bind(GameAlbumListVo.class, new GameAlbumListItemHolder(mContext))
                    .bind(GameFigurePushVo.class, new GameFigurePushItemHolder(mContext))
                    .build().setTag(R.id.tag_fragment, this._mFragment);

            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.mRecyclerView.setAdapter(mAdapter);
            // The lambdas capture this bind's holder and vo, so a click refills this item's own
            // list.
            holder.db.tvTabHot.setOnClickListener(v -> onTabHotClick(holder, vo, v));
            holder.db.tvTabNew.setOnClickListener(v -> onTabNewClick(holder, vo, v));
            // Reapplies the shared tab choice so a rebound item matches the last selected tab.
            if (tabPosition == 1) {
                tabDiscount1Click(holder, vo);
            } else if (tabPosition == 2) {
                tabDiscount2Click(holder, vo);
            }
            hasMaxGameId(holder, vo);
        }
    }

    protected void setSwitchTab(@NonNull ViewHolder holder, TabGameInfoVo itemData) {
        if (itemData == null) return;
        // Reads the adapter from this holder's RecyclerView, as mAdapter may belong to another
        // item bound later.
        mAdapter = (BaseRecyclerAdapter) holder.mRecyclerView.getAdapter();
        if (tabPosition == 1) {
            //hot
            if (itemData.getRemen_list() != null) {
                fillGameList(itemData.getRemen_list());
            }
        } else if (tabPosition == 2) {
            //new
            if (itemData.getZuixin_list() != null) {
                fillGameList(itemData.getZuixin_list());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab;
    }

    public class ViewHolder extends AbsHolder {
        ItemGameMainTabBinding db;
        private final RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The RecyclerView is looked up by id, separately from the binding in db.
            mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            db = ItemGameMainTabBinding.bind(itemView);
        }
    }
}
