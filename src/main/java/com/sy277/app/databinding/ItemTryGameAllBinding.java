/*
 * Provides typed access to the item_try_game_all layout. The LinearLayout root holds an icon
 * ImageView, a time LinearLayout, a CountdownView from the cn.iwgang countdownview library, and
 * five TextViews. bind resolves all eight children by ID in a fixed order. It either returns a
 * fully populated instance or throws naming the first missing ID. Both inflate overloads pass
 * their newly inflated tree to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.game277.btgame.R;

public final class ItemTryGameAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTryGameIcon;

    @NonNull
    public final LinearLayout llTryGameTime;

    /**
     * This field is typed as CountdownView rather than TextView. Code that updates it uses that
     * view's API, not setText.
     */
    @NonNull
    public final CountdownView tvCountDownTime;

    @NonNull
    public final TextView tvTryGameGenre;

    @NonNull
    public final TextView tvTryGameIntegral;

    @NonNull
    public final TextView tvTryGameName;

    @NonNull
    public final TextView tvTryGameTime;

    @NonNull
    public final TextView tvTryGameValue;

    /**
     * The nine references are stored as given. bind passes them in field order after checking that
     * none is null.
     */
    private ItemTryGameAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryGameIcon,
            @NonNull LinearLayout llTryGameTime, @NonNull CountdownView tvCountDownTime,
            @NonNull TextView tvTryGameGenre, @NonNull TextView tvTryGameIntegral, @NonNull TextView tvTryGameName,
            @NonNull TextView tvTryGameTime, @NonNull TextView tvTryGameValue) {
        this.rootView = rootView;
        this.ivTryGameIcon = ivTryGameIcon;
        this.llTryGameTime = llTryGameTime;
        this.tvCountDownTime = tvCountDownTime;
        this.tvTryGameGenre = tvTryGameGenre;
        this.tvTryGameIntegral = tvTryGameIntegral;
        this.tvTryGameName = tvTryGameName;
        this.tvTryGameTime = tvTryGameTime;
        this.tvTryGameValue = tvTryGameValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call. The explicit addView below is the only way the view
        // is added, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_try_game_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryGameAllBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside this block. Only a break reaches the throw after it.
        missingId: {
            id = R.id.iv_try_game_icon;
            ImageView ivTryGameIcon = rootView.findViewById(id);
            if (ivTryGameIcon == null) {
                break missingId;
            }

            id = R.id.ll_try_game_time;
            LinearLayout llTryGameTime = rootView.findViewById(id);
            if (llTryGameTime == null) {
                break missingId;
            }

            id = R.id.tv_count_down_time;
            // findViewById is generic, so assigning its result here casts it. A view of a
            // different type under this ID fails with ClassCastException rather than the
            // missing-ID error.
            CountdownView tvCountDownTime = rootView.findViewById(id);
            if (tvCountDownTime == null) {
                break missingId;
            }

            id = R.id.tv_try_game_genre;
            TextView tvTryGameGenre = rootView.findViewById(id);
            if (tvTryGameGenre == null) {
                break missingId;
            }

            id = R.id.tv_try_game_integral;
            TextView tvTryGameIntegral = rootView.findViewById(id);
            if (tvTryGameIntegral == null) {
                break missingId;
            }

            id = R.id.tv_try_game_name;
            TextView tvTryGameName = rootView.findViewById(id);
            if (tvTryGameName == null) {
                break missingId;
            }

            id = R.id.tv_try_game_time;
            TextView tvTryGameTime = rootView.findViewById(id);
            if (tvTryGameTime == null) {
                break missingId;
            }

            id = R.id.tv_try_game_value;
            TextView tvTryGameValue = rootView.findViewById(id);
            if (tvTryGameValue == null) {
                break missingId;
            }

            // The top view is cast to LinearLayout only at this point, after every child lookup
            // has passed.
            return new ItemTryGameAllBinding((LinearLayout) rootView, ivTryGameIcon, llTryGameTime, tvCountDownTime,
                    tvTryGameGenre, tvTryGameIntegral, tvTryGameName, tvTryGameTime, tvTryGameValue);
        }
        // The numeric ID from the failed step is turned into its resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
