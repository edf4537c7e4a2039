/*
 * Binds the top row of a game-collection list that shows a picture taken from the item's getP()
 * value and has a back button. AbsItemHolder drives the order of calls. getLayoutResId supplies
 * the row layout. createViewHolder wraps the inflated view in a VHolder, which binds the generated
 * view binding once. onBindViewHolder then fills that binding for each item and wires the back
 * button to call pop() on the inherited _mFragment.
 */
package com.sy277.app1.core.view.collection;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameCollectionIamgeHeaderBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.game.GameCollectionImageHeaderVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCollectionImageHeaderItemHolder extends AbsItemHolder<GameCollectionImageHeaderVo, GameCollectionImageHeaderItemHolder.VHolder> {

    /**
     * Screen density, read once when the holder is constructed and exposed through getDensity.
     */
    private final float density = ScreenUtils.getScreenDensity();

    public GameCollectionImageHeaderItemHolder(@Nullable Context context) {
        super(context);
    }

    public final float getDensity() {
        return this.density;
    }

    @Override
    @NotNull
    public GameCollectionImageHeaderItemHolder.VHolder createViewHolder(@Nullable View view) {
        return new GameCollectionImageHeaderItemHolder.VHolder(view);
    }

    /**
     * Nothing is bound when the VHolder was built from a null view, because its binding is then
     * null.
     */
    @Override
    protected void onBindViewHolder(@NotNull GameCollectionImageHeaderItemHolder.VHolder holder, @NotNull final GameCollectionImageHeaderVo item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        final ItemGameCollectionIamgeHeaderBinding bd = holder.getBd();
        if (bd != null) {
            bd.iBtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // _mFragment is read when the click happens, not at bind time, so a tap after
                    // the fragment field is cleared does nothing instead of failing.
                    if (GameCollectionImageHeaderItemHolder.this._mFragment != null) {
                        GameCollectionImageHeaderItemHolder.this._mFragment.pop();
                    }
                }
            });
            // Passes the item's getP() value, the bd.iv ImageView and the
            // R.mipmap.img_placeholder_v_1 resource to ImageLoader, using the holder's mContext.
            ImageLoader.load(this.mContext, item.getP(), bd.iv, R.mipmap.img_placeholder_v_1);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_collection_iamge_header;
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGameCollectionIamgeHeaderBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // A null view leaves bd null, which makes onBindViewHolder skip the row rather than
            // calling bind on nothing.
            this.bd = itemView != null ? ItemGameCollectionIamgeHeaderBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemGameCollectionIamgeHeaderBinding getBd() {
            return this.bd;
        }
    }
}
