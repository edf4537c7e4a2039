/*
 * Wraps the three parts of the recommended page in a nested DataBean: the menu, the game circle
 * and a list of information entries. Each part stays null until filled, so a caller that builds
 * rows from them checks each part separately.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * The recommended page's answer: menu, game circle and the first information rows.
 */
public class AuditRecommendedVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private RecommendedMenuVo menu;
        private ReGameCircleVo game_circle;
        private List<InformationVo> information;

        public RecommendedMenuVo getMenu() {
            return menu;
        }

        public ReGameCircleVo getGame_circle() {
            return game_circle;
        }

        public List<InformationVo> getInformation() {
            return information;
        }

    }

}
