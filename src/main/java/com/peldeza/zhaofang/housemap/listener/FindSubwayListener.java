/*
 * Callback that receives a subway name as a string.
 */
package com.peldeza.zhaofang.housemap.listener;

public interface FindSubwayListener {
    public void subway(String name);
}
