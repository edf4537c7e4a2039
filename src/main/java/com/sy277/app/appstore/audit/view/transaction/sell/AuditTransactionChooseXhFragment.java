/*
 * Shows the xh entries of one game in a single list without pull-refresh or paging, and returns
 * the tapped entry to the fragment that opened it. newInstance packs the game id and the current
 * choice into the arguments, and initView unpacks them. getXhList then fills the list through
 * AuditGameViewModel. A tap records the new choice, hands back a bundle keyed "xh_id" and
 * "xh_showname", and closes the page.
 */
package com.sy277.app.appstore.audit.view.transaction.sell;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.view.main.AuditBaseListFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeChooseGameXhItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * 选择小号: the user's sub-accounts in the chosen game; a tap picks one (marked) and returns it.
 */
public class AuditTransactionChooseXhFragment extends AuditBaseListFragment<AuditGameViewModel> {

    /**
     * Game whose entries are listed; stays 0 when the fragment is created without arguments.
     */
    private int gameid;
    /**
     * Id of the marked entry; it starts as the caller's choice and a tap replaces it before the
     * result is sent.
     */
    private int selectedId;

    public static AuditTransactionChooseXhFragment newInstance(int gameid, int selectedId) {
        AuditTransactionChooseXhFragment fragment = new AuditTransactionChooseXhFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        bundle.putInt("xh_id", selectedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True when the given id equals the current choice; the adapter is tagged with this fragment
     * under R.id.tag_fragment.
     */
    public boolean isSelectedItem(int id) {
        return id == selectedId;
    }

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
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameXhInfoVo.DataBean.class, new AuditTradeChooseGameXhItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        // Arguments are read before super.initView and before getXhList, which sends gameid with
        // the request.
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
            selectedId = getArguments().getInt("xh_id");
        }
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.xuanzexiaohao));
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        setOnItemClickListener((view, position, data) -> {
            if (data instanceof AuditGameXhInfoVo.DataBean) {
                AuditGameXhInfoVo.DataBean xh = (AuditGameXhInfoVo.DataBean) data;
                selectedId = xh.getId();
                // Redraws the rows so the mark moves to the tapped entry before the page is
                // popped.
                notifyData();
                Bundle result = new Bundle();
                result.putInt("xh_id", xh.getId());
                result.putString("xh_showname", xh.getXh_showname());
                // The bundle keys must match what the caller reads; AuditTransactionSellFragment
                // reads both of them under its REQUEST_XH code.
                setFragmentResult(RESULT_OK, result);
                pop();
            }
        });
        getXhList();
    }

    private void getXhList() {
        if (mViewModel == null) return;
        mViewModel.getGameXhList(gameid, new RequestCallback<AuditGameXhInfoVo>() {
            @Override
            public void onSuccess(AuditGameXhInfoVo data) {
                // On a failed state the server message is shown and the current rows are left as
                // they are.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                clearData();
                // A null or empty list shows a single empty-data row instead, so a successful
                // reply never leaves the page blank.
                if (data.getData() == null || data.getData().isEmpty()) {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                } else {
                    addAllData(data.getData());
                }
                notifyData();
            }
        });
    }
}
