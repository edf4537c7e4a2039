/*
 * Binds the views of the fragment_game_detail_info layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new tree to bind, or hand an already inflated tree straight to
 * bind. bind resolves each required view by ID in a fixed order and fails at the first one it
 * cannot find. The root itself must be a SwipeRefreshLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.game277.btgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentGameDetailInfoBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView RecyclerView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flTabLayout;

    @NonNull
    public final FrameLayout flWriteCommentTips;

    @NonNull
    public final ImageView ivGameBg;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llGameTitle;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    /**
     * bind never looks this field up by ID; it casts the root, so it always equals rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The constructor is private, so a binding only comes from bind, after every lookup has
     * returned non-null.
     */
    private FragmentGameDetailInfoBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView RecyclerView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flTabLayout,
            @NonNull FrameLayout flWriteCommentTips, @NonNull ImageView ivGameBg,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llGameTitle,
            @NonNull SlidingTabLayout slidingTabLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.RecyclerView = RecyclerView;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.flTabLayout = flTabLayout;
        this.flWriteCommentTips = flWriteCommentTips;
        this.ivGameBg = ivGameBg;
        this.llContentLayout = llContentLayout;
        this.llGameTitle = llGameTitle;
        this.slidingTabLayout = slidingTabLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view stays detached, and the root's layout attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true returns the parent rather
        // than the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_game_detail_info, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameDetailInfoBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so after a break it names the view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block, skipping the return and falling
        // through to the exception below.
        missingId: {
            id = R.id.RecyclerView;
            RecyclerView RecyclerView = rootView.findViewById(id);
            if (RecyclerView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = rootView.findViewById(id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.fl_tab_layout;
            FrameLayout flTabLayout = rootView.findViewById(id);
            if (flTabLayout == null) {
                break missingId;
            }

            id = R.id.fl_write_comment_tips;
            FrameLayout flWriteCommentTips = rootView.findViewById(id);
            if (flWriteCommentTips == null) {
                break missingId;
            }

            id = R.id.iv_game_bg;
            ImageView ivGameBg = rootView.findViewById(id);
            if (ivGameBg == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_game_title;
            LinearLayout llGameTitle = rootView.findViewById(id);
            if (llGameTitle == null) {
                break missingId;
            }

            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            // The cast is not checked first, so a root of another type throws ClassCastException
            // instead of the missing-view error.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as swipeRefreshLayout.
            return new FragmentGameDetailInfoBinding((SwipeRefreshLayout) rootView,
                    RecyclerView, appBarLayout, collapsing, flTabLayout, flWriteCommentTips,
                    ivGameBg, llContentLayout, llGameTitle, slidingTabLayout,
                    swipeRefreshLayout, viewpager);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if ll_game_title is absent, id was last set to R.id.ll_game_title, so the
        // message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
