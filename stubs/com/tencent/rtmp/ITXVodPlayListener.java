// Stand-in for Tencent LiteAV's com.tencent.rtmp.ITXVodPlayListener (vendor video SDK, not served): the
// player's events (codes in TXLiveConstants) and network statistics.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
