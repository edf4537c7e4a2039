package com.sy277.app.base.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds one model class into list rows. One instance serves every row of its class in an adapter
 * (BaseRecyclerAdapter.Builder.bind). Before a row is created the adapter hands over its tags
 * (tags; the one under R.id.tag_fragment also as _mFragment when it is a BaseFragment) and calls
 * initView with the row's view, inflated from getLayoutResId() (a bare FrameLayout when that is 0,
 * for holders that inflate their own row in createViewHolder).
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {

    protected Context mContext;
    protected BaseFragment<?> _mFragment;
    protected Map<Integer, Object> tags = new HashMap<>();

    public AbsItemHolder(Context context) {
        mContext = context;
    }

    public int getLayoutResId() {
        return 0;
    }

    protected void initView(View view) {
    }

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    public String getS(@StringRes int id) {
        return mContext.getString(id);
    }

    /** Called by the adapter for each new row view. */
    public VH createHolder(View view, Map<Integer, Object> adapterTags) {
        tags = adapterTags;
        Object fragment = adapterTags.get(R.id.tag_fragment);
        _mFragment = fragment instanceof BaseFragment ? (BaseFragment<?>) fragment : null;
        initView(view);
        return createViewHolder(view);
    }

    /** Called by the adapter to show item, at position in a list of listSize items, in a row. */
    @SuppressWarnings("unchecked")
    public void bindHolder(AbsHolder holder, Object item, int position, int listSize) {
        onBindViewHolder((VH) holder, (T) item);
    }
}
