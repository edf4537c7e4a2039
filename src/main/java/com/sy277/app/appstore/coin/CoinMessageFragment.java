/*
 * Pages the coin section's messages through BasePagedListFragment. loadPage requests each page
 * from CoinViewModel.getMessageList, pageCallback takes the rows out with
 * CoinMessageListVo::getData, and CoinMessageItemHolder draws each one.
 */
package com.sy277.app.appstore.coin;

import com.game277.btgame.R;
import com.sy277.app.base.BasePagedListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.coin.CoinMessageListVo;

/**
 * The coin section's messages, newest first, paged.
 */
public class CoinMessageFragment extends BasePagedListFragment<CoinViewModel> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(CoinMessageListVo.DataBean.class, new CoinMessageItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.xiaoxi;
    }

    @Override
    protected void loadPage(int page, int pageCount) {
        mViewModel.getMessageList(page, pageCount, pageCallback(CoinMessageListVo::getData));
    }
}
