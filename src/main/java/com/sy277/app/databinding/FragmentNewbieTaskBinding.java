/*
 * Binds the fifteen child views of the fragment_newbie_task layout to typed fields under a
 * LinearLayout root. The children include an app bar with a collapsing toolbar, a swipe-refresh
 * container, a RecyclerView, and image and text views for integral and task details. inflate
 * builds the view tree and hands it to bind. bind looks up each child in a fixed order. It either
 * builds the binding with every field set or throws on the first child it can't find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentNewbieTaskBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the view it was given, not by an ID
     * lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flIntegralMall;

    @NonNull
    public final ImageView ivRefreshIntegral;

    @NonNull
    public final ImageView ivTaskInfoBg;

    @NonNull
    public final ImageView ivTaskTag;

    @NonNull
    public final LinearLayout llGameTitle;

    /**
     * Declared as FrameLayout, so the view under ll_task_layout must be a FrameLayout or bind
     * throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final FrameLayout llTaskLayout;

    @NonNull
    public final LinearLayout llTaskTag;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvIntegralCount;

    @NonNull
    public final TextView tvIntegralMall;

    @NonNull
    public final TextView tvTaskInfoDescription;

    @NonNull
    public final TextView tvTaskType;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentNewbieTaskBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flIntegralMall,
            @NonNull ImageView ivRefreshIntegral, @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
            @NonNull LinearLayout llGameTitle, @NonNull FrameLayout llTaskLayout, @NonNull LinearLayout llTaskTag,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvIntegralCount, @NonNull TextView tvIntegralMall,
            @NonNull TextView tvTaskInfoDescription, @NonNull TextView tvTaskType) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.flIntegralMall = flIntegralMall;
        this.ivRefreshIntegral = ivRefreshIntegral;
        this.ivTaskInfoBg = ivTaskInfoBg;
        this.ivTaskTag = ivTaskTag;
        this.llGameTitle = llGameTitle;
        this.llTaskLayout = llTaskLayout;
        this.llTaskTag = llTaskTag;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvIntegralCount = tvIntegralCount;
        this.tvIntegralMall = tvIntegralMall;
        this.tvTaskInfoDescription = tvTaskInfoDescription;
        this.tvTaskType = tvTaskType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params here; attaching is done separately below,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_newbie_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewbieTaskBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its lookup, so when a lookup returns null and breaks out, id
        // still names that view; if only tv_integral_count and tv_task_type are absent, the error
        // reports tv_integral_count because it is searched first.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById checks rootView and its descendants and casts the result to the
            // declared type; a view with the right ID but another class throws ClassCastException
            // rather than taking the missing-view path.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = rootView.findViewById(id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.fl_integral_mall;
            FrameLayout flIntegralMall = rootView.findViewById(id);
            if (flIntegralMall == null) {
                break missingId;
            }

            id = R.id.iv_refresh_integral;
            ImageView ivRefreshIntegral = rootView.findViewById(id);
            if (ivRefreshIntegral == null) {
                break missingId;
            }

            id = R.id.iv_task_info_bg;
            ImageView ivTaskInfoBg = rootView.findViewById(id);
            if (ivTaskInfoBg == null) {
                break missingId;
            }

            id = R.id.iv_task_tag;
            ImageView ivTaskTag = rootView.findViewById(id);
            if (ivTaskTag == null) {
                break missingId;
            }

            id = R.id.ll_game_title;
            LinearLayout llGameTitle = rootView.findViewById(id);
            if (llGameTitle == null) {
                break missingId;
            }

            id = R.id.ll_task_layout;
            FrameLayout llTaskLayout = rootView.findViewById(id);
            if (llTaskLayout == null) {
                break missingId;
            }

            id = R.id.ll_task_tag;
            LinearLayout llTaskTag = rootView.findViewById(id);
            if (llTaskTag == null) {
                break missingId;
            }

            // The order of these lookups is the order of blame: when recyclerView and
            // swipe_refresh_layout are both missing, the message names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_integral_count;
            TextView tvIntegralCount = rootView.findViewById(id);
            if (tvIntegralCount == null) {
                break missingId;
            }

            id = R.id.tv_integral_mall;
            TextView tvIntegralMall = rootView.findViewById(id);
            if (tvIntegralMall == null) {
                break missingId;
            }

            id = R.id.tv_task_info_description;
            TextView tvTaskInfoDescription = rootView.findViewById(id);
            if (tvTaskInfoDescription == null) {
                break missingId;
            }

            id = R.id.tv_task_type;
            TextView tvTaskType = rootView.findViewById(id);
            if (tvTaskType == null) {
                break missingId;
            }

            // The cast of rootView comes only after all fifteen lookups succeed; a root that is
            // not a LinearLayout throws ClassCastException at this point.
            return new FragmentNewbieTaskBinding((LinearLayout) rootView, appBarLayout, collapsing, flIntegralMall,
                    ivRefreshIntegral, ivTaskInfoBg, ivTaskTag, llGameTitle, llTaskLayout, llTaskTag, recyclerView,
                    swipeRefreshLayout, tvIntegralCount, tvIntegralMall, tvTaskInfoDescription, tvTaskType);
        }
        // Only a break reaches here; the numeric ID is turned into its resource name so the
        // exception says which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
