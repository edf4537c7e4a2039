package com.sy277.app.appstore.audit.data.model.recommended;

/**
 * Marker row under the information rows of the recommended page.
 */
public class LoadMoreVo {
}
