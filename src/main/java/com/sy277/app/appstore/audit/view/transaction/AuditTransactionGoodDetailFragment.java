/*
 * Shows one trading item's detail page: it loads the item by the id passed in its arguments, then
 * fills in the game header, price, description, screenshots and a bottom bar whose actions depend
 * on whether the viewer is the seller and on the item's numeric status. Loading runs initView →
 * bindViews → initData → getGoodDetailData, and that request's callback hands the item to
 * showGoodDetail. Pull-to-refresh and a successful delist run the same path again. showGoodDetail
 * stores the item in goodBean, which the buy button reads, and wires per-status handlers. These
 * lead to edit and price hooks, to the buy or pay fragments, or to one of two delist dialogs that
 * both end in delistGood.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.donkingliang.imageselector.entry.Image;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.appstore.audit.view.transaction.buy.AuditTransactionBuyFragment;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AuditTransactionGoodDetailFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {
    /**
     * Read from the "goodid" argument in initView and sent with every detail request. It is also
     * handed to the buy page, so it must be set before initData runs.
     */
    private String goodId;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout rootView;

    private ImageView gameImage;
    private TextView gameName, gameSize, gameType, gameDetailButton, gameNameText2;
    private View midLine;
    private LinearLayout shelvesLayout;
    private TextView statusText, tradeStatusText, onlineTimeText, action1Text, action2Text, unShelvesText;
    private TextView accountText, serverName, priceText, valueText, tagText;
    private TextView titleText, descriptionText;
    private LinearLayout screenshotLayout;
    private FrameLayout buyButtonContainer, statusContainer, failReasonContainer;
    private TextView failReasonText;
    private LinearLayout secondaryPasswordLayout;
    private TextView secondaryPasswordText;
    private LinearLayout moreGameLayout;

    /**
     * Picture URL taken from the "good_pic" argument. It is only passed on to the buy and pay
     * fragments and is never drawn on this page.
     */
    private String goodPic;

    /**
     * Set to true after a delist succeeds; nothing else in this class writes it.
     */
    private boolean dataChanged;


    private Button buyButton;
    /**
     * Null until the first successful load. onClick reads it, so a buy tap before any data has
     * arrived does nothing.
     */
    private AuditTradeGoodDetailInfoVo.DataBean goodBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_good_detail;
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
    public void initView(Bundle state) {
        // The arguments are read before super.initView so that goodId is ready before initData
        // sends the request. The keys match the ones written by newInstance.
        Bundle arg = getArguments();
        if (arg != null) {
            goodId = arg.getString("goodid");
            arg.getString("gameid");
            goodPic = arg.getString("good_pic");
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.shangpinxiangqing));
        showSuccess();

        // Views must be bound before initData, because the request callback writes into them and
        // onAfter touches swipeRefreshLayout.
        bindViews();

        initData();
    }

    /**
     * 初始化交易详情
     */
    private void initData() {
        getGoodDetailData();
    }

    /**
     * 编辑
     */
    private void onEditClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        // Every edit action ends up in onEditGood with the item's gid. That covers status 1
        // (modify), -1 (rejected edit) and -2 (delisted edit).
        onEditGood(data.getGid());
    }

    /**
     * Shared target for all edit buttons. It receives the gid as a String.
     */
    public void onEditGood(String goodId) {

    }

    /**
     * 使用指南
     *
     * @param v view
     */
    private void onUseGuideClick(View v) {
        onUseGuide();
    }

    public void onUseGuide() {

    }

    /**
     * Collects the fields of the loaded item and opens the pay variant of the buy fragment. It
     * uses the same request code, 29777, as the buy button in onClick, so results from both flows
     * come back under one code.
     */
    private void onPayClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        String gid = data.getGid();
        String goodname = data.getGoods_title();
        String gamename = data.getGamename();
        String gamePrice = data.getGoods_price();
        String gameid = data.getGameid();
        String gametype = data.getGame_type();
        startForResult(AuditTransactionBuyFragment.newPayInstance(gid, goodPic, goodname, gamename,
                gamePrice, gameid, gametype, 1), 29777);
    }

    private void onPicClick(ArrayList imageArrayList, int pos, View v) {
        showPicListDetail(imageArrayList, pos);
    }

    private void onModifyClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        onEditGood(data.getGid());
    }

    private void onPendingDelistClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        showDelistConfirmDialog(data.getGid());
    }

    private void onReviewDelistClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        showDelistConfirmDialog(data.getGid());
    }

    private void onChangePriceClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        changePrice(data.getGid(), data.getGoods_price());
    }

    public void changePrice(String gid, String price) {

    }

    private void onWarningDelistClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        showDelistWarningDialog(data.getGid());
    }

    private void onSaleDelistClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        showDelistConfirmDialog(data.getGid());
    }

    /**
     * Dismisses the dialog first, then starts the delist request. A failed request leaves the
     * dialog closed and only shows a toast.
     */
    private void onDelistPositive(String gid, DialogInterface dialog, int id) {
        dialog.dismiss();
        delistGood(gid);
    }

    private void onWarningDelistPositive(String gid, DialogInterface dialog, int id) {
        dialog.dismiss();
        delistGood(gid);
    }

    /**
     * Finds every view the page writes to later and keeps them in fields. It then sets up
     * pull-to-refresh, click listeners and the static backgrounds. It must run before the first
     * showGoodDetail call, or that method would hit unset fields.
     */
    private void bindViews() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        rootView = findViewById(R.id.ll_rootview);

        gameImage = findViewById(R.id.iv_game_image);
        gameName = findViewById(R.id.tv_game_name);
        gameSize = findViewById(R.id.tv_game_size);
        midLine = findViewById(R.id.view_mid_line);
        gameType = findViewById(R.id.tv_game_type);
        gameDetailButton = findViewById(R.id.btn_game_detail);

        shelvesLayout = findViewById(R.id.ll_good_shelves);
        tradeStatusText = findViewById(R.id.tv_trading_or_traded);
        onlineTimeText = findViewById(R.id.tv_online_time);
        unShelvesText = findViewById(R.id.tv_good_un_shelves);
        accountText = findViewById(R.id.tv_xh_account);
        serverName = findViewById(R.id.tv_server_name);
        priceText = findViewById(R.id.tv_good_price);
        valueText = findViewById(R.id.tv_good_value);
        tagText = findViewById(R.id.tv_good_tag);
        titleText = findViewById(R.id.tv_good_title);
        descriptionText = findViewById(R.id.tv_good_description);
        secondaryPasswordLayout = findViewById(R.id.ll_secondary_password);
        secondaryPasswordText = findViewById(R.id.tv_secondary_password);
        screenshotLayout = findViewById(R.id.ll_good_screenshot_list);
        LinearLayout relatedGameLayout = findViewById(R.id.ll_related_good_list);
        gameNameText2 = findViewById(R.id.tv_game_name_2);
        moreGameLayout = findViewById(R.id.ll_more_game);
        RecyclerView moreRecyclerView = findViewById(R.id.more_recycler);

        FrameLayout bottomView = findViewById(R.id.fl_good_bottom_view);
        buyButtonContainer = findViewById(R.id.fl_btn_buy_good);
        buyButton = findViewById(R.id.btn_buy_good);

        statusContainer = findViewById(R.id.fl_good_status);
        statusText = findViewById(R.id.tv_good_status);
        action1Text = findViewById(R.id.tv_btn_action_1);
        action2Text = findViewById(R.id.tv_btn_action_2);
        failReasonContainer = findViewById(R.id.fl_good_fail_reason);
        failReasonText = findViewById(R.id.tv_good_fail_reason);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        // With scale set to true the spinner grows as it appears. It travels from -20 to 100 raw
        // pixels; these offsets are not multiplied by density.
        swipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // A pull reruns the full load. The spinner is stopped in the request's onAfter, not here.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        setListeners();

        setLayoutViews();
    }

    /**
     * 刷新
     */
    private void refresh() {
        initData();
    }

    /**
     * Reserves room at the bottom of the scrolling content for whichever bottom bar is showing.
     * Only two combinations change the padding: buy bar shown with status bar hidden gives 80 ×
     * density (160 px at density 2), and the reverse gives 60 × density. If both are shown or both
     * are hidden, the padding stays as it was.
     */
    private void setBottomViewPadding() {
        if (buyButtonContainer.getVisibility() == View.VISIBLE && statusContainer.getVisibility() == View.GONE) {
            rootView.setPadding(0, 0, 0, (int) (density * 80.0F));
        } else if (buyButtonContainer.getVisibility() == View.GONE && statusContainer.getVisibility() == View.VISIBLE) {
            rootView.setPadding(0, 0, 0, (int) (density * 60.0F));
        }
    }

    private void setListeners() {
        // Only these two views send clicks to onClick. The per-status buttons get their own
        // lambdas in showGoodDetail.
        buyButton.setOnClickListener(this);
        moreGameLayout.setOnClickListener(this);
    }

    /**
     * Builds rounded, outlined backgrounds for the game-detail button, the tag and the two action
     * buttons. Sizes are multiplied by density: at density 3, the 54 corner radius becomes 162 and
     * the 0.8 stroke becomes 2.4, which the int cast turns into 2. The tag starts hidden, and
     * showGoodDetail decides whether to show it.
     */
    private void setLayoutViews() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(54.0F * density);
        shape.setColor(ContextCompat.getColor(this._mActivity, R.color.white));
        shape.setStroke((int) (0.8D * density), ContextCompat.getColor(this._mActivity, R.color.color_cccccc));
        gameDetailButton.setBackground(shape);
        gameDetailButton.setTextColor(ContextCompat.getColor(this._mActivity, R.color.colorPrimary));

        GradientDrawable shape1 = new GradientDrawable();
        shape1.setCornerRadius(density * 25.0F);
        shape1.setColor(ContextCompat.getColor(this._mActivity, R.color.white));
        shape1.setStroke((int) (0.8D * density), ContextCompat.getColor(this._mActivity, R.color.color_007aff));
        tagText.setBackground(shape1);
        tagText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_007aff));
        tagText.setVisibility(View.GONE);

        GradientDrawable shapeBtnLeft = new GradientDrawable();
        shapeBtnLeft.setCornerRadius(density * 25.0F);
        shapeBtnLeft.setColor(ContextCompat.getColor(this._mActivity, R.color.white));
        shapeBtnLeft.setStroke((int) (0.8D * density), ContextCompat.getColor(this._mActivity, R.color.color_cccccc));
        action1Text.setBackground(shapeBtnLeft);

        GradientDrawable shapeBtnRight = new GradientDrawable();
        shapeBtnRight.setCornerRadius(density * 25.0F);
        shapeBtnRight.setColor(ContextCompat.getColor(this._mActivity, R.color.white));
        shapeBtnRight.setStroke((int) (0.8D * density), ContextCompat.getColor(this._mActivity, R.color.color_cccccc));
        action2Text.setBackground(shapeBtnRight);


    }


    /**
     * Stores the three values under the keys that initView reads back. gamePic ends up in the
     * goodPic field.
     */
    public static AuditTransactionGoodDetailFragment newInstance(String goodId, String gameId, String gamePic) {
        AuditTransactionGoodDetailFragment fragment = new AuditTransactionGoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodid", goodId);
        bundle.putString("gameid", gameId);
        bundle.putString("good_pic", gamePic);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Scales each screenshot to the picture's height/width ratio times 328 × density. For example,
     * a 600×300 picture at density 2 gets 2 × 656 = 1312 px of height, while the width (-1,
     * MATCH_PARENT) fills the row.
     */
    private ImageView addPicImage(AuditTradeGoodDetailInfoVo.PicListBean pic) {
        int picHeight = (int) (pic.getPic_height() / pic.getPic_width() * (density * 328.0F));
        ImageView imageView = new ImageView(this._mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, picHeight);
        imageView.setLayoutParams(params);
        // The margin is changed on the same params object the view already holds, so it still
        // applies at the next layout.
        params.setMargins(0, (int) (density * 24.0F), 0, 0);
        ImageLoader.loadImage(this._mActivity, pic.getPic_path(), imageView, R.mipmap.ic_placeholder);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    /**
     * 显示商品详情
     */
    private void showGoodDetail(final AuditTradeGoodDetailInfoVo.DataBean data) {
        // With no data, only the bottom padding is recalculated, using whatever bar visibility is
        // already set. The rest of the page keeps its earlier content.
        if (data == null) {
            setBottomViewPadding();
            return;
        }
        this.goodBean = data;
        data.getGamename();
        data.getGameid();
        ImageLoader.loadIcon(this._mActivity, data.getGameicon(), this.gameImage, R.mipmap.ic_placeholder);
        this.gameName.setText(data.getGamename());
        this.gameNameText2.setText(data.getGamename());
        GradientDrawable sizeShape = new GradientDrawable();
        // A package size of exactly 0 shows the h5youxi label in an outlined pill and hides the
        // middle divider. Any other value shows the size followed by "M" on a blank background
        // with no padding.
        if (data.getPackage_size() == 0.0F) {
            midLine.setVisibility(View.GONE);
            sizeShape.setCornerRadius(12F * density);
            sizeShape.setStroke((int) (0.8D * density), ContextCompat.getColor(this._mActivity, R.color.color_cccccc));
            gameSize.setPadding((int) (density * 6.0F), (int) (density * 1.0F), (int) (density * 6.0F), (int) (density * 1.0F));
            gameSize.setBackground(sizeShape);
            gameSize.setText(getS(R.string.h5youxi));
        } else {
            midLine.setVisibility(View.VISIBLE);
            gameSize.setText(data.getPackage_size() + "M");
            gameSize.setPadding(0, 0, 0, 0);
            gameSize.setBackground(sizeShape);
        }
        gameType.setText(data.getGenre_list());
        // The lambda captures this load's data, so a refresh replaces the listener along with the
        // item.
        gameDetailButton.setOnClickListener(view1 -> onGameDetailClick(data, view1));


        if (data.getGame_is_close() == 1) {
            gameDetailButton.setText(getS(R.string.yixiajia));
            gameDetailButton.setVisibility(View.GONE);
        } else {
            gameDetailButton.setText(getS(R.string.chakan));
            gameDetailButton.setVisibility(View.VISIBLE);
        }
        tradeStatusText.setText(getS(R.string.shangjiamao));
        // The "L" makes the multiplication run in long arithmetic, turning a seconds value into
        // milliseconds without the risk of int overflow.
        onlineTimeText.setText(CommonUtils.formatTime(data.getVerify_time() * 1000L, "MM-dd HH:mm"));
        //信息
        accountText.setText(data.getXh_showname());
        serverName.setText(data.getServer_info());
        //商品信息
        priceText.setText(String.valueOf(data.getGoods_price()));
        String strVal = getS(R.string.cixiaohaoyichuangjian) + data.getCdays() + getS(R.string.tiandouleijichongzhi) + data.getXh_pay_total() + getS(R.string.yuan);
        valueText.setText(strVal);
        valueText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_007aff));

        // The tag appears only for statuses 3, 4, 5 and 10. Status 10 uses the yichushou string
        // and the other three use xinxiyishenhe.
        if (data.getGoods_status() == 3 || data.getGoods_status() == 4 || data.getGoods_status() == 5 || data.getGoods_status() == 10) {
            String tagText = getS(R.string.xinxiyishenhe);
            if (data.getGoods_status() == 10) {
                tagText = getS(R.string.yichushou);
            }
            this.tagText.setText(tagText);
            this.tagText.setVisibility(View.VISIBLE);
        } else {
            this.tagText.setVisibility(View.GONE);
        }
        titleText.setText("[" + data.getGoods_title() + "]");
        if (TextUtils.isEmpty(data.getGoods_description())) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(data.getGoods_description());
        }

        // The old screenshots are cleared first, because a refresh calls this method again and
        // would otherwise add a second copy of every image.
        screenshotLayout.removeAllViews();
        List<AuditTradeGoodDetailInfoVo.PicListBean> picListBeans = data.getPic_list();
        if (picListBeans != null && picListBeans.size() != 0) {
            screenshotLayout.setVisibility(View.VISIBLE);
            // One Image list is built for all pictures and shared by every thumbnail's listener,
            // so the viewer can page through the whole set.
            ArrayList<Image> imageArrayList = new ArrayList<>();
            for (AuditTradeGoodDetailInfoVo.PicListBean pics : picListBeans) {
                Image image = new Image();
                image.u(1);
                image.t(pics.getPic_path());
                imageArrayList.add(image);
            }
            for (int i = 0; i < picListBeans.size(); i++) {
                ImageView imageView = this.addPicImage(picListBeans.get(i));
                this.screenshotLayout.addView(imageView);
                // The loop index is copied into a new variable because a lambda can only capture
                // an effectively final value. With three pictures, tapping the second one opens
                // the viewer at position 1.
                int pos = i;
                imageView.setOnClickListener(view1 -> onPicClick(imageArrayList, pos, view1));
            }
        } else {
            screenshotLayout.setVisibility(View.GONE);
        }

        //状态
        action1Text.setVisibility(View.GONE);
        // Everything that a status branch below may change is reset here. The same views are
        // reused on every refresh, so an earlier status would otherwise leave its buttons, colours
        // or fail reason behind.
        action2Text.setVisibility(View.GONE);
        failReasonContainer.setVisibility(View.GONE);
        statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_333333));

        shelvesLayout.setVisibility(View.VISIBLE);
        unShelvesText.setVisibility(View.GONE);

        // The password row appears whenever the item has a password. It starts with the
        // goumaihouchakan placeholder, and the seller and status-5 buyer branches replace it with
        // the real password when the server sends one.
        if (data.getHas_xh_passwd() == 1) {
            secondaryPasswordLayout.setVisibility(View.VISIBLE);
            secondaryPasswordText.setText(getS(R.string.goumaihouchakan));
        } else {
            secondaryPasswordLayout.setVisibility(View.GONE);
        }

        // Only status -1 sets a click action on the status text. Clearing it here means the
        // fail-reason toggle does not carry over to other statuses after a refresh.
        statusText.setOnClickListener(null);

        if (data.getIs_seller() == 1) { //卖家
            buyButtonContainer.setVisibility(View.GONE);
            statusContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getXh_passwd())) {
                secondaryPasswordText.setText(data.getXh_passwd());
            }
            // Stays empty for any status the switch does not list, such as 5, so the status text
            // is then shown blank.
            String statusStr = "";

            switch (data.getGoods_status()) {
                case 1: //待审核
                    statusStr = getS(R.string.daishenhe);
                    action1Text.setVisibility(View.VISIBLE);
                    action1Text.setText(getS(R.string.xiugai));
                    action1Text.setOnClickListener(v -> onModifyClick(data, v));

                    action2Text.setVisibility(View.VISIBLE);
                    action2Text.setText(getS(R.string.xiajia));
                    action2Text.setOnClickListener(v -> onPendingDelistClick(data, v));

                    // A closed game replaces the status text with the red
                    // gaiyouxizanbuzhichizhanghaojiaoyi message and removes the edit button, but
                    // delisting stays available.
                    if (data.getGame_is_close() == 1) {
                        statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                        statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff0000));
                        action1Text.setVisibility(View.GONE);
                    }

                    shelvesLayout.setVisibility(View.GONE);
                    unShelvesText.setVisibility(View.VISIBLE);
                    break;
                case 2: //审核中
                    statusStr = getS(R.string.shenhezhong);
                    statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_999999));

                    shelvesLayout.setVisibility(View.GONE);
                    unShelvesText.setVisibility(View.VISIBLE);

                    // While status is 2 there are normally no actions. A closed game adds a delist
                    // button with its own outlined colorPrimary background.
                    if (data.getGame_is_close() == 1) {
                        statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                        statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff0000));

                        action1Text.setVisibility(View.VISIBLE);
                        action1Text.setText(getS(R.string.xiajia));
                        action1Text.setOnClickListener(v -> onReviewDelistClick(data, v));
                        GradientDrawable shape2 = new GradientDrawable();
                        shape2.setCornerRadius(density * 32.0F);
                        shape2.setStroke((int) (0.5D * density), ContextCompat.getColor(this._mActivity, R.color.colorPrimary));
                        action1Text.setBackground(shape2);
                        action1Text.setTextColor(ContextCompat.getColor(this._mActivity, R.color.colorPrimary));
                    }
                    break;
                case 3: //出售中
                    statusStr = getS(R.string.chushouzhong);
                    // action1Text is hidden again before this branch ends, so the change-price
                    // listener is attached to a button that stays hidden. Only the delist button
                    // shows, and it goes through the warning dialog instead of the plain
                    // confirmation.
                    action1Text.setVisibility(View.VISIBLE);
                    action1Text.setText(getS(R.string.gaijia));
                    action1Text.setVisibility(View.GONE);
                    action1Text.setOnClickListener(v -> onChangePriceClick(data, v));
                    action2Text.setVisibility(View.VISIBLE);
                    action2Text.setText(getS(R.string.xiajia));
                    action2Text.setOnClickListener(v -> onWarningDelistClick(data, v));

                    if (data.getGame_is_close() == 1) {
                        statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                        statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff0000));
                        action1Text.setVisibility(View.GONE);
                    }

                    break;
                case 4: //交易中
                    statusStr = getS(R.string.jiaoyizhong);
                    statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_007aff));

                    // As with status 2, a closed game is the only case that adds a delist button
                    // while the status is 4.
                    if (data.getGame_is_close() == 1) {
                        statusStr = getS(R.string.gaiyouxizanbuzhichizhanghaojiaoyi);
                        statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff0000));

                        action1Text.setVisibility(View.VISIBLE);
                        action1Text.setText(getS(R.string.xiajia));
                        action1Text.setOnClickListener(v -> onSaleDelistClick(data, v));
                        GradientDrawable shape2 = new GradientDrawable();
                        shape2.setCornerRadius(density * 32.0F);
                        shape2.setStroke((int) (0.5D * density), ContextCompat.getColor(this._mActivity, R.color.colorPrimary));
                        action1Text.setBackground(shape2);
                        action1Text.setTextColor(ContextCompat.getColor(this._mActivity, R.color.colorPrimary));
                    }

                    break;
                case -1: //未通过
                    statusStr = getS(R.string.shenheweitongguo);
                    // setFlags replaces all of the paint's flags with the underline flag alone.
                    // The fail-reason box starts hidden, and each tap on the status text toggles
                    // it.
                    statusText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    failReasonContainer.setVisibility(View.GONE);
                    failReasonText.setText(data.getFail_reason());
                    statusText.setOnClickListener(v -> {
                        failReasonContainer.setVisibility(failReasonContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    });

                    statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff4949));
                    action1Text.setVisibility(View.VISIBLE);
                    action1Text.setText(getS(R.string.xiugai));
                    action1Text.setOnClickListener(v -> onRejectedEditClick(data, v));
                    break;
                case -2: //已下架
                    statusStr = getS(R.string.yixiajia);
                    statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_999999));
                    action1Text.setVisibility(View.VISIBLE);
                    action1Text.setText(getS(R.string.xiugai));
                    action1Text.setOnClickListener(v -> onEditClick(data, v));
                    break;
                case 10: //已出售
                    statusStr = getS(R.string.yichushou);
                    statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_ff4949));
                    tradeStatusText.setText(getS(R.string.chengjiaomao));
                    // For a sold item, the time row switches from verify time to trade time, and
                    // its label changes to chengjiaomao.
                    onlineTimeText.setText(CommonUtils.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
                    break;
            }
            statusText.setText(statusStr);
        } else { //买家
            // The buyer side is chosen by status alone. Status 5 shows the purchased state, status
            // 4 offers payment, and every other status shows the buy bar.
            if (data.getGoods_status() == 5) { //已购买
                buyButtonContainer.setVisibility(View.GONE);
                statusContainer.setVisibility(View.VISIBLE);
                statusText.setText(getS(R.string.yigoumai));
                if (!TextUtils.isEmpty(data.getXh_passwd())) {
                    secondaryPasswordText.setText(data.getXh_passwd());
                }

                // The use-guide listener is attached, but the button stays hidden.
                action1Text.setVisibility(View.GONE);
                action1Text.setText(getS(R.string.ruheshiyong));
                action1Text.setOnClickListener(v -> onUseGuideClick(v));

                tradeStatusText.setText(getS(R.string.chengjiaomao));
                onlineTimeText.setText(CommonUtils.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
            } else if (data.getGoods_status() == 4) { //交易中
                buyButtonContainer.setVisibility(View.GONE);
                statusContainer.setVisibility(View.VISIBLE);

                statusText.setText(getS(R.string.jiaoyizhong));
                statusText.setTextColor(ContextCompat.getColor(this._mActivity, R.color.color_007aff));

                action1Text.setVisibility(View.VISIBLE);
                action1Text.setText(getS(R.string.lijifukuan));
                action1Text.setOnClickListener(v -> onPayClick(data, v));
            } else {
                statusContainer.setVisibility(View.GONE);
                buyButtonContainer.setVisibility(View.VISIBLE);
                // Enabled state and background are set explicitly in both branches. A refresh that
                // moves the item from sold back to on sale therefore re-enables the button.
                if (data.getGoods_status() == 10) {
                    buyButton.setEnabled(false);
                    GradientDrawable grayShape = new GradientDrawable();
                    grayShape.setCornerRadius(45.0F * density);
                    grayShape.setColor(ContextCompat.getColor(this._mActivity, R.color.color_cccccc));
                    buyButton.setBackground(grayShape);
                    buyButton.setText(getS(R.string.jueseyishouchu));

                    tradeStatusText.setText(getS(R.string.chengjiaomao));
                    onlineTimeText.setText(CommonUtils.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
                } else {
                    buyButton.setEnabled(true);
                    buyButton.setBackgroundResource(R.drawable.shape_yellow_big_radius);
                    buyButton.setText(getS(R.string.lijigoumai));
                }
            }
        }

        // Runs after the branches above have chosen which bottom bar is visible, so the padding
        // matches the final layout.
        setBottomViewPadding();
    }

    /**
     * Does nothing if the game is closed. A client type of 2 shows a toast instead of navigating.
     * Otherwise the id and type strings are parsed as ints; a value such as null or "abc" throws,
     * the exception is caught and printed, and no navigation happens.
     */
    private void onGameDetailClick(AuditTradeGoodDetailInfoVo.DataBean data, View view1) {
        if (data.getGame_is_close() != 1) {
            if (data.getClient_type() == 2) {
                ToastUtils.show(this._mActivity, getS(R.string.qingshuyongiosshebeixiazai));
            } else {
                try {
                    goAuditGameDetail(Integer.parseInt(data.getGameid()), Integer.parseInt(data.getGame_type()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onRejectedEditClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        onEditGood(data.getGid());
    }

    /**
     * 获取交易详情
     */
    private void getGoodDetailData() {
        // Without a view model no request is sent, and a running refresh spinner keeps spinning.
        if (mViewModel != null) {
            mViewModel.transfer(this.goodId, "", new RequestCallback<AuditTradeGoodDetailInfoVo>() {
                @Override
                public void onSuccess(AuditTradeGoodDetailInfoVo data) {
                    // A null response is ignored. A response whose state is not OK shows the
                    // server's message, and the page keeps its previous content.
                    if (data != null) {
                        if (data.isStateOK()) {
                            showGoodDetail(data.getData());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Stops the spinner in onAfter, which runs after a successful result. The
                    // check avoids setting the state when no pull-to-refresh is in progress.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * 下架
     */
    private void delistGood(String gid) {
        // On success the detail is reloaded and dataChanged is set; the page that opened the detail
        // hears it (RESULT_OK) when the detail pops. On failure the server message is shown and
        // nothing is reloaded.
        if (mViewModel != null) {
            // The request is sent with loadDetail, passing the gid and a BaseVo callback. Only an
            // OK state triggers the reload.
            mViewModel.loadDetail(gid, new RequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            ToastUtils.show(_mActivity, getS(R.string.xiajiachenggong));
                            initData();
                            dataChanged = true;
                            setFragmentResult(RESULT_OK, null);
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 是否确定下架商品
     */
    public void showDelistConfirmDialog(String goodId) {
        // The delist action sits on the NEGATIVE button and "cancel" on the POSITIVE button. Their
        // text colours are set only after show() because AlertDialog creates its buttons when it
        // is shown, so getButton would return null before that.
        AlertDialog ad = new AlertDialog.Builder(_mActivity).create();
        ad.setTitle(getS(R.string.tishi));
        ad.setMessage(getS(R.string.quedingyaoxiajiashangpinma));
        ad.setButton(DialogInterface.BUTTON_NEGATIVE, getS(R.string.xiajia), (dialog, id) -> onDelistPositive(goodId, dialog, id));
        ad.setButton(DialogInterface.BUTTON_POSITIVE, getS(R.string.zanbuxiajia), (dialog, id) -> dialog.dismiss());
        ad.show();
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        setDefaultSystemDialogTextSize(ad);
    }

    /**
     * 下架提示
     */
    public void showDelistWarningDialog(String goodId) {
        // Same button layout as the confirmation dialog, but with a longer two-line message built
        // from two strings. Status 3 uses this dialog and the other delist paths use the plain
        // confirmation.
        AlertDialog ad = new AlertDialog.Builder(_mActivity).create();
        ad.setTitle(getS(R.string.quedingyaoxiajiashangpinma));
        ad.setMessage(getS(R.string.jiaoyi111) + "\n" + getS(R.string.jiaoyi222));
        ad.setButton(DialogInterface.BUTTON_NEGATIVE, getS(R.string.xiajia), (dialog, id) -> onWarningDelistPositive(goodId, dialog, id));
        ad.setButton(DialogInterface.BUTTON_POSITIVE, getS(R.string.zanbuxiajia), (dialog, id) -> dialog.dismiss());
        ad.show();
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        setDefaultSystemDialogTextSize(ad);
    }

    @Override
    public void onClick(View v) {
        // Only the buy button's id is handled, and only when checkAuditLogin() returns true.
        // Nothing happens until goodBean has been loaded, and unlike onPayClick this opens the
        // plain buy instance with goodId.
        if (v.getId() == R.id.btn_buy_good && checkAuditLogin()) {
            if (this.goodBean != null) {
                String goodname = this.goodBean.getGoods_title();
                String gamename = this.goodBean.getGamename();
                String gamePrice = this.goodBean.getGoods_price();
                String gameid = this.goodBean.getGameid();
                String gametype = this.goodBean.getGame_type();
                startForResult(AuditTransactionBuyFragment.newInstance(this.goodId, this.goodPic, goodname, gamename,
                        gamePrice, gameid, gametype), 29777);
            }
        }
    }
}
