/*
 * Gives typed access to the transaction screen header, which holds a tab LinearLayout and three
 * TextView tabs inside a LinearLayout root. All inflation paths end in bind. bind resolves the
 * four views in declaration order and constructs the binding only when every one is present. If a
 * view is missing, it reports the resource name of the first id not found and does not return a
 * partial binding.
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

public final class LayoutHeaderTransactionMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTransactionTabs;

    @NonNull
    public final TextView tabTransactionNew;

    @NonNull
    public final TextView tabTransactionScreening;

    @NonNull
    public final TextView tabTransactionScreeningPrice;

    private LayoutHeaderTransactionMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTransactionTabs, @NonNull TextView tabTransactionNew,
            @NonNull TextView tabTransactionScreening,
            @NonNull TextView tabTransactionScreeningPrice) {
        this.rootView = rootView;
        this.llTransactionTabs = llTransactionTabs;
        this.tabTransactionNew = tabTransactionNew;
        this.tabTransactionScreening = tabTransactionScreening;
        this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_transaction_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderTransactionMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_transaction_tabs;
            // The tab container is looked up first. If it is missing, none of the three tab
            // TextViews are searched and its id is the one reported.
            LinearLayout llTransactionTabs = rootView.findViewById(id);
            if (llTransactionTabs == null) {
                break missingId;
            }

            // findViewById searches the whole subtree under the root, so each tab is found even if
            // it is nested inside llTransactionTabs rather than being a direct child.
            id = R.id.tab_transaction_new;
            TextView tabTransactionNew = rootView.findViewById(id);
            if (tabTransactionNew == null) {
                break missingId;
            }

            id = R.id.tab_transaction_screening;
            TextView tabTransactionScreening = rootView.findViewById(id);
            if (tabTransactionScreening == null) {
                break missingId;
            }

            id = R.id.tab_transaction_screening_price;
            // The last required view. If it alone is missing, the three earlier lookups succeed
            // and the break reports tab_transaction_screening_price.
            TextView tabTransactionScreeningPrice = rootView.findViewById(id);
            if (tabTransactionScreeningPrice == null) {
                break missingId;
            }

            // The root is cast, not found by id, so a non-LinearLayout root fails here with
            // ClassCastException after all four lookups pass.
            return new LayoutHeaderTransactionMainBinding((LinearLayout) rootView, llTransactionTabs, tabTransactionNew, tabTransactionScreening, tabTransactionScreeningPrice);
        }
        // Only a break leads here, and id still names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
