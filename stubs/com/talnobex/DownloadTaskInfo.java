// Stand-in for the com.talnobex ad SDK's download task record (vendor ad SDK, not served).
package com.talnobex;

public class DownloadTaskInfo {
    public String url;
    public String key;
    public String packageName;
    public String downloadType;
    /** Percent, 0 to 100. */
    public float progress;
    /** 0 added, 1 downloading, 2 paused, 3 downloaded, 4 installed, 5 failed. */
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DownloadTaskInfo{url=" + url + ", status=" + status + ", progress=" + progress + "}";
    }
}
