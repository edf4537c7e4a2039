/*
 * Items sit in one list that addData, addAllData and clear change, each followed by a full
 * notifyDataSetChanged. A row's view type is the index of its model class among the bound classes,
 * and onCreateViewHolder and onBindViewHolder both use that index to pick the holder. So the order
 * of the bind calls decides which holder serves an item whose class is only a subclass of bound
 * classes.
 */
package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter over mixed models: each model class is bound to one AbsItemHolder, which makes and
 * fills the rows of that class (Builder.bind). Tags set with setTag are put on every row view and
 * handed to the holders. A row tap goes to the OnItemClickListener unless the holder handles the
 * row's clicks itself.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position, Object data);
    }

    /**
     * Parallel to holders: the class at index i is served by the holder at index i, and only
     * Builder.bind adds to both.
     */
    private final List<Class<?>> classes;
    private final List<AbsItemHolder<?, ?>> holders;
    private final List<T> data = new ArrayList<>();
    private final Map<Integer, Object> tags = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(List<Class<?>> classes, List<AbsItemHolder<?, ?>> holders) {
        this.classes = classes;
        this.holders = holders;
    }

    public static class Builder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<AbsItemHolder<?, ?>> holders = new ArrayList<>();

        public Builder<T> bind(Class<?> modelClass, AbsItemHolder<?, ?> holder) {
            classes.add(modelClass);
            holders.add(holder);
            return this;
        }

        public BaseRecyclerAdapter<T> build() {
            return new BaseRecyclerAdapter<>(classes, holders);
        }
    }

    /**
     * The tags are copied onto a row view only when the row is created, so call this before rows
     * exist. A second value under the same key replaces the first. Returns this so calls can be
     * chained after build().
     */
    public BaseRecyclerAdapter<T> setTag(int key, Object value) {
        tags.put(key, value);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * This is the live list: changing it directly does not notify the list view.
     */
    public List<T> getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void addData(Object item) {
        // The cast is unchecked because of erasure, so any object is accepted here; its class
        // still needs a bound holder, or getItemViewType throws.
        data.add((T) item);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addAllData(List<?> items) {
        data.addAll((List<T>) items);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The index of the holder bound to the item's class (or a superclass of it). */
    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        // An exact class match wins first; otherwise the first bound superclass does. Example:
        // with bind(A) then bind(B) and C extends B, indexOf gives -1 and the loop stops at index
        // 1.
        int index = classes.indexOf(item.getClass());
        for (int i = 0; index < 0 && i < classes.size(); i++) {
            if (classes.get(i).isInstance(item)) index = i;
        }
        if (index < 0) {
            throw new IllegalStateException("no holder bound for " + item.getClass().getName());
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbsItemHolder<?, ?> holder = holders.get(viewType);
        // A holder with layout 0 gets an empty FrameLayout to fill itself.
        View view = holder.getLayoutResId() != 0
                ? LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutResId(), parent, false)
                : new FrameLayout(parent.getContext());
        for (Map.Entry<Integer, Object> tag : tags.entrySet()) {
            view.setTag(tag.getKey(), tag.getValue());
        }
        // The holder keeps this same map, so later setTag values are visible to it as well.
        return holder.createHolder(view, tags);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        T item = data.get(position);
        // The position and item are captured at bind time; every data change rebinds through
        // notifyDataSetChanged. This is set before bindHolder, so a holder that sets its own click
        // listener on itemView replaces it.
        viewHolder.itemView.setOnClickListener(onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClickListener(v, position, item));
        holders.get(getItemViewType(position)).bindHolder((AbsHolder) viewHolder, item, position, data.size());
    }
}
