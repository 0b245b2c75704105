/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): the states a pull passes through.
 */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    ReleaseToTwoLevel,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
