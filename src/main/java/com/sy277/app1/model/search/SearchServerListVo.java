package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of a server-opening search: one page of results.
 */
public class SearchServerListVo extends BaseVo {
    public List<SearchServerVo> data;

    public List<SearchServerVo> getData() {
        return data;
    }
}
