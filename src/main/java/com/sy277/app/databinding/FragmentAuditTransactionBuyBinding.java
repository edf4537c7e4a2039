/*
 * Wraps the view tree of the layout fragment_audit_transaction_buy, whose root is a LinearLayout,
 * and exposes 13 of its descendants as typed, final, non-null fields. inflate builds the tree and
 * hands it to bind. bind finds each required child by ID, casts the root to LinearLayout and
 * passes everything to the private constructor, which only stores it. The first required ID
 * missing from the tree makes bind throw a NullPointerException naming that ID, so no binding with
 * absent views is returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentAuditTransactionBuyBinding implements ViewBinding {
    /**
     * LinearLayout here, unlike the RelativeLayout roots of the register and reset bindings,
     * because bind casts this layout's root to LinearLayout; getRoot returns this same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmPay;

    @NonNull
    public final ImageView ivSelectAlipay;

    @NonNull
    public final ImageView ivSelectWechat;

    /**
     * Typed as the app's ClipRoundImageView, so the view at iv_transaction_image must be that
     * class or a subclass, or bind throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final ClipRoundImageView ivTransactionImage;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llTransactionPayWayAlipay;

    @NonNull
    public final LinearLayout llTransactionPayWayWechat;

    @NonNull
    public final TextView tvPriceAlipay;

    @NonNull
    public final TextView tvPriceWechat;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTransactionGameName;

    @NonNull
    public final TextView tvTransactionPrice;

    @NonNull
    public final TextView tvTransactionTitle;

    /**
     * Called only from bind after all 13 lookups succeed; the argument order there must match this
     * parameter list exactly.
     */
    private FragmentAuditTransactionBuyBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirmPay, @NonNull ImageView ivSelectAlipay,
            @NonNull ImageView ivSelectWechat, @NonNull ClipRoundImageView ivTransactionImage,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTransactionPayWayAlipay,
            @NonNull LinearLayout llTransactionPayWayWechat, @NonNull TextView tvPriceAlipay,
            @NonNull TextView tvPriceWechat, @NonNull TextView tvTips,
            @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
            @NonNull TextView tvTransactionTitle) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.ivSelectAlipay = ivSelectAlipay;
        this.ivSelectWechat = ivSelectWechat;
        this.ivTransactionImage = ivTransactionImage;
        this.llContentLayout = llContentLayout;
        this.llTransactionPayWayAlipay = llTransactionPayWayAlipay;
        this.llTransactionPayWayWechat = llTransactionPayWayWechat;
        this.tvPriceAlipay = tvPriceAlipay;
        this.tvPriceWechat = tvPriceWechat;
        this.tvTips = tvTips;
        this.tvTransactionGameName = tvTransactionGameName;
        this.tvTransactionPrice = tvTransactionPrice;
        this.tvTransactionTitle = tvTransactionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditTransactionBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no LayoutParams for the root, so its layout_ size
        // attributes apply only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTransactionBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here so the inflater returns the layout's own root rather
        // than the parent; parent is still passed so that root gets LayoutParams matching it.
        View root = inflater.inflate(R.layout.fragment_audit_transaction_buy, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it; the
        // root is added before bind runs, so it remains in the parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditTransactionBuyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the first missing view can be reported.
        int id;
        // Lookups follow alphabetical order of ID name and stop at the first miss: with both
        // iv_select_wechat and tv_tips absent, only iv_select_wechat is reported.
        missingId: {
            id = R.id.btn_confirm_pay;
            Button btnConfirmPay = rootView.findViewById(id);
            if (btnConfirmPay == null) {
                break missingId;
            }
            id = R.id.iv_select_alipay;
            ImageView ivSelectAlipay = rootView.findViewById(id);
            if (ivSelectAlipay == null) {
                break missingId;
            }
            id = R.id.iv_select_wechat;
            ImageView ivSelectWechat = rootView.findViewById(id);
            if (ivSelectWechat == null) {
                break missingId;
            }
            id = R.id.iv_transaction_image;
            ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
            if (ivTransactionImage == null) {
                break missingId;
            }
            // ll_content_layout is looked up by the other two bindings as well; the search covers
            // only rootView's tree, so this returns this layout's own view.
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }
            id = R.id.ll_transaction_pay_way_alipay;
            LinearLayout llTransactionPayWayAlipay = rootView.findViewById(id);
            if (llTransactionPayWayAlipay == null) {
                break missingId;
            }
            id = R.id.ll_transaction_pay_way_wechat;
            LinearLayout llTransactionPayWayWechat = rootView.findViewById(id);
            if (llTransactionPayWayWechat == null) {
                break missingId;
            }
            id = R.id.tv_price_alipay;
            TextView tvPriceAlipay = rootView.findViewById(id);
            if (tvPriceAlipay == null) {
                break missingId;
            }
            id = R.id.tv_price_wechat;
            TextView tvPriceWechat = rootView.findViewById(id);
            if (tvPriceWechat == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_transaction_game_name;
            TextView tvTransactionGameName = rootView.findViewById(id);
            if (tvTransactionGameName == null) {
                break missingId;
            }
            id = R.id.tv_transaction_price;
            TextView tvTransactionPrice = rootView.findViewById(id);
            if (tvTransactionPrice == null) {
                break missingId;
            }
            id = R.id.tv_transaction_title;
            TextView tvTransactionTitle = rootView.findViewById(id);
            if (tvTransactionTitle == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout or a subclass; any other
            // root throws ClassCastException here, after every child lookup has passed.
            return new FragmentAuditTransactionBuyBinding((LinearLayout) rootView, btnConfirmPay,
                    ivSelectAlipay, ivSelectWechat, ivTransactionImage, llContentLayout,
                    llTransactionPayWayAlipay, llTransactionPayWayWechat, tvPriceAlipay,
                    tvPriceWechat, tvTips, tvTransactionGameName, tvTransactionPrice,
                    tvTransactionTitle);
        }
        // getResourceName turns the failed numeric ID into its package:type/entry name, so the
        // message ends in text such as id/tv_tips instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
