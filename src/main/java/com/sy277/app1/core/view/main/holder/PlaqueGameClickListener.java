/*
 * Holds the tapped game's GameItemVo. On click it parses the game id and type strings into ints
 * and asks AppJumpHelper for a "game_detail" jump.
 */
package com.sy277.app1.core.view.main.holder;

import android.app.Activity;
import android.view.View;

import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app1.model.main.recommend.CPG;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

import java.util.List;

/**
 * Tap on a game slot of a games plaque page: opens that game's detail page.
 */
public final class PlaqueGameClickListener implements View.OnClickListener {
    private final TablePlaqueVo.GameItemVo vo;

    public PlaqueGameClickListener(TablePlaqueVo.GameItemVo vo, List<TablePlaqueVo.GameItemVo> children,
            RecommendTTGHolder holder, CPG item) {
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        AppBaseJumpInfoBean.ParamBean param = new AppBaseJumpInfoBean.ParamBean();
        // A game id or type that is not numeric makes parseInt throw NumberFormatException during
        // the click.
        param.setGameid(Integer.parseInt(vo.getGameid()));
        param.setGame_type(Integer.parseInt(vo.getGame_type()));
        // The view's context is cast to Activity, so the listener needs a view whose context is an
        // Activity.
        new AppJumpHelper((Activity) v.getContext()).jump(new AppBaseJumpInfoBean("game_detail", param));
    }
}
