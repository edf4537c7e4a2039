package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of a activity search: one page of results.
 */
public class SearchActiveListVo extends BaseVo {
    public List<SearchActiveVo> data;

    public List<SearchActiveVo> getData() {
        return data;
    }
}
