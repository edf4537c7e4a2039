package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

/**
 * Answer of the search page request: the hint word (searched when the box is empty), the text
 * shown as hint, the hot words and the ad picture.
 */
public class GameSearchDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String s_best_title;
        private String s_best_title_show;
        private List<SearchJumpInfoVo> s_best;
        private SearchJumpInfoVo s_best_pic;

        public String getS_best_title() {
            return s_best_title;
        }

        public String getS_best_title_show() {
            return s_best_title_show;
        }

        public List<SearchJumpInfoVo> getS_best() {
            return s_best;
        }

        public SearchJumpInfoVo getS_best_pic() {
            return s_best_pic;
        }
    }

    /**
     * A hot word or the ad: where it jumps (page_type + param), its texts and its tag
     * (t_type 1 hot, 2 new, 3 recommended).
     */
    public static class SearchJumpInfoVo extends AppBaseJumpInfoBean {
        private String pic;
        private String title;
        private String title2;
        private int t_type;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public int getT_type() {
            return t_type;
        }
    }
}
