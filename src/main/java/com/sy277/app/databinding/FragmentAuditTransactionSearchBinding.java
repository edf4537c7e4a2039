/*
 * Wraps the fragment_audit_transaction_search layout, exposing ten of its views through final
 * typed fields. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing root to bind. Both routes end in bind, which looks the ten views up in declaration
 * order. The first view not found stops the lookups and raises a NullPointerException carrying
 * that view's resource name, so an instance always has all fields filled.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentAuditTransactionSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field shares its name with the RecyclerView type; in declarations the type still
     * resolves, but inside this class a qualified expression such as RecyclerView.X resolves to
     * this field before the type.
     */
    @NonNull
    public final RecyclerView RecyclerView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final ImageView icActionbarBack;

    /**
     * Here ll_content_layout is a FrameLayout, while the notice layout uses a LinearLayout under
     * the same id; the declared type must match this layout's own view class.
     */
    @NonNull
    public final FrameLayout llContentLayout;

    @NonNull
    public final LinearLayout llMainTop;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final TextView tvSearch;

    /**
     * Distinct from the RecyclerView field above: they come from two ids, R.id.RecyclerView and
     * R.id.xRecyclerView, and both must be present.
     */
    @NonNull
    public final XRecyclerView xRecyclerView;

    private FragmentAuditTransactionSearchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView RecyclerView, @NonNull EditText etSearch,
            @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icActionbarBack,
            @NonNull FrameLayout llContentLayout, @NonNull LinearLayout llMainTop,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchHistory,
            @NonNull TextView tvSearch, @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.RecyclerView = RecyclerView;
        this.etSearch = etSearch;
        this.flexBoxLayout = flexBoxLayout;
        this.icActionbarBack = icActionbarBack;
        this.llContentLayout = llContentLayout;
        this.llMainTop = llMainTop;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.tvSearch = tvSearch;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind needs;
        // parent, when given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_audit_transaction_search, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditTransactionSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.RecyclerView;
            // findViewById checks rootView and then its descendants; a match of the wrong class
            // fails with ClassCastException at this assignment rather than breaking out.
            RecyclerView RecyclerView = rootView.findViewById(id);
            if (RecyclerView == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = rootView.findViewById(id);
            if (flexBoxLayout == null) {
                break missingId;
            }

            id = R.id.ic_actionbar_back;
            ImageView icActionbarBack = rootView.findViewById(id);
            if (icActionbarBack == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            FrameLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_main_top;
            LinearLayout llMainTop = rootView.findViewById(id);
            if (llMainTop == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = rootView.findViewById(id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = rootView.findViewById(id);
            if (xRecyclerView == null) {
                break missingId;
            }

            // Only reached once all ten lookups succeeded; the root must be a LinearLayout for
            // this cast.
            return new FragmentAuditTransactionSearchBinding((LinearLayout) rootView, RecyclerView,
                    etSearch, flexBoxLayout, icActionbarBack, llContentLayout, llMainTop, llSearch,
                    llSearchHistory, tvSearch, xRecyclerView);
        }
        // Example: with et_search absent, id still equals R.id.et_search here, so the message
        // names et_search, and flex_box_layout and the rest are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
