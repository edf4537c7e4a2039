// Stand-in for XRecyclerView 1.6 (com.jcodecraeer:xrecyclerview), which the registry doesn't serve:
// a RecyclerView with pull-to-refresh, load-more on reaching the end, a "no more" footer and header
// views. The adapter set on it is shown between a refresh header and a load-more footer, with the added
// header views before it.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.game277.btgame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the adapter that is set in a ConcatAdapter, placing it after a refresh-header row and the
 * added header views and before a footer row, and drives those rows from touch and scroll events.
 * The library uses an arrow-and-progress refresh header and a progress footer; here both are plain
 * TextViews whose texts come from the app's string resources.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final float DRAG_RATE = 3f;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private boolean isRefreshing;
    private float mLastY = -1;

    private final TextView mRefreshHeader;
    private final TextView mFootView;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final ViewsAdapter mRefreshAdapter;
    private final ViewsAdapter mHeadersAdapter;
    private final ViewsAdapter mFootAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setText(R.string.xialashuaxin);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = new TextView(context);
        mFootView.setGravity(Gravity.CENTER);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        List<View> refresh = new ArrayList<>();
        refresh.add(mRefreshHeader);
        List<View> foot = new ArrayList<>();
        foot.add(mFootView);
        mRefreshAdapter = new ViewsAdapter(refresh) {
            @Override
            public int getItemCount() {
                return pullRefreshEnabled ? 1 : 0;
            }
        };
        mHeadersAdapter = new ViewsAdapter(mHeaderViews);
        mFootAdapter = new ViewsAdapter(foot) {
            @Override
            public int getItemCount() {
                return loadingMoreEnabled ? 1 : 0;
            }
        };
    }

    /** Shows adapter between the header views and the load-more footer. */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(mRefreshAdapter, mHeadersAdapter, adapter, mFootAdapter));
        fullSpanForExtras();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fullSpanForExtras();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        if (pullRefreshEnabled != enabled) {
            pullRefreshEnabled = enabled;
            mRefreshAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled != enabled) {
            loadingMoreEnabled = enabled;
            mFootAdapter.notifyDataSetChanged();
        }
        if (!enabled) {
            showFoot(0);
        }
    }

    /** Adds a view shown above the adapter's rows. */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mHeadersAdapter.notifyDataSetChanged();
    }

    /** true: the footer says there is no more, and reaching the end loads nothing. */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        showFoot(noMore ? R.string.meiyougengduole : 0);
    }

    /** The page asked for by onLoadMore has arrived. */
    public void loadMoreComplete() {
        isLoadingData = false;
        showFoot(0);
    }

    /** The data asked for by onRefresh has arrived: the header closes and loading more is possible again. */
    public void refreshComplete() {
        isRefreshing = false;
        setHeaderHeight(0);
        mRefreshHeader.setText(R.string.xialashuaxin);
        setNoMore(false);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = positions[0];
            for (int p : positions) {
                lastVisible = Math.max(lastVisible, p);
            }
        } else {
            return;
        }
        if (lastVisible >= layoutManager.getItemCount() - 2) {
            isLoadingData = true;
            showFoot(R.string.zhengzaijiazai);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && !isRefreshing && atTop()) {
                    // The header grows by a third of the finger's travel and jumps to each new
                    // height at once, whereas the library animates its header into place.
                    int height = Math.max(0, mRefreshHeader.getLayoutParams().height + (int) (deltaY / DRAG_RATE));
                    setHeaderHeight(height);
                    // the list shows from the header, which grows downwards
                    scrollToPosition(0);
                    if (height > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (pullRefreshEnabled && !isRefreshing && atTop()) {
                    // A release past a fixed 50dp starts a refresh and holds the header at 50dp,
                    // whereas the library's threshold is its header's own measured height.
                    if (mRefreshHeader.getLayoutParams().height > refreshHeight()) {
                        isRefreshing = true;
                        setHeaderHeight(refreshHeight());
                        mRefreshHeader.setText(R.string.zhengzaishuaxin);
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The refresh header (the first row, 0 high until pulled) is in the list; while 0 high a scroll may
     * recycle it, and then the row after it at the top counts.
     */
    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || mRefreshHeader.getParent() != null
                || getChildAdapterPosition(first) == 1 && first.getTop() >= getPaddingTop();
    }

    /** The footer with that text, or collapsed for 0. */
    private void showFoot(int textRes) {
        ViewGroup.LayoutParams lp = mFootView.getLayoutParams();
        lp.height = textRes == 0 ? 0 : (int) (40 * getResources().getDisplayMetrics().density);
        mFootView.setLayoutParams(lp);
        if (textRes != 0) {
            mFootView.setText(textRes);
        }
    }

    private int refreshHeight() {
        return (int) (50 * getResources().getDisplayMetrics().density);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = height;
        mRefreshHeader.setLayoutParams(lp);
    }

    /** In a grid, the refresh header, the header views and the footer take a whole row. */
    private void fullSpanForExtras() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int before = mRefreshAdapter.getItemCount() + mHeadersAdapter.getItemCount();
                int total = getAdapter() == null ? 0 : getAdapter().getItemCount();
                if (position < before || position >= total - mFootAdapter.getItemCount()) {
                    return grid.getSpanCount();
                }
                return inner.getSpanSize(position - before);
            }
        });
    }

    /** Shows a list of ready-made views, one row each. */
    private static class ViewsAdapter extends Adapter<ViewHolder> {
        private final List<View> views;

        ViewsAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
