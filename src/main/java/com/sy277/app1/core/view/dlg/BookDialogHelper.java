/*
 * Shows two modal ContentDialog boxes built from view bindings. The first has a single button that
 * only closes it. The second has a close button and a confirm button, and only the confirm button
 * runs the caller's callback. Both turn off cancelling by back press and by touching outside, so
 * their buttons are the only way to close them.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.bdtracker.ContentDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.sy277.app.databinding.DialogBookSuccessBinding;
import com.sy277.app.databinding.DialogUnbookBinding;

import org.jetbrains.annotations.NotNull;

public final class BookDialogHelper {
    public final void showBookSuccessDialog(@NotNull Context c) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        DialogBookSuccessBinding bd = DialogBookSuccessBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "DialogBookSuccessBinding…e(LayoutInflater.from(c))");
        // Sizes are written in dp and turned into pixels with SizeUtils.dp2px, so the box scales
        // with the screen; at density 2 the 250 and 186 dp values become 500 and 372 px.
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), SizeUtils.dp2px(250.0f), SizeUtils.dp2px(186.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * f is called at most once per dialog, and only when tvSure is tapped.
     */
    public final void showUnBookCheckDialog(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(f, "f");
        DialogUnbookBinding bd = DialogUnbookBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "DialogUnbookBinding.infl…e(LayoutInflater.from(c))");
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), SizeUtils.dp2px(260.0f), SizeUtils.dp2px(172.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dlg.dismiss();
            }
        });
        bd.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog is dismissed before f runs, so the callback sees it already closed.
                // Tapping tvClose closes the dialog without ever calling f.
                dlg.dismiss();
                f.invoke();
            }
        });
        dlg.show();
    }
}
