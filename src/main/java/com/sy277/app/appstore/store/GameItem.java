package com.sy277.app.appstore.store;

/**
 * A game of the store home list: name, icon URL and description.
 */
public final class GameItem {
    private final String name;
    private final String iconUrl;
    private final String description;

    public GameItem(String name, String iconUrl, String description) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }
}
