/*
 * Binds the search dialog layout: a LinearLayout root holding a search input, search and
 * clear-history text buttons, a back icon, a history list, a results XRecyclerView inside a
 * content frame, and a plain view. inflate builds the tree and may attach it to a parent, then
 * bind looks up all ten views in a fixed order and fails on the first one absent. Callers work
 * with the dialog through these public final fields after binding, and none of them can be null on
 * a built instance.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class LayoutSearchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flSearchContent;

    @NonNull
    public final ImageView icActionbarBack;

    /**
     * Comes from the XRecyclerView library, so its lookup only succeeds if the view under
     * R.id.lRecyclerView is that class or a subclass.
     */
    @NonNull
    public final XRecyclerView lRecyclerView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    /**
     * Typed as plain View, so any widget under R.id.other_view satisfies the lookup.
     */
    @NonNull
    public final View otherView;

    /**
     * A separate RecyclerView from lRecyclerView, found under R.id.recyclerView_history.
     */
    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final TextView tvClearSearchHistory;

    @NonNull
    public final TextView tvSearch;

    private LayoutSearchDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameLayout flSearchContent, @NonNull ImageView icActionbarBack,
            @NonNull XRecyclerView lRecyclerView, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSearchHistory, @NonNull View otherView,
            @NonNull RecyclerView recyclerViewHistory, @NonNull TextView tvClearSearchHistory,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearchContent = flSearchContent;
        this.icActionbarBack = icActionbarBack;
        this.lRecyclerView = lRecyclerView;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.otherView = otherView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvClearSearchHistory = tvClearSearchHistory;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent without attaching keeps the parent's LayoutParams on the
        // root; addView below attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchDialogBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // id is overwritten before each lookup, so when a break happens it still holds the ID that
        // failed, and the lookup order decides which missing view is reported first.
        missingId: {
            id = R.id.et_search;
            // A view found under this ID that is not an EditText throws ClassCastException on
            // assignment instead of counting as missing.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_search_content;
            FrameLayout flSearchContent = rootView.findViewById(id);
            if (flSearchContent == null) {
                break missingId;
            }

            id = R.id.ic_actionbar_back;
            ImageView icActionbarBack = rootView.findViewById(id);
            if (icActionbarBack == null) {
                break missingId;
            }

            id = R.id.lRecyclerView;
            XRecyclerView lRecyclerView = rootView.findViewById(id);
            if (lRecyclerView == null) {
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

            id = R.id.other_view;
            // Because the target type is View, this lookup can only fail by the ID being absent,
            // never by a type mismatch.
            View otherView = rootView.findViewById(id);
            if (otherView == null) {
                break missingId;
            }

            id = R.id.recyclerView_history;
            RecyclerView recyclerViewHistory = rootView.findViewById(id);
            if (recyclerViewHistory == null) {
                break missingId;
            }

            id = R.id.tv_clear_search_history;
            TextView tvClearSearchHistory = rootView.findViewById(id);
            if (tvClearSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views; the root must also be a
            // LinearLayout or this cast throws ClassCastException.
            return new LayoutSearchDialogBinding((LinearLayout) rootView, etSearch, flSearchContent,
                    icActionbarBack, lRecyclerView, llSearch, llSearchHistory, otherView,
                    recyclerViewHistory, tvClearSearchHistory, tvSearch);
        }
        // For example, if et_search, fl_search_content, ic_actionbar_back and lRecyclerView are
        // all found but ll_search is absent, id equals R.id.ll_search and the message ends with
        // package:id/ll_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
