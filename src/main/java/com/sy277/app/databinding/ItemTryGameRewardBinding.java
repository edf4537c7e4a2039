/*
 * Binds the item_try_game_reward layout, a LinearLayout with three TextViews. Each inflate
 * overload inflates the tree and passes it to bind. bind finds the three views by ID in order and
 * either returns them with the root or throws naming the missing ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTryGameRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTryGameReward;

    @NonNull
    public final TextView tvTryGameRewardCount;

    @NonNull
    public final TextView tvTryGameRewardItem;

    /**
     * The constructor is private and is called only from bind, once all three views have been
     * found.
     */
    private ItemTryGameRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTryGameReward,
            @NonNull TextView tvTryGameRewardCount, @NonNull TextView tvTryGameRewardItem) {
        this.rootView = rootView;
        this.tvTryGameReward = tvTryGameReward;
        this.tvTryGameRewardCount = tvTryGameRewardCount;
        this.tvTryGameRewardItem = tvTryGameRewardItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the view is added through parent.addView, so a null parent is
        // not allowed in that case.
        View root = inflater.inflate(R.layout.item_try_game_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryGameRewardBinding bind(@NonNull View rootView) {
        int id;
        // Finding a view here does not stop the later checks; every ID must resolve before the
        // constructor runs.
        missingId: {
            id = R.id.tv_try_game_reward;
            TextView tvTryGameReward = rootView.findViewById(id);
            if (tvTryGameReward == null) {
                break missingId;
            }

            id = R.id.tv_try_game_reward_count;
            TextView tvTryGameRewardCount = rootView.findViewById(id);
            if (tvTryGameRewardCount == null) {
                break missingId;
            }

            id = R.id.tv_try_game_reward_item;
            TextView tvTryGameRewardItem = rootView.findViewById(id);
            if (tvTryGameRewardItem == null) {
                break missingId;
            }

            // Returning from inside the labeled block skips the error path after it.
            return new ItemTryGameRewardBinding((LinearLayout) rootView, tvTryGameReward, tvTryGameRewardCount,
                    tvTryGameRewardItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the ID's resource name, so
        // code that handles this failure has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
