package com.sy277.app.core.data.model.gonggao;

import java.util.List;

/**
 * The rolling-notices row: its notices and its kind (0 the home page's notices).
 */
public class LunBoGongGaoListVo {
    private final List<GongGaoVo> data;
    private final int type;

    public LunBoGongGaoListVo(List<GongGaoVo> data, int type) {
        this.data = data;
        this.type = type;
    }

    public List<GongGaoVo> getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
