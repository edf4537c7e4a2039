/*
 * Shows one AuditGameXhInfoVo.DataBean entry in the recharge-recycle pick list and marks whether
 * it is currently chosen. Each bind writes the entry's show name and recharge total. When the
 * hosting fragment is an AuditTransactionChooseXhFragment, the bind asks that fragment whether the
 * entry's id is selected and paints the row background and icon to match. Selection state is held
 * by that fragment, not by this holder, so a row shows a changed selection only after it is bound
 * again.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseXhFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;

/*
 * 充值回收 回收小号列表
 */
public class AuditTradeChooseGameXhItemHolder extends BaseAuditItemHolder<AuditGameXhInfoVo.DataBean, AuditTradeChooseGameXhItemHolder.ViewHolder> {

    public AuditTradeChooseGameXhItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameXhInfoVo.DataBean data) {
        holder.accountText.setText(data.getXh_showname());
        // The total is converted to a String and passed as the format argument of
        // string_xh_recharge_count; for example, a total of 50 is inserted as "50".
        holder.topUpText.setText(mContext.getResources().getString(R.string.string_xh_recharge_count, String.valueOf(data.getTotal())));
        holder.itemLayout.setEnabled(true);
        //判断当前item的条目是否被选择了
        boolean isChecked = false;
        BaseFragment fragment = _mFragment;
        // _mFragment comes from the base holder. If it is null or another fragment type, the
        // instanceof check fails, isChecked stays false and the row is drawn unselected.
        if(fragment!=null && (fragment instanceof AuditTransactionChooseXhFragment)){
            AuditTransactionChooseXhFragment xhFragment = (AuditTransactionChooseXhFragment) fragment;
            isChecked = xhFragment.isSelectedItem(data.getId());

        }
        // Both branches set the background and the icon, so a recycled row never keeps the
        // selected look of the entry it showed before.
        if(isChecked){
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fff8f1));
            holder.selectableIcon.setImageResource(R.mipmap.ic_recycle_account_selected);
        }else{
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            holder.selectableIcon.setImageResource(R.mipmap.ic_recycle_account_enable_selected);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_layout_select_recycle;
    }

    public class ViewHolder extends AbsHolder {

        private ImageView selectableIcon;
        private TextView accountText;
        private TextView topUpText;
        private LinearLayout itemLayout;

        public ViewHolder(@NonNull View v){
            super(v);
            itemLayout = (LinearLayout) findViewById(R.id.item_view);
            selectableIcon = (ImageView)findViewById(R.id.iv_selectable);
            accountText = (TextView)findViewById(R.id.tv_xh_account);
            topUpText = (TextView)findViewById(R.id.tv_xh_account_top_up);
        }
    }


}
