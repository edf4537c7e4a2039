/*
 * Binds the five required views of the fragment_message_main layout to final fields under a
 * LinearLayout root. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then call bind. bind checks each view in turn and throws, naming the first absent
 * one, so a returned binding never holds a null view.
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

public final class FragmentMessageMainBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind gets it by casting the view it is given, which throws
     * ClassCastException for any other root type.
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

    private FragmentMessageMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteMessageId,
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
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root has no container layout params until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and the parent only supplies layout params; attaching
        // is a separate addView, so bind runs on the same root either way.
        View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block, and success returns from inside
        // it, so only a missing view reaches the code below.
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

            return new FragmentMessageMainBinding((LinearLayout) rootView, btnDeleteMessageId, btnUnreadMessageId,
                    etMessageId, llContentLayout, xRecyclerView);
        }
        // id still holds the lookup that failed. For example, if both buttons are found but
        // et_message_id is not, the message names et_message_id and the last two lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
