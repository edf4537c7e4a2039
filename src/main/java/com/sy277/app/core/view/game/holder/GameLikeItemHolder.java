/*
 * Binds a related-games section: one outer row holding a four-column grid of game cells. Each bind
 * gives the grid a fresh GridLayoutManager and, when there are games, a fresh LikeListAdapter over
 * that list. A cell click is routed back to onGameItemClick, which opens that game's detail page
 * through the host fragment. The inner adapter draws each cell's icon, name and optional rounded
 * label.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

//游戏详情中的相关游戏
public class GameLikeItemHolder extends AbsItemHolder<GameLikeListVo, GameLikeItemHolder.ViewHolder> {

    public GameLikeItemHolder(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createViewHolder(View rootView){
        return new ViewHolder(rootView);
    }

    @Override
    public int getLayoutResId(){
        return R.layout.item_game_detail_like;
    }


    /**
     * Every bind sets a new 4-column grid. A new adapter is set only when the list is non-null and
     * non-empty; otherwise the recycler's adapter is cleared.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameLikeListVo itemData){
        holder.mRecyclerViewYoulike.setLayoutManager(new GridLayoutManager(mContext, 4));

        if (itemData != null && itemData.getLike_game_list() != null && !itemData.getLike_game_list().isEmpty()) {
            LikeListAdapter adapter = new LikeListAdapter(mContext, itemData.getLike_game_list());
            // The listener receives the clicked item as an Object, so onGameItemClick checks its
            // type before using it.
            adapter.setOnItemClickListener((view, position, listItem) -> onGameItemClick(view, position, listItem));
            holder.mRecyclerViewYoulike.setAdapter(adapter);
        } else {
            holder.mRecyclerViewYoulike.setAdapter(null);
        }
    }

    // Handles a click on a game item
    private void onGameItemClick(View view, int position, Object listItem) {
        // Only a GameInfoVo opens a detail page, and only while a host fragment is set. Any other
        // item or a null fragment is ignored.
        if (listItem != null && listItem instanceof GameInfoVo) {
            GameInfoVo gameInfoVo = (GameInfoVo) listItem;
            if (_mFragment != null) {
                _mFragment.goGameDetail(gameInfoVo.getGameid(), gameInfoVo.getGame_type());
            }
        }
    }

    public class ViewHolder extends AbsHolder {
        private RecyclerView mRecyclerViewYoulike;
        private LinearLayout mLlGameLikeList;

        public ViewHolder(View itemView){
            super(itemView);
            mRecyclerViewYoulike = findViewById(R.id.recyclerView_youlike);
            mLlGameLikeList = findViewById(R.id.ll_game_like_list);
        }
    }

    /**
     * Inner adapter over the GameInfoVo list, with its own cell layout and cell ViewHolder,
     * separate from the outer holder's.
     */
    class LikeListAdapter extends AbsAdapter<GameInfoVo> {

        public LikeListAdapter(Context context, List<GameInfoVo> dataList) {
            super(context, dataList);
        }

        @Override
        public AbsViewHolder createViewHolder(View rootView) {
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, GameInfoVo itemData, int position) {
            final ViewHolder mHolder = (ViewHolder) holder;
            ImageLoader.load(mContext, itemData.getGameicon(), mHolder.mGameIconIV);
            mHolder.mTvGameName.setText(itemData.getGamename());

            // A new rounded background is built for each cell bind. The 18f goes to
            // setCornerRadius, which takes pixels, so the radius does not scale with screen
            // density.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(18f);
            drawable.setColor(Color.parseColor("#F6F6F6"));
            mHolder.mTvGameTag.setBackground(drawable);

            // Cells are recycled, so the GONE branch matters. Without it, a cell with an empty or
            // null label would keep the label of the game it showed before.
            if (TextUtils.isEmpty(itemData.getBottom_label())) {
                mHolder.mTvGameTag.setVisibility(View.GONE);
            } else {
                mHolder.mTvGameTag.setVisibility(View.VISIBLE);
                mHolder.mTvGameTag.setText(itemData.getBottom_label());
            }

            // Each bound cell is focusable but does not take focus when bound.
            holder.itemView.setFocusable(true);
            holder.itemView.setFocusableInTouchMode(true);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_like;
        }

        /**
         * Looks up the three cell views once, when the cell is created.
         */
        class ViewHolder extends AbsViewHolder {
            private ImageView mGameIconIV;
            private TextView mTvGameName;
            private TextView mTvGameTag;

            public ViewHolder(View rootView) {
                super(rootView);
                mGameIconIV = findViewById(R.id.gameIconIV);
                mTvGameName = findViewById(R.id.tv_game_name);
                mTvGameTag = findViewById(R.id.tv_game_tag);
            }
        }
    }
}
