package com.sy277.app.download;

/**
 * One game download: the record DownDbInstance keeps and the download list shows. id is the game
 * id (the record's key and the APK's file name); downloadId is the host DownloadManager's id of
 * the running download; status, bytesSoFar and totalSize are its last polled state (DownloadManager
 * STATUS_* values).
 */
public class DownloadInfo {
    public String id;
    public String gameName;
    public String gameIcon;
    public String downloadUrl;
    /** the game client's package, for the installed check and launch */
    public String packageName;
    public int gameType;
    public int needSplitApk;
    public long downloadId;
    public String filePath;
    public int status;
    public int bytesSoFar;
    public int totalSize;
    public int installState;
    public int updateState;
    /** the download list's manage mode (rows show delete); not stored */
    private transient boolean manageable;

    public long getDownloadId() {
        return downloadId;
    }

    public int getInstallState() {
        return installState;
    }

    public boolean isManageable() {
        return manageable;
    }

    public void setManageable(boolean manageable) {
        this.manageable = manageable;
    }
}
