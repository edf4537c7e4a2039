/*
 * Binds a CP item into a card that shows one image, loaded from item.getData().getPic() into
 * binding.iv with R.mipmap.img_placeholder_v_3 as the placeholder. VHolder binds the layout once
 * on creation, and onBindViewHolder loads nothing when that binding is null.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.databinding.RecommendItemTtBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CP;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTTHolder extends BaseItemHolder<CP, RecommendTTHolder.VHolder> {

    public RecommendTTHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_tt;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final VHolder holder, @NotNull CP item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // A holder built from a null view has a null binding, so the image load is skipped for it.
        RecommendItemTtBinding binding = holder.getBd();
        if (binding != null) {
            ImageLoader.loadImageWithPlaceholder(this.mContext,
                    item.getData().getPic(),
                    binding.iv, R.mipmap.img_placeholder_v_3, 10);
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemTtBinding bd;

        @Nullable
        public final RecommendItemTtBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            // Binding happens once per holder, and the result is reused for every later bind.
            this.bd = view != null ? RecommendItemTtBinding.bind(view) : null;
        }
    }
}
