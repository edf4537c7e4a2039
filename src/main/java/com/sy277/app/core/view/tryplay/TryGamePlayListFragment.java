/*
 * Pages through the try-play games with the paging support of its base class. It supplies the
 * adapter, the title and a loadPage that asks TryGameViewModel for one page. It also provides the
 * openDetail entry point that the row holder calls.
 */
package com.sy277.app.core.view.tryplay;

import com.game277.btgame.R;
import com.sy277.app.base.BasePagedListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.tryplay.TryGameViewModel;

/**
 * The try-play games, paged; a row opens its detail in its own screen.
 */
public class TryGamePlayListFragment extends BasePagedListFragment<TryGameViewModel> {

    public static TryGamePlayListFragment newInstance() {
        return new TryGamePlayListFragment();
    }

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(TryGameItemVo.DataBean.class, new TryGameItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.shiwanzhuanjifen;
    }

    @Override
    protected void loadPage(int page, int pageCount) {
        // pageCallback receives TryGameItemVo::getData to pull each page's row list out of the
        // reply.
        mViewModel.getTryGameList(page, pageCount, pageCallback(TryGameItemVo::getData));
    }

    /**
     * Package-private so the holder in this package can call it; the detail opens in a new
     * FragmentHolderActivity, not in this fragment's stack.
     */
    void openDetail(TryGameItemVo.DataBean item) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, TryGameDetailFragment.newInstance(item.getTid()));
    }
}
