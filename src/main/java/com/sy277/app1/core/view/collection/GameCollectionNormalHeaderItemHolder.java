/*
 * Binds a plain-text top row of a game-collection list whose title text comes from the item's
 * getP() value and which has a back button. It follows the same AbsItemHolder flow as the image
 * header. getLayoutResId names the layout. createViewHolder wraps the view in a VHolder that binds
 * the generated view binding once. onBindViewHolder fills the title and hooks the back button to
 * pop() on the inherited _mFragment. The two header holders differ only in layout and in whether
 * getP() feeds an image or text.
 */
package com.sy277.app1.core.view.collection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameCollectionNormalHeaderBinding;
import com.sy277.app1.model.game.GameCollectionNormalHeaderVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCollectionNormalHeaderItemHolder extends AbsItemHolder<GameCollectionNormalHeaderVo, GameCollectionNormalHeaderItemHolder.VHolder> {

    /**
     * Density read once at construction through ScreenUtils and only exposed by getDensity.
     */
    private final float density = ScreenUtils.getScreenDensity();

    public GameCollectionNormalHeaderItemHolder(@Nullable Context context) {
        super(context);
    }

    public final float getDensity() {
        return this.density;
    }

    @Override
    @NotNull
    public GameCollectionNormalHeaderItemHolder.VHolder createViewHolder(@Nullable View view) {
        return new GameCollectionNormalHeaderItemHolder.VHolder(view);
    }

    /**
     * A VHolder made from a null view has a null binding, and then the whole bind is skipped.
     */
    @Override
    protected void onBindViewHolder(@NotNull GameCollectionNormalHeaderItemHolder.VHolder holder, @NotNull final GameCollectionNormalHeaderVo item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        final ItemGameCollectionNormalHeaderBinding bd = holder.getBd();
        if (bd != null) {
            bd.iBtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The fragment field is checked at click time, so a click after it has become
                    // null is ignored.
                    if (GameCollectionNormalHeaderItemHolder.this._mFragment != null) {
                        GameCollectionNormalHeaderItemHolder.this._mFragment.pop();
                    }
                }
            });
            TextView tvTitle = bd.tvTitle;
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            // The same getP() getter that supplies the image in the image header supplies the
            // visible title here.
            tvTitle.setText(item.getP());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_collection_normal_header;
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGameCollectionNormalHeaderBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // Binding once here lets every later bind reuse the same child view references. A null
            // view yields a null binding, which onBindViewHolder treats as nothing to fill.
            this.bd = itemView != null ? ItemGameCollectionNormalHeaderBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemGameCollectionNormalHeaderBinding getBd() {
            return this.bd;
        }
    }
}
