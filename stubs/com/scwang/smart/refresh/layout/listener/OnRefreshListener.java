/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): told when a refresh starts.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
