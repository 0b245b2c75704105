// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayConfig (vendor video SDK, not served): cache,
// progress and preload settings of the player. The stand-in neither downloads, caches nor decodes, so the
// settings have no effect.
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setCacheFolderPath(String cacheFolderPath) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }

    public void setProgressInterval(int intervalMs) {
    }

    public void setMaxPreloadSize(int sizeMb) {
    }
}
