/*
 * Binds each GameItem to a RecyclerView row: the name and description go into text views, and
 * Glide loads the icon URL into an image view. Row views are looked up by id in com.sy277.app.R on
 * every bind.
 */
package com.sy277.app.appstore.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreHomeAdapter extends BaseQuickAdapter<GameItem, BaseViewHolder> {
    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row; data must be
     * non-null or checkParameterIsNotNull throws.
     */
    public StoreHomeAdapter(int layoutResId, @NotNull List<GameItem> data, @Nullable StoreHomeFragment context) {
        super(layoutResId, data);
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    protected void convert(@NotNull BaseViewHolder helper, @Nullable GameItem item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        View itemView = helper.itemView;
        // With a null itemView the row is left unbound.
        if (itemView != null) {
            TextView tvName = itemView.findViewById(R.id.gamename);
            Intrinsics.checkExpressionValueIsNotNull(tvName, "gamename");
            tvName.setText(item != null ? item.getName() : null);
            ImageView ivIcon = itemView.findViewById(R.id.icon);
            String iconUrl;
            // A null item or a null URL falls back to an empty string, so load always receives a
            // non-null argument.
            if (item == null || (iconUrl = item.getIconUrl()) == null) {
                iconUrl = "";
            }
            Glide.with(itemView.getContext()).load(iconUrl).into(ivIcon);
            TextView tvDes = itemView.findViewById(R.id.gameDes);
            Intrinsics.checkExpressionValueIsNotNull(tvDes, "gameDes");
            // A null item sets null text on both text views.
            tvDes.setText(item != null ? item.getDescription() : null);
        }

    }
}
