// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: the record of one download
// (its state, how far it got, where it goes and the caller's extra).
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Serializable extra1;
    public Throwable exception;
}
