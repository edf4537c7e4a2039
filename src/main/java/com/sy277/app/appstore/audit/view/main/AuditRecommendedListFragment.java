/*
 * Builds the home tab as one vertical list from a single home request. The list holds a menu row,
 * a game-circle row and, when articles exist, a head row, the article rows and a closing row.
 * Every pull refresh reloads the whole answer and rebuilds the rows from scratch, since load-more
 * is off. Both the adapter's fragment tag and start hand navigation to the parent fragment when
 * there is one.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.information.InformationTitleVo;
import com.sy277.app.appstore.audit.data.model.recommended.AuditRecommendedVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.data.model.recommended.LoadMoreVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.data.model.recommended.RecommendedMenuVo;
import com.sy277.app.appstore.audit.view.main.holder.InformationItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.InformationTitleItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.LoadMoreItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.RecommendedGameCircleItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.RecommendedMenuItemHolder;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 首页 tab: the menu, the game circle, the information head and rows, and the row opening the
 * whole information list. The holders open their pages on the main screen.
 */
public class AuditRecommendedListFragment extends AuditBaseListFragment<AuditMainViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The tag is the parent when that parent is a BaseFragment, so holders that open pages
        // through the tag use the parent's stack.
        Fragment parentFragment = getParentFragment();
        return new BaseRecyclerAdapter.Builder<>()
                .bind(RecommendedMenuVo.class, new RecommendedMenuItemHolder(_mActivity))
                .bind(ReGameCircleVo.class, new RecommendedGameCircleItemHolder(_mActivity))
                .bind(InformationTitleVo.class, new InformationTitleItemHolder(_mActivity))
                .bind(InformationVo.class, new InformationItemHolder(_mActivity))
                .bind(LoadMoreVo.class, new LoadMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, parentFragment instanceof BaseFragment ? parentFragment : this);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        // Paging is off because the whole tab arrives in one answer, and onLoadMore is not
        // overridden here.
        setLoadingMoreEnabled(false);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getHomeList();
    }

    private void getHomeList() {
        if (mViewModel == null) return;
        mViewModel.loadHomeList(new RequestCallback<AuditRecommendedVo>() {
            @Override
            public void onSuccess(AuditRecommendedVo data) {
                // A failed state or a missing data block keeps the current rows and only shows the
                // message.
                if (!data.isStateOK() || data.getData() == null) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                AuditRecommendedVo.DataBean home = data.getData();
                // The list is cleared only after a usable answer, so a failed refresh keeps the
                // old list on screen.
                clearData();
                // The menu row is added only when it holds at least one entry. The game circle is
                // added whenever it is present, without a check on its contents.
                if (home.getMenu() != null && home.getMenu().getData() != null && !home.getMenu().getData().isEmpty()) {
                    addData(home.getMenu());
                }
                if (home.getGame_circle() != null) {
                    addData(home.getGame_circle());
                }
                // The head row and the closing row go with the articles, so when there are no
                // articles neither row appears.
                if (home.getInformation() != null && !home.getInformation().isEmpty()) {
                    addData(new InformationTitleVo());
                    addAllData(home.getInformation());
                    addData(new LoadMoreVo());
                }
                // A single notify after all rows are added redraws the rebuilt list at once.
                notifyData();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Ending the refresh here rather than in onSuccess means it also ends when
                // onSuccess returns early.
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Pages started from this tab go through a non-null parent, which matches the tag chosen
        // in createAdapter. With no parent, this fragment starts them itself.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
