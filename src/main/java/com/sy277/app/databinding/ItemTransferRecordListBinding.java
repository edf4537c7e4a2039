/*
 * Binds the item_transfer_record_list layout, a LinearLayout that holds four TextViews. inflate
 * creates the tree and passes it to bind. bind finds each child by ID, in the same order as the
 * fields, and throws a NullPointerException naming the first ID that is not found.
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

public final class ItemTransferRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalancePayments;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded.
     */
    private ItemTransferRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
            @NonNull TextView tvBalancePayments, @NonNull TextView tvGameName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvBalancePayments = tvBalancePayments;
        this.tvGameName = tvGameName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransferRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added below only when asked. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_transfer_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferRecordListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits early on the first missing view. The statements after it form
        // the shared failure path.
        missingId: {
            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_payments;
            TextView tvBalancePayments = rootView.findViewById(id);
            if (tvBalancePayments == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The top view is cast to LinearLayout here, after the children are found. A root of
            // another type therefore passes the ID checks and fails only at this cast.
            return new ItemTransferRecordListBinding((LinearLayout) rootView, tvBalance, tvBalancePayments, tvGameName,
                    tvTime);
        }
        // Example: if tv_balance and tv_balance_payments are found but tv_game_name is not, id
        // still holds R.id.tv_game_name at the break. The message names that view, and tv_time is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
