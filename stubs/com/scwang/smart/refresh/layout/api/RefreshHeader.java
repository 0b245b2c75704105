/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): the view shown above the content
 * when pulled down.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
