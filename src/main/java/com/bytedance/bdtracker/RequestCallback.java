package com.bytedance.bdtracker;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A request callback (see bo).
 */
public abstract class RequestCallback<T extends BaseVo> extends bo<T> {
}
