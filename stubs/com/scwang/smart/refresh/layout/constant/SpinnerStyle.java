/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): how a header or footer moves
 * while pulled (this layout translates it with the content).
 */
package com.scwang.smart.refresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
