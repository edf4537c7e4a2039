package com.sy277.app.appstore.deal;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.deal.DealXhListVo;
import com.sy277.app.databinding.FragmentTransactionSellBinding;

import java.util.List;

/**
 * Selling a game account: the user picks one of their game sub-accounts, fills server, title,
 * description, secondary password and price, and puts it on sale; the server checks the rules and
 * answers with the message shown. On success the page closes.
 */
public class DealTransactionSellFragment extends BaseFragment<DealViewModel> {
    private FragmentTransactionSellBinding bd;
    private DealXhListVo.DataBean xh;

    /** The page's factory, under the name DealActivity calls it by. */
    public static DealTransactionSellFragment Z() {
        return new DealTransactionSellFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_sell;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.maihao));
        bd = FragmentTransactionSellBinding.bind(getRootView());
        bd.llAddGame.setOnClickListener(v -> chooseXh());
        bd.llAddXhName.setOnClickListener(v -> chooseXh());
        bd.btnConfirmSell.setOnClickListener(v -> sell());
    }

    /** Lists the user's sub-accounts that are not on sale; the one picked sets game and sub-account. */
    private void chooseXh() {
        if (mViewModel == null) return;
        mViewModel.getSellXhList(new RequestCallback<DealXhListVo>() {
            @Override
            public void onSuccess(DealXhListVo data) {
                if (data == null) return;
                if (!data.isStateOK()) {
                    ToastUtils.show(data.getMsg());
                    return;
                }
                List<DealXhListVo.DataBean> list = data.getData();
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getGamename() + " · " + list.get(i).getXh_name();
                }
                new AlertDialog.Builder(_mActivity).setItems(names, (dialog, which) -> {
                    xh = list.get(which);
                    bd.tvTransactionGamename.setText(xh.getGamename());
                    bd.tvTransactionXhName.setText(xh.getXh_name());
                }).show();
            }
        });
    }

    private void sell() {
        if (mViewModel == null) return;
        mViewModel.sell(xh == null ? 0 : xh.getXh_id(), bd.etTransactionGameServer.getText().toString(),
                bd.tvTransactionTitle.getText().toString(), bd.tvTransactionDescription.getText().toString(),
                bd.etTransactionPrice.getText().toString(), bd.tvTransactionSecondaryPassword.getText().toString(),
                new RequestCallback<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo data) {
                        if (data == null) return;
                        ToastUtils.show(data.getMsg());
                        if (data.isStateOK()) {
                            pop();
                        }
                    }
                });
    }
}
