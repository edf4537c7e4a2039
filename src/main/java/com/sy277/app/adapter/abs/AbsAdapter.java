/*
 * Base for RecyclerView adapters over a caller-owned list. onCreateViewHolder inflates
 * getLayoutResId() against the parent without attaching it and lets the subclass wrap the row in
 * its holder. onBindViewHolder takes the item at the position, sets the row's click listener and
 * then calls the subclass's three-argument bind. The list is kept by reference, not copied, so the
 * caller's later changes show after a notify call.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over one model type: rows from getLayoutResId(), held by createViewHolder, filled
 * by onBindViewHolder(holder, item, position); a row tap goes to the OnItemClickListener.
 */
public abstract class AbsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item comes in as Object, so the listener must cast it back to the adapter's model type.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Read when the row is tapped, not when it is bound, so a listener set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public AbsAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public abstract AbsViewHolder createViewHolder(View view);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public abstract int getLayoutResId();

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // The lambda captures this bind's position and item; if the list changes without a rebind,
        // a tap still reports the old pair.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, item);
        });
        onBindViewHolder(holder, item, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The generic return type lets callers assign the result to any View subtype without a
         * cast; a wrong target type fails with a ClassCastException at the assignment.
         */
        protected <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }
}
