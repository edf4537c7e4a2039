/*
 * Loads one trade good by its gid through GameViewModel.getTradeGoodDetail and fills the page from
 * the reply in showGood. The gid, game id and picture come from the arguments set in newInstance,
 * so the picture can show before the detail arrives. The loaded TradeGoodInfoVo is kept in good,
 * and neither the buy button nor the game link acts until it is set. A purchase page opened with
 * REQUEST_BUY reports back through onFragmentResult.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.transaction.buy.TransactionBuyFragment;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

/**
 * A trade good (a game account on sale): picture, title, price, its game (which opens the game's
 * page), server, the account's recharge total, shelf time, description and screenshots, and the
 * buy button (a sold good shows 已售出 instead).
 */
public class TransactionGoodDetailFragment extends BaseFragment<GameViewModel> {
    /**
     * The request code that ties the buy page's result to this page in onFragmentResult.
     */
    private static final int REQUEST_BUY = 1928;

    private String gid;
    private String gameid;
    private String goodsPic;
    /**
     * Stays null until the first successful load; buy and the game link both check it before
     * acting.
     */
    private TradeGoodInfoVo good;

    public static TransactionGoodDetailFragment newInstance(String gid, String gameid, String goodsPic) {
        TransactionGoodDetailFragment fragment = new TransactionGoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("gameid", gameid);
        bundle.putString("goods_pic", goodsPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_good_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments all three fields stay null, and the detail request is made with a null
        // gid.
        if (getArguments() != null) {
            gid = getArguments().getString("gid");
            gameid = getArguments().getString("gameid");
            goodsPic = getArguments().getString("goods_pic");
        }
        // The arguments are read before super.initView, so they are already set when the base
        // setup runs.
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.shangpinxiangqing));
        // The picture from the arguments is shown at once, before the detail request returns.
        ImageLoader.loadImage(_mActivity, goodsPic, findViewById(R.id.iv_goods_pic));
        findViewById(R.id.btn_buy_good).setOnClickListener(v -> buy());
        findViewById(R.id.tv_game_detail).setOnClickListener(v -> {
            if (good != null) {
                // gameid comes from the arguments and must be a numeric string. An empty game_type
                // falls back to 1, and "3" gives 3.
                goGameDetail(Integer.parseInt(gameid), TextUtils.isEmpty(good.getGame_type()) ? 1 : Integer.parseInt(good.getGame_type()));
            }
        });
        getDetail();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getDetail();
    }

    private void getDetail() {
        // Without a view model no request is made and the page stays as it is.
        if (mViewModel == null) return;
        mViewModel.getTradeGoodDetail(gid, new RequestCallback<TradeGoodDetailVo>() {
            @Override
            public void onSuccess(TradeGoodDetailVo data) {
                // A reply that is not OK, or has no data, shows the reply's message as a toast. It
                // leaves the page and good as they were.
                if (data.isStateOK() && data.getData() != null) {
                    showGood(data.getData());
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onAfter() {
                // Loading ends here rather than in onSuccess, so it does not depend on the reply
                // being OK.
                showSuccess();
            }
        });
    }

    private void showGood(TradeGoodInfoVo good) {
        // Storing the good first is what enables buy and the game link.
        this.good = good;
        ((TextView) findViewById(R.id.tv_good_title)).setText(good.getGoods_title());
        ((TextView) findViewById(R.id.tv_good_price)).setText("¥" + good.getGoods_price());
        ImageLoader.loadImage(_mActivity, good.getGameicon(), findViewById(R.id.iv_game_image));
        ((TextView) findViewById(R.id.tv_game_name)).setText(good.getGamename());
        ((TextView) findViewById(R.id.tv_game_type)).setText(good.getGenre_str());
        ((TextView) findViewById(R.id.tv_server_name)).setText(getS(R.string.quyu) + good.getServer_info());
        ((TextView) findViewById(R.id.tv_xh_recharge)).setText(getS(R.string.xiaohaoleijichongzhi) + good.getXh_pay_total() + getS(R.string.yuan));
        ((TextView) findViewById(R.id.tv_online_time)).setText(getS(R.string.shangjiashijianmao)
                + CommonUtils.formatTime(good.getShelf_time() * 1000, "yyyy-MM-dd HH:mm"));
        ((TextView) findViewById(R.id.tv_good_description)).setText(good.getGoods_description());
        LinearLayout pics = findViewById(R.id.ll_good_screenshot_list);
        // The screenshots are rebuilt on every load, so a reload does not stack a second set.
        pics.removeAllViews();
        if (good.getPic_list() != null) {
            for (String pic : good.getPic_list()) {
                ImageView image = new ImageView(_mActivity);
                image.setAdjustViewBounds(true);
                // Each screenshot is full width and 180 times density pixels tall, so 540 px at
                // density 3. adjustViewBounds lets the image keep its aspect ratio inside that
                // box.
                pics.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (180 * density)));
                ImageLoader.loadImage(_mActivity, pic, image);
            }
        }
        Button buy = findViewById(R.id.btn_buy_good);
        // Status 2 marks the good as sold: the button is disabled and reads yishouchu. Any other
        // status leaves it enabled with lijigoumai.
        boolean sold = good.getGoods_status() == 2;
        buy.setEnabled(!sold);
        buy.setText(getS(sold ? R.string.yishouchu : R.string.lijigoumai));
    }

    private void buy() {
        // Buying needs a loaded good with a non-empty gid; otherwise the tap does nothing.
        if (good == null || TextUtils.isEmpty(good.getGid())) return;
        // checkLogin gates the purchase. Every detail the buy page shows is passed from the loaded
        // good.
        if (checkLogin()) {
            startForResult(TransactionBuyFragment.newInstance(good.getGid(), good.getGoods_pic(), good.getGoods_title(),
                    good.getGamename(), good.getGoods_price(), good.getGameid(), good.getGame_type()), REQUEST_BUY);
        }
    }

    /** The purchase page reports RESULT_OK once something changed (bought, or an order cancelled): reload, and tell the page that opened this one. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request codes and results go only to the base class.
        if (requestCode == REQUEST_BUY && resultCode == RESULT_OK) {
            setFragmentResult(RESULT_OK, null);
            getDetail();
        }
    }
}
