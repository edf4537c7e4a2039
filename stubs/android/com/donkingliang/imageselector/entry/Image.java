// Stand-in for the ImageSelector picture entry (com.github.donkingliang:ImageSelector, an app-modified
// version), which the registry doesn't serve. The code sets it through the obfuscated names t (path or
// URL) and u (type, 1 = a picture from the network).
package com.donkingliang.imageselector.entry;

public class Image {
    private String path;
    private int type;

    public Image() {
    }

    /** Sets the path or URL. */
    public void t(String path) {
        this.path = path;
    }

    /** Sets the type (1 = network picture). */
    public void u(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
