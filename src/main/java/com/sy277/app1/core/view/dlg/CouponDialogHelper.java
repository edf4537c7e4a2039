/*
 * Shows two short-lived notice dialogs that share the same flow and differ only in their layout
 * binding. Each one is a fixed-size ContentDialog that cannot be cancelled by back press or an
 * outside touch. Its single button dismisses the dialog and then invokes the caller's callback. A
 * Runnable posted on the dialog's root view closes the dialog 2000 ms later if it is still on
 * screen.
 */
package com.sy277.app1.core.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.bdtracker.ContentDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.sy277.app.databinding.DialogCouponHasGetBinding;
import com.sy277.app.databinding.DialogCouponSuccessBinding;

import org.jetbrains.annotations.NotNull;

public final class CouponDialogHelper {
    public final void showHasGetDialog(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(f, "f");
        DialogCouponHasGetBinding bd = DialogCouponHasGetBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "DialogCouponHasGetBindin…e(LayoutInflater.from(c))");
        // SizeUtils.dp2px converts the 250 and 186 dp values to pixels; at density 3 they are 750
        // and 558 px.
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), SizeUtils.dp2px(250.0f), SizeUtils.dp2px(186.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog closes before f runs. If the timer has already closed the dialog, the
                // button can no longer be tapped and f is never called.
                dlg.dismiss();
                f.invoke();
            }
        });
        // Dismiss automatically after two seconds if still showing
        bd.getRoot().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = dlg;
                // dlg is final and was assigned from the constructor, so the test comes down to
                // isShowing. It stops a second dismiss when the user's tap closed the dialog
                // first. The timed close never invokes f.
                if ((dialog != null) ? Boolean.valueOf(dialog.isShowing()) : null) {
                    Dialog dialog2 = dlg;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
            }
        }, 2000L);
        // The 2000 ms delay counts from the postDelayed call just above, not from show().
        dlg.show();
    }

    /**
     * Works the same way as showHasGetDialog: a tap dismisses and then calls f, and after 2000 ms
     * the dialog is closed without calling f.
     */
    public final void showSuccessDialog(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(f, "f");
        DialogCouponSuccessBinding bd = DialogCouponSuccessBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "DialogCouponSuccessBindi…e(LayoutInflater.from(c))");
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), SizeUtils.dp2px(250.0f), SizeUtils.dp2px(186.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dlg.dismiss();
                f.invoke();
            }
        });
        // Dismiss automatically after two seconds if still showing
        bd.getRoot().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = dlg;
                // The isShowing check is what keeps this timed close from repeating a dismiss the
                // button has already done.
                if ((dialog != null) ? Boolean.valueOf(dialog.isShowing()) : null) {
                    Dialog dialog2 = dlg;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
            }
        }, 2000L);
        dlg.show();
    }
}
