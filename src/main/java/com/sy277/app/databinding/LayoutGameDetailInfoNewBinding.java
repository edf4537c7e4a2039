/*
 * Binds the layout_game_detail_info_new layout to fourteen typed children: two FrameLayouts, a
 * FlexboxLayout, an ImageView, three LinearLayouts, six TextViews and one plain View. The field
 * names, types and lookup order match LayoutGameDetailInfoBinding; only the inflated layout
 * resource differs. The two classes share no type besides ViewBinding, so code that uses one
 * cannot take the other. Both inflate methods end in bind, which checks each child in order and
 * throws, naming the first id that is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutGameDetailInfoNewBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCloudLayout;

    @NonNull
    public final FrameLayout flDiscount;

    /**
     * The view under flexbox_layout must be a FlexboxLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ImageView gameIconIV;

    @NonNull
    public final LinearLayout llGameType;

    @NonNull
    public final LinearLayout llLayoutGameDiscount;

    @NonNull
    public final LinearLayout llLayoutGameRecycleDiscount;

    @NonNull
    public final TextView tvGameDiscount;

    @NonNull
    public final TextView tvGameIntro;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameRecycleDiscount;

    @NonNull
    public final TextView tvGameSize;

    @NonNull
    public final TextView tvStrDiscount;

    /**
     * Typed as plain View, so view_mid_line may be a widget of any class.
     */
    @NonNull
    public final View viewMidLine;

    /**
     * Private; reached only from bind once every lookup has returned a view.
     */
    private LayoutGameDetailInfoNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCloudLayout, @NonNull FrameLayout flDiscount,
            @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView gameIconIV,
            @NonNull LinearLayout llGameType, @NonNull LinearLayout llLayoutGameDiscount,
            @NonNull LinearLayout llLayoutGameRecycleDiscount, @NonNull TextView tvGameDiscount,
            @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
            @NonNull TextView tvGameRecycleDiscount, @NonNull TextView tvGameSize,
            @NonNull TextView tvStrDiscount, @NonNull View viewMidLine) {
        this.rootView = rootView;
        this.flCloudLayout = flCloudLayout;
        this.flDiscount = flDiscount;
        this.flexboxLayout = flexboxLayout;
        this.gameIconIV = gameIconIV;
        this.llGameType = llGameType;
        this.llLayoutGameDiscount = llLayoutGameDiscount;
        this.llLayoutGameRecycleDiscount = llLayoutGameRecycleDiscount;
        this.tvGameDiscount = tvGameDiscount;
        this.tvGameIntro = tvGameIntro;
        this.tvGameName = tvGameName;
        this.tvGameRecycleDiscount = tvGameRecycleDiscount;
        this.tvGameSize = tvGameSize;
        this.tvStrDiscount = tvStrDiscount;
        this.viewMidLine = viewMidLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params. Passing false means the returned
        // view is the layout root, and attaching is done separately.
        View root = inflater.inflate(R.layout.layout_game_detail_info_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDetailInfoNewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so the code after the block knows which view failed.
            // Moving a step changes which id is reported when more than one is missing.
            id = R.id.fl_cloud_layout;
            FrameLayout flCloudLayout = rootView.findViewById(id);
            if (flCloudLayout == null) {
                break missingId;
            }

            id = R.id.fl_discount;
            FrameLayout flDiscount = rootView.findViewById(id);
            if (flDiscount == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            // findViewById is generic, so a mismatched widget class throws ClassCastException on
            // this assignment instead of returning null.
            FlexboxLayout flexboxLayout = rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.gameIconIV;
            ImageView gameIconIV = rootView.findViewById(id);
            if (gameIconIV == null) {
                break missingId;
            }

            id = R.id.ll_game_type;
            LinearLayout llGameType = rootView.findViewById(id);
            if (llGameType == null) {
                break missingId;
            }

            id = R.id.ll_layout_game_discount;
            LinearLayout llLayoutGameDiscount = rootView.findViewById(id);
            if (llLayoutGameDiscount == null) {
                break missingId;
            }

            id = R.id.ll_layout_game_recycle_discount;
            LinearLayout llLayoutGameRecycleDiscount = rootView.findViewById(id);
            if (llLayoutGameRecycleDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_discount;
            TextView tvGameDiscount = rootView.findViewById(id);
            if (tvGameDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_intro;
            TextView tvGameIntro = rootView.findViewById(id);
            if (tvGameIntro == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_recycle_discount;
            TextView tvGameRecycleDiscount = rootView.findViewById(id);
            if (tvGameRecycleDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_size;
            TextView tvGameSize = rootView.findViewById(id);
            if (tvGameSize == null) {
                break missingId;
            }

            id = R.id.tv_str_discount;
            TextView tvStrDiscount = rootView.findViewById(id);
            if (tvStrDiscount == null) {
                break missingId;
            }

            id = R.id.view_mid_line;
            View viewMidLine = rootView.findViewById(id);
            if (viewMidLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new LayoutGameDetailInfoNewBinding((LinearLayout) rootView, flCloudLayout,
                    flDiscount, flexboxLayout, gameIconIV, llGameType, llLayoutGameDiscount,
                    llLayoutGameRecycleDiscount, tvGameDiscount, tvGameIntro, tvGameName,
                    tvGameRecycleDiscount, tvGameSize, tvStrDiscount, viewMidLine);
        }
        // Reached only through a break. For example, if view_mid_line is the only missing id, the
        // thirteen lookups before it succeed, id holds R.id.view_mid_line, and the message ends in
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
