/*
 * Wraps the fragment_audit_transaction_main layout so callers reach its views through typed fields
 * instead of repeated lookups. An instance is made only by bind, either directly on an already
 * inflated view or through one of the two inflate overloads, which inflate the layout and then
 * hand its root to bind. bind looks up fifteen views by id in a fixed order and builds the object
 * only when every lookup succeeds. The first missing view ends the search with a
 * NullPointerException naming that id. After construction all references are final, so one binding
 * stays tied to one inflated view tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentAuditTransactionMainBinding implements ViewBinding {
    /**
     * Kept private and returned only by getRoot, whose covariant LinearLayout return type spares
     * callers a cast from View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, final and non-null: bind assigns it only after
     * findViewById returned a view, so code holding the binding needs no null checks, and holding
     * the binding keeps the whole view tree reachable.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView ivContactKefu;

    @NonNull
    public final ImageView ivTransactionNeedToKnow;

    @NonNull
    public final ImageView ivTransactionRecord;

    @NonNull
    public final ImageView ivTransactionSellAccount;

    @NonNull
    public final LinearLayout llContactKefu;

    @NonNull
    public final CoordinatorLayout llContentLayout;

    @NonNull
    public final LinearLayout llMenuIcons;

    @NonNull
    public final LinearLayout llTransactionIvs;

    @NonNull
    public final LinearLayout llTransactionList;

    @NonNull
    public final LinearLayout llTransactionNeedToKnow;

    @NonNull
    public final LinearLayout llTransactionRecord;

    @NonNull
    public final LinearLayout llTransactionSellAccount;

    @NonNull
    public final XRecyclerView xrecyclerView;

    /**
     * Private, so bind is the only path that creates an instance; it stores each argument
     * unchanged and does no validation of its own.
     */
    private FragmentAuditTransactionMainBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull ImageView ivContactKefu, @NonNull ImageView ivTransactionNeedToKnow,
            @NonNull ImageView ivTransactionRecord, @NonNull ImageView ivTransactionSellAccount,
            @NonNull LinearLayout llContactKefu, @NonNull CoordinatorLayout llContentLayout,
            @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llTransactionIvs,
            @NonNull LinearLayout llTransactionList,
            @NonNull LinearLayout llTransactionNeedToKnow,
            @NonNull LinearLayout llTransactionRecord,
            @NonNull LinearLayout llTransactionSellAccount, @NonNull XRecyclerView xrecyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.ivContactKefu = ivContactKefu;
        this.ivTransactionNeedToKnow = ivTransactionNeedToKnow;
        this.ivTransactionRecord = ivTransactionRecord;
        this.ivTransactionSellAccount = ivTransactionSellAccount;
        this.llContactKefu = llContactKefu;
        this.llContentLayout = llContentLayout;
        this.llMenuIcons = llMenuIcons;
        this.llTransactionIvs = llTransactionIvs;
        this.llTransactionList = llTransactionList;
        this.llTransactionNeedToKnow = llTransactionNeedToKnow;
        this.llTransactionRecord = llTransactionRecord;
        this.llTransactionSellAccount = llTransactionSellAccount;
        this.xrecyclerView = xrecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams of the
        // parent's type for the root while leaving the add to the next step, and makes inflate
        // return the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_audit_transaction_main, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditTransactionMainBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if the app bar and collapsing views are found but iv_contact_kefu is not, id
        // still holds R.id.iv_contact_kefu when the break runs, the remaining twelve ids are never
        // looked up, and the exception names iv_contact_kefu.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById searches rootView itself and then its descendants, and returns the
            // first view with this id; its result is cast to the declared local type, so a view of
            // another class under this id fails here with ClassCastException instead of breaking
            // out.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = rootView.findViewById(id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.iv_contact_kefu;
            ImageView ivContactKefu = rootView.findViewById(id);
            if (ivContactKefu == null) {
                break missingId;
            }

            id = R.id.iv_transaction_need_to_know;
            ImageView ivTransactionNeedToKnow = rootView.findViewById(id);
            if (ivTransactionNeedToKnow == null) {
                break missingId;
            }

            id = R.id.iv_transaction_record;
            ImageView ivTransactionRecord = rootView.findViewById(id);
            if (ivTransactionRecord == null) {
                break missingId;
            }

            id = R.id.iv_transaction_sell_account;
            ImageView ivTransactionSellAccount = rootView.findViewById(id);
            if (ivTransactionSellAccount == null) {
                break missingId;
            }

            id = R.id.ll_contact_kefu;
            LinearLayout llContactKefu = rootView.findViewById(id);
            if (llContactKefu == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            // This id names a CoordinatorLayout in this layout, unlike the LinearLayout or
            // FrameLayout it names in the sibling layouts, so each binding declares its own type
            // for it.
            CoordinatorLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_icons;
            LinearLayout llMenuIcons = rootView.findViewById(id);
            if (llMenuIcons == null) {
                break missingId;
            }

            id = R.id.ll_transaction_ivs;
            LinearLayout llTransactionIvs = rootView.findViewById(id);
            if (llTransactionIvs == null) {
                break missingId;
            }

            id = R.id.ll_transaction_list;
            LinearLayout llTransactionList = rootView.findViewById(id);
            if (llTransactionList == null) {
                break missingId;
            }

            id = R.id.ll_transaction_need_to_know;
            LinearLayout llTransactionNeedToKnow = rootView.findViewById(id);
            if (llTransactionNeedToKnow == null) {
                break missingId;
            }

            id = R.id.ll_transaction_record;
            LinearLayout llTransactionRecord = rootView.findViewById(id);
            if (llTransactionRecord == null) {
                break missingId;
            }

            id = R.id.ll_transaction_sell_account;
            LinearLayout llTransactionSellAccount = rootView.findViewById(id);
            if (llTransactionSellAccount == null) {
                break missingId;
            }

            id = R.id.xrecyclerView;
            XRecyclerView xrecyclerView = rootView.findViewById(id);
            if (xrecyclerView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires the layout's root
            // view to be a LinearLayout.
            return new FragmentAuditTransactionMainBinding((LinearLayout) rootView, appBarLayout,
                    collapsing, ivContactKefu, ivTransactionNeedToKnow, ivTransactionRecord,
                    ivTransactionSellAccount, llContactKefu, llContentLayout, llMenuIcons,
                    llTransactionIvs, llTransactionList, llTransactionNeedToKnow,
                    llTransactionRecord, llTransactionSellAccount, xrecyclerView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; it throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception propagates out of bind and both inflate overloads, so no
        // partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
