/*
 * Binds the layout_audit_header_transaction_main layout: a LinearLayout root holding the
 * ll_transaction_tabs container and three TextViews. Either inflate overload creates the tree and
 * hands its root to bind. bind checks the four ids in the order ll_transaction_tabs,
 * tab_transaction_new, tab_transaction_screening, tab_transaction_screening_price, stops at the
 * first one it cannot find and throws; a returned binding therefore always has all four references
 * set.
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

public final class LayoutAuditHeaderTransactionMainBinding implements ViewBinding {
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

private LayoutAuditHeaderTransactionMainBinding(@NonNull LinearLayout rootView,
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
public static LayoutAuditHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_audit_header_transaction_main, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutAuditHeaderTransactionMainBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the missing view, e.g.
    // tab_transaction_screening if the first two were found.
    int id;
    missingId: {
        id = R.id.ll_transaction_tabs;
        LinearLayout llTransactionTabs = (LinearLayout) rootView.findViewById(id);
        if (llTransactionTabs == null) {
            break missingId;
        }

        id = R.id.tab_transaction_new;
        TextView tabTransactionNew = (TextView) rootView.findViewById(id);
        if (tabTransactionNew == null) {
            break missingId;
        }

        id = R.id.tab_transaction_screening;
        TextView tabTransactionScreening = (TextView) rootView.findViewById(id);
        if (tabTransactionScreening == null) {
            break missingId;
        }

        id = R.id.tab_transaction_screening_price;
        TextView tabTransactionScreeningPrice = (TextView) rootView.findViewById(id);
        if (tabTransactionScreeningPrice == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutAuditHeaderTransactionMainBinding((LinearLayout) rootView,
                llTransactionTabs, tabTransactionNew, tabTransactionScreening,
                tabTransactionScreeningPrice);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
