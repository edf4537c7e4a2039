/*
 * Shows a list of games with pull-to-refresh and load-more. newInstance packs the title, an
 * optional description and the request params into the arguments. initView unpacks them, adds a
 * back bar unless embedded, puts any description into the fixed top area and starts a refresh. One
 * page counter is shared by refresh, load-more, failure and the response: refresh resets it to 1,
 * load-more adds one, a failure steps it back, and the last page sets it to -1 so further
 * load-more calls stop.
 */
package com.sy277.app.appstore.audit.view.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameItemHolder;
import com.sy277.app.appstore.audit.view.main.AuditPagedListFragment;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;

import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * A titled list of games requested with the given parameters (the api and its filters, e.g.
 * gamelist_v3 with genre_id), paged by 12; a description, when given, heads the list.
 */
public class AuditGameItemListFragment extends AuditPagedListFragment<AuditGameViewModel> {

    protected String title;
    private String description;
    /**
     * Set only when the arguments carry embedded. Neither newInstance here sets it, so these lists
     * read false and show their own back bar.
     */
    private boolean embedded;
    private TreeMap<String, String> params;
    /**
     * The 1-based page of the latest request, or -1 once the list has reached its end.
     */
    private int page = 1;

    public static AuditGameItemListFragment newInstance(String title, TreeMap<String, String> params) {
        return newInstanceWithDescription(title, null, params);
    }

    public static AuditGameItemListFragment newInstanceWithDescription(String title, String description, TreeMap<String, String> params) {
        AuditGameItemListFragment fragment = new AuditGameItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return pagedAdapter(AuditGameInfoVo.class, new AuditGameItemHolder(_mActivity));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(Bundle state) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            // The map travels in the bundle as a Serializable, which TreeMap is, so the cast is
            // unchecked. If params is null, getGameList makes no request.
            params = (TreeMap<String, String>) getArguments().getSerializable("params");
            embedded = getArguments().getBoolean("embedded");
        }
        super.initView(state);
        showSuccess();
        if (!embedded) {
            initActionBackBarAndTitle(pageTitle());
        }
        if (!TextUtils.isEmpty(description)) {
            TextView descriptionView = new TextView(_mActivity);
            // 12dp of padding converted to pixels with the screen density, for example 36 px at
            // density 3.
            int padding = (int) (12 * density);
            descriptionView.setPadding(padding, padding, padding, padding);
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            descriptionView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
            descriptionView.setText(description);
            FrameLayout fixTop = findViewById(R.id.fl_list_fix_top);
            fixTop.addView(descriptionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
    }

    /**
     * Subclasses override this to build the bar title from their own arguments. It is only used
     * when the list is not embedded.
     */
    protected String pageTitle() {
        return title;
    }

    /**
     * As a tab of the main screen, pages open on the main screen (like AuditGameListFragment).
     */
    @Override
    public void start(ISupportFragment toFragment) {
        // The cast runs before the embedded check, so any parent fragment must be a BaseFragment.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (embedded && parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh restarts from page 1 and clears the no-more state, so load-more works again
        // after the list had ended at -1.
        page = 1;
        setListNoMore(false);
        getGameList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Once the last page has arrived (page is -1), load-more makes no request.
        if (page < 0) return;
        page++;
        getGameList();
    }

    @Override
    protected void onPageFailed() {
        // A failed page is stepped back, so the next load-more asks for it again: if page 3 fails,
        // page becomes 2 and the next load-more requests 3. Page 1 stays 1, and -1 is left alone.
        if (page > 1) page--;
    }

    private void getGameList() {
        if (mViewModel == null || params == null) return;
        mViewModel.getGameList(params, page, pageSize, pageCallback((AuditGameListVo data) -> {
            // page == 1 flags the first page for showPage. When showPage reports the end, page
            // becomes -1.
            if (showPage(page == 1, data.getData())) {
                page = -1;
            }
        }));
    }
}
