/*
 * Builds and shows a modal dialog listing rewards from an OldUserBackVo.DataBean in a
 * RecyclerView. The dialog appears first, and then its list is wired up: a LinearLayoutManager and
 * a BaseRecyclerAdapter that maps each RewardVo to an OldUserBackItemHolder row. The title text
 * and the reward rows are derived from the data's fields, with null-to-empty fallbacks. The close
 * icon only dismisses the dialog. The button area first runs the caller's callback and then
 * dismisses.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.DensityUtils;
import com.bytedance.bdtracker.ContentDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.App;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.databinding.LayoutDialogOldUserBackBinding;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.RewardVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OldUserBackDlgHelper {
    public final void showDlg(@NotNull Context c, @Nullable OldUserBackVo.DataBean data, @NotNull final Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // With null data no dialog is created and f is never called.
        if (data == null) {
            return;
        }
        LayoutDialogOldUserBackBinding bd = LayoutDialogOldUserBackBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkExpressionValueIsNotNull(bd, "LayoutDialogOldUserBackB…e(LayoutInflater.from(c))");
        // Height comes from DensityUtils.dp2px for 432 dp, while the other size argument is passed
        // as the raw value -2.
        final ContentDialog dlg = new ContentDialog(c, bd.getRoot(), -2, DensityUtils.dp2px(c, 432.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
        RecyclerView recyclerView = bd.rlv;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "bd.rlv");
        recyclerView.setLayoutManager(new LinearLayoutManager(c));
        // The adapter binds RewardVo objects to OldUserBackItemHolder, so every element added to
        // the list below must be a RewardVo.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder().bind(RewardVo.class, new OldUserBackItemHolder(c)).build();
        RecyclerView recyclerView2 = bd.rlv;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "bd.rlv");
        recyclerView2.setAdapter(adapter);
        TextView textView = bd.tvTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "bd.tvTitle");
        String content = data.getContent();
        // Picks the title in order of preference: content, then tip_explain, then the empty
        // string. For example, with content null and tip_explain "x", the title is "x".
        if (content == null && (content = data.getTip_explain()) == null) {
            content = "";
        }
        textView.setText(content);
        List list = new ArrayList();
        String intergral = data.getIntergral();
        StringBuilder sb = new StringBuilder();
        // A null intergral becomes "", so this reward row is always added. With intergral "100",
        // the row's text is "100" followed by the R.string.jifen string.
        sb.append(intergral != null ? intergral : "");
        sb.append(App.d(R.string.jifen));
        String sb2 = sb.toString();
        String intergral_explain = data.getIntergral_explain();
        // The true flag marks this first row as the integral reward, and the item holder uses it
        // to choose the integral icon.
        list.add(new RewardVo(sb2, intergral_explain != null ? intergral_explain : "", true));
        List<String> coupon_names = data.getCoupon_names();
        if (coupon_names == null) {
            coupon_names = new ArrayList<>();
        }
        if (!coupon_names.isEmpty()) {
            for (String it : coupon_names) {
                // Null and empty names are skipped. For coupon_names ["A", "", null, "B"], rows
                // are added for A and B only, giving three rows in all. Every coupon row carries
                // the same coupon_explain text and the false flag.
                if ((it == null || it.length() == 0 ? 1 : 0) == 0) {
                    String coupon_explain = data.getCoupon_explain();
                    list.add(new RewardVo(it, coupon_explain != null ? coupon_explain : "", false));
                }
            }
        }
        // All rows reach the adapter in one call, after the dialog is already visible.
        adapter.addAllData(list);
        bd.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dlg.dismiss();
            }
        });
        bd.llButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Here f runs before dismiss, which is the reverse of the order used in the
                // booking and coupon dialogs.
                f.invoke();
                dlg.dismiss();
            }
        });
    }
}
