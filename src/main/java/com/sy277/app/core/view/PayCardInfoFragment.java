/*
 * Shows one gift card passed in the arguments and claims it when asked. newInstance stores the
 * card as a Serializable, and initView reads it back and fills in the title, stock, condition,
 * content, usage and validity. The button calls the view model's getCardInfo with the card's game
 * id and card id. A good answer opens the gift dialog with the returned card; otherwise the
 * server's message is shown as a toast.
 */
package com.sy277.app.core.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentPayCardInfoBinding;

/**
 * A recharge gift card (card_type 2): its condition (label), content, usage, validity and stock,
 * and the button that claims it; the server gives the code once the user's recharge meets the
 * condition.
 */
public class PayCardInfoFragment extends BaseFragment<GameViewModel> {

    private GameInfoVo.CardlistBean card;
    private FragmentPayCardInfoBinding bd;

    public static PayCardInfoFragment newInstance(GameInfoVo.CardlistBean card) {
        PayCardInfoFragment fragment = new PayCardInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_card_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            card = (GameInfoVo.CardlistBean) getArguments().getSerializable("card");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.libaoxiangqing));
        showSuccess();
        bd = FragmentPayCardInfoBinding.bind(getRootView());
        // A missing card leaves the fields unfilled and sets no click listener, so getCard, which
        // dereferences card, runs only when a card is present.
        if (card == null) return;
        bd.tvCardTitle.setText(card.getCardname());
        bd.tvGiftCount.setText(getS(R.string.shengyumao) + card.getCardkucun());
        bd.tvCardDescription.setText(getS(R.string.lingqutiaojian) + card.getLabel());
        bd.tvCardContent.setText(getS(R.string.libaoneirong) + card.getCardcontent());
        // Empty usage or validity falls back to a default text: an empty youxiaoqi shows the
        // youxiaoqi label followed by the wuxianzhi string.
        bd.tvCardUsage.setText(getS(R.string.shiyongfangfa) + (TextUtils.isEmpty(card.getCardusage())
                ? getS(R.string.qingzaiyouxineiduihuanshiyong) : card.getCardusage()));
        bd.tvCardValidity.setText(getS(R.string.youxiaoqi) + (TextUtils.isEmpty(card.getYouxiaoqi())
                ? getS(R.string.wuxianzhi) : card.getYouxiaoqi()));
        bd.btnGetCard.setOnClickListener(v -> getCard());
    }

    private void getCard() {
        // Stops when checkLogin fails or no view model is attached, so no request is sent.
        if (!checkLogin() || mViewModel == null) return;
        mViewModel.getCardInfo(card.getGameid(), card.getCardid(), new RequestCallback<GetCardInfoVo>() {
            @Override
            public void onSuccess(GetCardInfoVo data) {
                // Needs both a good state and a data object. A good state with no data still falls
                // through to the toast with the server's message.
                if (data.isStateOK() && data.getData() != null) {
                    new CardDialogHelper(PayCardInfoFragment.this).showGiftDialog(data.getData().getCard(), false, "");
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }
        });
    }
}
