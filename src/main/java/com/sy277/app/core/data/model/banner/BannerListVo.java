package com.sy277.app.core.data.model.banner;

import java.util.List;

/**
 * A banner row: its banners and its kind (0 the home page's banners).
 */
public class BannerListVo {
    private final List<BannerVo> data;
    private final int type;

    public BannerListVo(List<BannerVo> data, int type) {
        this.data = data;
        this.type = type;
    }

    public List<BannerVo> getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
