/*
 * Binds the views of the fragment_network_demo layout to typed, non-null fields: three buttons, an
 * editable request field, a content LinearLayout and a response TextView, all under a LinearLayout
 * root. Both inflate methods build the view tree and then pass it to bind. A caller that already
 * holds an inflated root can pass it to bind directly. bind finds every child before it builds the
 * object, so a binding it returns never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentNetworkDemoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns the same LinearLayout that bind was
     * given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnExecute;

    @NonNull
    public final AppCompatEditText etNetworkRequest;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvNetworkResponse;

    private FragmentNetworkDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
            @NonNull Button btnCopy, @NonNull Button btnExecute, @NonNull AppCompatEditText etNetworkRequest,
            @NonNull LinearLayout llContentLayout, @NonNull TextView tvNetworkResponse) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnExecute = btnExecute;
        this.etNetworkRequest = etNetworkRequest;
        this.llContentLayout = llContentLayout;
        this.tvNetworkResponse = tvNetworkResponse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent but a false attach flag lets it build layout params that
        // suit that parent without adding the view; the next step attaches it only on request, so
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_network_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkDemoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the first
        // view not found; for example, with btn_clear present and btn_copy absent, the error names
        // btn_copy even if later views are also missing.
        missingId: {
            id = R.id.btn_clear;
            Button btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            Button btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_execute;
            Button btnExecute = rootView.findViewById(id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.et_network_request;
            AppCompatEditText etNetworkRequest = rootView.findViewById(id);
            if (etNetworkRequest == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_network_response;
            TextView tvNetworkResponse = rootView.findViewById(id);
            if (tvNetworkResponse == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentNetworkDemoBinding((LinearLayout) rootView, btnClear, btnCopy, btnExecute,
                    etNetworkRequest, llContentLayout, tvNetworkResponse);
        }
        // Reached only through a break; getResourceName turns the numeric ID in id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
