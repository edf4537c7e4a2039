/*
 * Builds a row of recommended menu entries, one centred TextView per RecommendedMenuVo.DataBean,
 * each a quarter of the screen wide with its icon above the label. createMenuItemView maps the
 * entry's icon key to a drawable, a position flag and an optional description string. It captures
 * these together with a parameter map holding the entry's api value. On tap, onMenuItemClick uses
 * api_flag to pick the target: 1 opens the information list, 2 opens a game list titled with the
 * entry name and described by that string, and other values do nothing.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.bdtracker.DensityUtils;
import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.appstore.audit.data.model.recommended.RecommendedMenuVo;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;
import com.sy277.app.base.holder.AbsHolder;

import java.util.TreeMap;

public class RecommendedMenuItemHolder extends BaseAuditItemHolder<RecommendedMenuVo, RecommendedMenuItemHolder.ViewHolder> {
    /**
     * Screen density is read once in the constructor and used to turn dp into pixels; with density
     * 3.0, the 10dp drawable padding becomes 30px.
     */
    private float density;

    public RecommendedMenuItemHolder(Context context) {
        super(context);

        density = DensityUtils.getDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private View createMenuItemView(RecommendedMenuVo.DataBean dataBean) {
        TextView menuTextView = new TextView(mContext);
        menuTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        menuTextView.setCompoundDrawablePadding((int) (density * 10));
        menuTextView.setGravity(Gravity.CENTER);

        menuTextView.setText(dataBean.getName());

        String dianpingStr = "";
        int flag = 0;

        int iconRes;
        // Each known key sets a flag from 1 to 4. Only keys 2 and 3 get a description, and key 3
        // joins two strings. Unknown keys leave flag 0, an empty description and the placeholder
        // icon.
        switch (dataBean.getIcon()) {
            case "navigation_icon_1":
                iconRes = R.mipmap.ic_audit_recommended_1;
                flag = 1;
                break;
            case "navigation_icon_2":
                iconRes = R.mipmap.ic_audit_recommended_2;
                flag = 2;

                dianpingStr = getS(R.string.dianping111);
                break;
            case "navigation_icon_3":
                iconRes = R.mipmap.ic_audit_recommended_3;
                flag = 3;

                dianpingStr = getS(R.string.dianping222) + getS(R.string.dianping333);

                break;
            case "navigation_icon_4":
                iconRes = R.mipmap.ic_audit_recommended_4;
                flag = 4;
                break;
            default:
                iconRes = R.mipmap.ic_placeholder;
        }

        // Putting the drawable in the top slot places the icon above the text.
        menuTextView.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(iconRes), null, null);

        TreeMap<String, String> dataMap = new TreeMap<>();
        dataMap.put("api", dataBean.getApi());

        // Lambdas can only capture effectively final locals, so the reassigned flag and
        // description are copied first.
        int finalFlag = flag;
        String finalDianpingStr = dianpingStr;
        menuTextView.setOnClickListener(v -> this.onMenuItemClick(dataBean, finalFlag, finalDianpingStr, dataMap, v));

        int itemWidth = DensityUtils.getScreenWidth(mContext) / 4;
        menuTextView.setLayoutParams(new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return menuTextView;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendedMenuVo recommendedMenuVo) {
        // Cleared before refilling because holders are reused. getData must not be null, or the
        // loop would throw.
        holder.flexBoxLayout.removeAllViews();

        for (RecommendedMenuVo.DataBean dataBean : recommendedMenuVo.getData()) {
            holder.flexBoxLayout.addView(createMenuItemView(dataBean));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_recommended_menu;
    }

    private void onMenuItemClick(RecommendedMenuVo.DataBean dataBean, int flag, String dianpingStr, TreeMap<String, String> dataMap, View v) {
        // api_flag selects the destination. The flag derived from the icon key matters only for
        // the extra check on the fourth entry.
        if (dataBean.getApi_flag() == 1) {
            startFragment(new AuditInformationListFragment());
        } else if (dataBean.getApi_flag() == 2) {
            // the fourth menu entry only opens when the check passes
            if (flag == 4) {
                if (checkAccess()) {
                    startFragment(AuditGameItemListFragment.newInstanceWithDescription(dataBean.getName(), dianpingStr, dataMap));
                }
            } else {
                startFragment(AuditGameItemListFragment.newInstanceWithDescription(dataBean.getName(), dianpingStr, dataMap));
            }
        }
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout flexBoxLayout;

        public ViewHolder(View rootView) {
            super(rootView);
            flexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);
        }
    }

}
