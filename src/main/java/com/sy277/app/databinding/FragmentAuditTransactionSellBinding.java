/*
 * Wraps the fragment_audit_transaction_sell layout: a LinearLayout root and eighteen views reached
 * through final typed fields, among them a button, two edit texts, a thumbnail RecyclerView and
 * several text views and row containers. Both inflate overloads inflate the layout without
 * attaching it during inflation and pass the root to bind. bind looks the views up one by one in
 * field order, stopping at the first that is absent and raising a NullPointerException with that
 * view's resource name. Only when all are found does it call the private constructor. The binding
 * holds no other state.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentAuditTransactionSellBinding implements ViewBinding {
    /**
     * Private and read only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor from a lookup bind has
     * already null-checked, so these references stay valid and non-null for as long as the binding
     * is kept.
     */
    @NonNull
    public final Button btnConfirmSell;

    @NonNull
    public final EditText etTransactionGameServer;

    @NonNull
    public final EditText etTransactionPrice;

    @NonNull
    public final ImageView ivArrowGame;

    @NonNull
    public final ImageView ivArrowXhName;

    @NonNull
    public final LinearLayout llAddGame;

    @NonNull
    public final LinearLayout llAddXhName;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llWriteDescription;

    @NonNull
    public final LinearLayout llWriteSecondaryPassword;

    @NonNull
    public final LinearLayout llWriteTitle;

    @NonNull
    public final RecyclerView recyclerViewThumbnail;

    @NonNull
    public final TextView tvTransactionDescription;

    @NonNull
    public final TextView tvTransactionGamename;

    @NonNull
    public final TextView tvTransactionGotGold;

    @NonNull
    public final TextView tvTransactionSecondaryPassword;

    @NonNull
    public final TextView tvTransactionTitle;

    @NonNull
    public final TextView tvTransactionXhName;

    /**
     * Private: bind is the only caller, and it passes arguments in the same order as the fields
     * are declared; adding a view means updating the field list, this parameter list, the
     * assignments and bind together.
     */
    private FragmentAuditTransactionSellBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirmSell, @NonNull EditText etTransactionGameServer,
            @NonNull EditText etTransactionPrice, @NonNull ImageView ivArrowGame,
            @NonNull ImageView ivArrowXhName, @NonNull LinearLayout llAddGame,
            @NonNull LinearLayout llAddXhName, @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llWriteDescription, @NonNull LinearLayout llWriteSecondaryPassword,
            @NonNull LinearLayout llWriteTitle, @NonNull RecyclerView recyclerViewThumbnail,
            @NonNull TextView tvTransactionDescription, @NonNull TextView tvTransactionGamename,
            @NonNull TextView tvTransactionGotGold,
            @NonNull TextView tvTransactionSecondaryPassword, @NonNull TextView tvTransactionTitle,
            @NonNull TextView tvTransactionXhName) {
        this.rootView = rootView;
        this.btnConfirmSell = btnConfirmSell;
        this.etTransactionGameServer = etTransactionGameServer;
        this.etTransactionPrice = etTransactionPrice;
        this.ivArrowGame = ivArrowGame;
        this.ivArrowXhName = ivArrowXhName;
        this.llAddGame = llAddGame;
        this.llAddXhName = llAddXhName;
        this.llContentLayout = llContentLayout;
        this.llWriteDescription = llWriteDescription;
        this.llWriteSecondaryPassword = llWriteSecondaryPassword;
        this.llWriteTitle = llWriteTitle;
        this.recyclerViewThumbnail = recyclerViewThumbnail;
        this.tvTransactionDescription = tvTransactionDescription;
        this.tvTransactionGamename = tvTransactionGamename;
        this.tvTransactionGotGold = tvTransactionGotGold;
        this.tvTransactionSecondaryPassword = tvTransactionSecondaryPassword;
        this.tvTransactionTitle = tvTransactionTitle;
        this.tvTransactionXhName = tvTransactionXhName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditTransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTransactionSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root view itself, which is what
        // bind expects to receive; a non-null parent only supplies LayoutParams of its type.
        View root = inflater.inflate(R.layout.fragment_audit_transaction_sell, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it; the add
        // happens before bind, so a missing view still throws after the root was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditTransactionSellBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if btn_confirm_sell and the two edit texts exist but iv_arrow_game does not,
        // the fourth lookup returns null, id is R.id.iv_arrow_game at the break, and the remaining
        // fourteen views are never searched.
        missingId: {
            id = R.id.btn_confirm_sell;
            // findViewById searches rootView first and then its children depth-first, returning
            // the first view with the id; the result is cast to Button here, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
            Button btnConfirmSell = rootView.findViewById(id);
            if (btnConfirmSell == null) {
                break missingId;
            }

            id = R.id.et_transaction_game_server;
            EditText etTransactionGameServer = rootView.findViewById(id);
            if (etTransactionGameServer == null) {
                break missingId;
            }

            id = R.id.et_transaction_price;
            EditText etTransactionPrice = rootView.findViewById(id);
            if (etTransactionPrice == null) {
                break missingId;
            }

            id = R.id.iv_arrow_game;
            ImageView ivArrowGame = rootView.findViewById(id);
            if (ivArrowGame == null) {
                break missingId;
            }

            id = R.id.iv_arrow_xh_name;
            ImageView ivArrowXhName = rootView.findViewById(id);
            if (ivArrowXhName == null) {
                break missingId;
            }

            id = R.id.ll_add_game;
            LinearLayout llAddGame = rootView.findViewById(id);
            if (llAddGame == null) {
                break missingId;
            }

            id = R.id.ll_add_xh_name;
            LinearLayout llAddXhName = rootView.findViewById(id);
            if (llAddXhName == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            // In this layout ll_content_layout is a LinearLayout; the search layout uses a
            // FrameLayout and the main layout a CoordinatorLayout under the same id.
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_write_description;
            LinearLayout llWriteDescription = rootView.findViewById(id);
            if (llWriteDescription == null) {
                break missingId;
            }

            id = R.id.ll_write_secondary_password;
            LinearLayout llWriteSecondaryPassword = rootView.findViewById(id);
            if (llWriteSecondaryPassword == null) {
                break missingId;
            }

            id = R.id.ll_write_title;
            LinearLayout llWriteTitle = rootView.findViewById(id);
            if (llWriteTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView_thumbnail;
            RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
            if (recyclerViewThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_transaction_description;
            TextView tvTransactionDescription = rootView.findViewById(id);
            if (tvTransactionDescription == null) {
                break missingId;
            }

            id = R.id.tv_transaction_gamename;
            TextView tvTransactionGamename = rootView.findViewById(id);
            if (tvTransactionGamename == null) {
                break missingId;
            }

            id = R.id.tv_transaction_got_gold;
            TextView tvTransactionGotGold = rootView.findViewById(id);
            if (tvTransactionGotGold == null) {
                break missingId;
            }

            id = R.id.tv_transaction_secondary_password;
            TextView tvTransactionSecondaryPassword = rootView.findViewById(id);
            if (tvTransactionSecondaryPassword == null) {
                break missingId;
            }

            id = R.id.tv_transaction_title;
            TextView tvTransactionTitle = rootView.findViewById(id);
            if (tvTransactionTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction_xh_name;
            TextView tvTransactionXhName = rootView.findViewById(id);
            if (tvTransactionXhName == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded; the cast requires the root of the
            // layout to be a LinearLayout, otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new FragmentAuditTransactionSellBinding((LinearLayout) rootView, btnConfirmSell,
                    etTransactionGameServer, etTransactionPrice, ivArrowGame, ivArrowXhName,
                    llAddGame, llAddXhName, llContentLayout, llWriteDescription,
                    llWriteSecondaryPassword, llWriteTitle, recyclerViewThumbnail,
                    tvTransactionDescription, tvTransactionGamename, tvTransactionGotGold,
                    tvTransactionSecondaryPassword, tvTransactionTitle, tvTransactionXhName);
        }
        // Converts the failing numeric id into its package:type/entry name for the message;
        // Resources.getResourceName throws NotFoundException if the id is not known to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and both inflate overloads, so callers get either a complete
        // binding or no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
