/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): the view shown below the content
 * when pulled up.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {

    /** Shows (or stops showing) that there is nothing more to load; true if the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
