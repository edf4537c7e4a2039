/*
 * Binds the layout_audit_pop layout, a LinearLayout root with a view under id_blank and a
 * RecyclerView. Either inflate overload builds the tree and passes its root to bind, which checks
 * both ids and throws a NullPointerException naming the first one it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutAuditPopBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final View idBlank;

@NonNull
public final RecyclerView recyclerView;

private LayoutAuditPopBinding(@NonNull LinearLayout rootView, @NonNull View idBlank,
        @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idBlank = idBlank;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutAuditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audit_pop, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutAuditPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.id_blank;
        // Kept as a plain View with no cast, so any view type under id_blank is accepted.
        View idBlank = rootView.findViewById(id);
        if (idBlank == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        // This cast needs the view under recyclerView to be a RecyclerView, or it throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
        if (recyclerView == null) {
            break missingId;
        }

        return new LayoutAuditPopBinding((LinearLayout) rootView, idBlank, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
