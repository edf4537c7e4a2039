/*
 * Binds the description text and lays screenshots side by side in a linear layout. The screenshot
 * views are created fresh on each bind after the old ones are removed.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.appstore.audit.view.game.BaseAuditItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

/**
 * The game description with its screenshots (welfare tab of the game detail).
 */
public class AuditGameDesItemHolder extends BaseAuditItemHolder<AuditGameDesVo, AuditGameDesItemHolder.ViewHolder> {

    public AuditGameDesItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameDesVo des) {
        holder.description.setText(des.getDescription());
        // Removing first keeps a rebind from stacking the previous game's screenshots in front of
        // these.
        holder.screenshots.removeAllViews();
        // With no screenshot list, only the text shows and the row stays empty.
        if (des.getScreenshot() != null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            for (String url : des.getScreenshot()) {
                ImageView image = new ImageView(mContext);
                // Each screenshot is 120 by 210 dp, taller than wide, with an 8dp gap on its
                // right. At density 2 that is 240 by 420 px with a 16 px gap.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (120 * density), (int) (210 * density));
                params.setMargins(0, 0, (int) (8 * density), 0);
                ImageLoader.loadImage(mContext, url, image, R.mipmap.img_placeholder_v_2);
                holder.screenshots.addView(image, params);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_detail_des;
    }

    public class ViewHolder extends AbsHolder {
        private TextView description;
        private LinearLayout screenshots;

        public ViewHolder(View rootView) {
            super(rootView);
            description = (TextView) findViewById(R.id.tv_description);
            screenshots = (LinearLayout) findViewById(R.id.ll_game_info_pic);
        }
    }
}
