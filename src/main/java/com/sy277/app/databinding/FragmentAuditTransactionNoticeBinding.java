/*
 * Wraps the fragment_audit_transaction_notice layout, whose root is a FrameLayout holding one
 * required view, ll_content_layout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up that single view and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentAuditTransactionNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContentLayout;

    private FragmentAuditTransactionNoticeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llContentLayout) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditTransactionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTransactionNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; when attachToParent is true it must be
        // non-null, since the root is added to it directly.
        View root = inflater.inflate(R.layout.fragment_audit_transaction_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditTransactionNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the view that is missing.
        int id;
        missingId: {
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; findViewById also matches
            // rootView itself if it carries this id.
            return new FragmentAuditTransactionNoticeBinding((FrameLayout) rootView, llContentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
