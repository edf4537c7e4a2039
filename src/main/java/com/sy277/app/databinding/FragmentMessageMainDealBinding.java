/*
 * Binds the views of the fragment_message_main_deal layout to final fields under a LinearLayout
 * root. It looks up the same five ids as FragmentMessageMainBinding, but inflates a different
 * layout resource. The inflate overloads inflate detached, attach on request and then call bind,
 * which either returns a fully populated binding or throws for the first view it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentMessageMainDealBinding implements ViewBinding {
    /**
     * Root view handed to bind; it must be a LinearLayout, or the cast in bind fails after all
     * lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDeleteMessageId;

    @NonNull
    public final Button btnUnreadMessageId;

    @NonNull
    public final EditText etMessageId;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final XRecyclerView xRecyclerView;

    private FragmentMessageMainDealBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteMessageId,
            @NonNull Button btnUnreadMessageId, @NonNull EditText etMessageId, @NonNull LinearLayout llContentLayout,
            @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.btnDeleteMessageId = btnDeleteMessageId;
        this.btnUnreadMessageId = btnUnreadMessageId;
        this.etMessageId = etMessageId;
        this.llContentLayout = llContentLayout;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches because false is passed, and addView does it instead when
        // asked. So bind always receives the inflated root itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_message_main_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMainDealBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking from this labeled block skips the return and lands on the throw, which is
        // therefore reached only when a lookup returns null.
        missingId: {
            id = R.id.btn_delete_message_id;
            Button btnDeleteMessageId = rootView.findViewById(id);
            if (btnDeleteMessageId == null) {
                break missingId;
            }

            id = R.id.btn_unread_message_id;
            Button btnUnreadMessageId = rootView.findViewById(id);
            if (btnUnreadMessageId == null) {
                break missingId;
            }

            id = R.id.et_message_id;
            EditText etMessageId = rootView.findViewById(id);
            if (etMessageId == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = rootView.findViewById(id);
            if (xRecyclerView == null) {
                break missingId;
            }

            return new FragmentMessageMainDealBinding((LinearLayout) rootView, btnDeleteMessageId, btnUnreadMessageId,
                    etMessageId, llContentLayout, xRecyclerView);
        }
        // The first absent view is the one reported. For example, a layout lacking both
        // ll_content_layout and xRecyclerView yields a message naming only ll_content_layout,
        // since xRecyclerView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
