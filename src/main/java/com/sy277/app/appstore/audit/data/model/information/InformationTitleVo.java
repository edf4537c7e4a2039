package com.sy277.app.appstore.audit.data.model.information;

/**
 * Marker row above the information rows of the recommended page.
 */
public class InformationTitleVo {
}
