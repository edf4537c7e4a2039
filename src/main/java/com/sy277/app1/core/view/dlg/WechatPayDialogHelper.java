/*
 * Shows a modal ContentDialog with close and confirm buttons. Only the confirm button runs the
 * caller's callback, and it does so before the dialog is dismissed. Cancelling by back press or by
 * touching outside is turned off, so the buttons are the only way out.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.ContentDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.sy277.app.databinding.LayoutWechatPluginDialogBinding;

import org.jetbrains.annotations.NotNull;

public final class WechatPayDialogHelper {
    public final void showDialog(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(f, "f");
        LayoutWechatPluginDialogBinding bd = LayoutWechatPluginDialogBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "LayoutWechatPluginDialog…e(LayoutInflater.from(c))");
        // Height comes from DensityUtils.dp2px for 288 dp, and the other size is the raw value -2.
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), -2, DensityUtils.dp2px(c, 288.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        // The dialog is shown before the listeners are attached, which is harmless because clicks
        // are only handled later on the same thread.
        dlg.show();
        bd.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dlg.dismiss();
            }
        });
        bd.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // f runs while the dialog is still showing, and the dialog is dismissed
                // afterwards. Tapping tvClose never calls f.
                f.invoke();
                dlg.dismiss();
            }
        });
    }
}
