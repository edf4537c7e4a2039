/*
 * Holds one information entry: a String id, title, picture and url, and a long add_time. The
 * values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

public class InformationVo {
    private String id;
    private String title;
    private String pic;
    private String url;
    /**
     * Kept as a long; nothing here fixes its unit.
     */
    private long add_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public long getAdd_time() {
        return add_time;
    }

}
