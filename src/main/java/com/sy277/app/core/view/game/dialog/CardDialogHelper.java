/*
 * Builds one dialog for both entry points, which differ only in their title string. The dialog
 * shows the code, copies it on tap, and shows an open-game button with its divider only when
 * isFromSDK is true. That button closes the dialog and launches the app named by sdkPackageName.
 */
package com.sy277.app.core.view.game.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.ContentDialog;
import com.bytedance.bdtracker.ToastUtils;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.LayoutDialogSearchCardBinding;
import com.sy277.app.utils.CommonUtils;

/**
 * Shows a gift-card code the user just got (showGiftDialog) or found by "tao" (showSearchCardDialog):
 * the code with a copy button; when the page was opened from a game's SDK, a button that opens that
 * game.
 */
public class CardDialogHelper {
    /**
     * Supplies the activity used to inflate and size the dialog and the strings for its toasts.
     */
    private final BaseFragment<?> fragment;

    public CardDialogHelper(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void showGiftDialog(String card, boolean isFromSDK, String sdkPackageName) {
        show(R.string.lingquchenggong, card, isFromSDK, sdkPackageName);
    }

    public void showSearchCardDialog(String card, boolean isFromSDK, String sdkPackageName) {
        show(R.string.taohaochenggong, card, isFromSDK, sdkPackageName);
    }

    private void show(int title, String card, boolean isFromSDK, String sdkPackageName) {
        LayoutDialogSearchCardBinding bd = LayoutDialogSearchCardBinding.inflate(LayoutInflater.from(fragment._mActivity));
        // The width is the screen minus 48dp; a 1080px screen at density 3 gives 1080 − 144 =
        // 936px.
        ContentDialog dialog = new ContentDialog(fragment._mActivity, bd.getRoot(),
                DensityUtils.getScreenWidth(fragment._mActivity) - DensityUtils.dp2px(fragment._mActivity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((TextView) bd.getRoot().findViewById(R.id.tv_dialog_title)).setText(title);
        bd.tvCardCode.setText(card);
        bd.tvCopy.setOnClickListener(v -> {
            // The success toast appears only when the clipboard helper reports that the copy
            // worked.
            if (CommonUtils.copyToClipboard(fragment._mActivity, card)) {
                ToastUtils.show(fragment._mActivity, fragment.getS(R.string.fuzhichenggong));
            }
        });
        // The button and its divider line share one visibility, so both are hidden together when
        // the page did not come from an SDK.
        int openGame = isFromSDK ? View.VISIBLE : View.GONE;
        bd.tvTaoOpenGame.setVisibility(openGame);
        bd.viewTaoLine.setVisibility(openGame);
        bd.tvTaoOpenGame.setOnClickListener(v -> {
            // The dialog is dismissed before the other app is launched.
            dialog.dismiss();
            AppUtils.launchApp(sdkPackageName);
        });
        bd.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
