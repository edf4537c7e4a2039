/*
 * For each GameCardListVo, sets an anonymous adapter over its card list and shows a no-gift image
 * when that list is null or empty. Each card row's button label and tap action depend on card_type
 * and stock. receive routes the tap to the hosting GameDetailInfoFragment: recharge cards go to
 * payCardInfo without a login check, and other cards need login before getCardInfo, or before
 * getTaoCardInfo when stock is 0.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.databinding.ItemGameDetailCardBinding;
import com.sy277.app.databinding.ItemGameListCardBinding;

import java.util.List;

/**
 * The old detail page's gift-card block: one row per card (name, content, stock) whose button gets
 * the card, "taos" one when none is left, or opens a recharge card, through the page.
 */
public class GameCardItemHolder extends AbsItemHolder<GameCardListVo, GameCardItemHolder.ViewHolder> {

    public GameCardItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_card;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameCardListVo item) {
        List<GameInfoVo.CardlistBean> cards = item.getCardlist();
        // Computed once per bind and captured by the adapter, so the item count and the no-data
        // image always agree.
        boolean empty = cards == null || cards.isEmpty();
        holder.bd.ivNoDataGift.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The more-gifts link is always hidden; every card is listed in full.
        holder.bd.llGiftMore.setVisibility(View.GONE);
        holder.bd.recyclerViewGift.setLayoutManager(new LinearLayoutManager(mContext));
        holder.bd.recyclerViewGift.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AbsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_game_list_card, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder row, int position) {
                GameInfoVo.CardlistBean card = cards.get(position);
                ItemGameListCardBinding bd = ItemGameListCardBinding.bind(row.itemView);
                bd.tvGameName.setText(card.getCardname());
                bd.tvCardContent.setText(card.getCardcontent());
                // The remaining label is followed by the stock number, for example the label and
                // then "12".
                bd.tvGameCardLeft.setText(getS(R.string.shengyumao) + card.getCardkucun());
                // card_type 2 rows show their label as an extra recharge tag.
                bd.tvCardRecharge.setVisibility(card.getCard_type() == 2 ? View.VISIBLE : View.GONE);
                bd.tvCardRecharge.setText(card.getLabel());
                // Type 2 shows the view label. Otherwise a stock of 0 shows the tao label and any
                // other stock shows the claim label; type 1 with stock 0 shows the tao label.
                bd.tvReceive.setText(getS(card.getCard_type() == 2 ? R.string.chakan
                        : card.getCardkucun() == 0 ? R.string.taohao : R.string.lingqu));
                bd.tvReceive.setOnClickListener(v -> receive(card));
            }

            @Override
            public int getItemCount() {
                return empty ? 0 : cards.size();
            }
        });
    }

    private void receive(GameInfoVo.CardlistBean card) {
        // Taps do nothing when the holder is used under any other fragment.
        if (!(_mFragment instanceof GameDetailInfoFragment)) return;
        GameDetailInfoFragment page = (GameDetailInfoFragment) _mFragment;
        // Type 2 cards skip the login check and go straight to the page's payCardInfo.
        if (card.getCard_type() == 2) {
            page.payCardInfo(card);
        } else if (page.checkLogin()) {
            // Any stock other than 0, negative included, takes the normal claim path.
            if (card.getCardkucun() != 0) {
                page.getCardInfo(card.getCardid());
            } else {
                page.getTaoCardInfo(card.getCardid());
            }
        }
    }

    public static class ViewHolder extends AbsHolder {
        final ItemGameDetailCardBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailCardBinding.bind(itemView);
        }
    }
}
