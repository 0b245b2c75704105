/*
 * Listener interface that receives the chosen orientation value as a string.
 */
package com.bradevik.elvalio.housemodule.publishhouse.interfaces;

/**
 * 朝向选择
 */
public interface OrientationListener {

    void onOrientationSelected(String orientation);
}
