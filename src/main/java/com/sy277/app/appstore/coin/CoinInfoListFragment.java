/*
 * Lists the user's coin records through BasePagedListFragment. The adapter draws each record with
 * CoinInfoItemHolder, and loadPage asks CoinViewModel for the requested page. pageCallback is
 * given IntegralDetailListVo::getData so it can pull the rows out of each response.
 */
package com.sy277.app.appstore.coin;

import com.game277.btgame.R;
import com.sy277.app.base.BasePagedListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;

/**
 * The user's coin (points) records, newest first, paged: what was earned and spent.
 */
public class CoinInfoListFragment extends BasePagedListFragment<CoinViewModel> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(IntegralDetailListVo.DataBean.class, new CoinInfoItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.jinbimingxi;
    }

    @Override
    protected void loadPage(int page, int pageCount) {
        mViewModel.getIntegralDetailList(0, page, pageCount, pageCallback(IntegralDetailListVo::getData));
    }
}
