/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): what the layout hands its
 * header and footer when it sets them up.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
}
