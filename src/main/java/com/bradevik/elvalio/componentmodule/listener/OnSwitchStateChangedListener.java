/*
 * Callback that reports a switch's new on/off state.
 */
package com.bradevik.elvalio.componentmodule.listener;

public interface OnSwitchStateChangedListener {
    void onStateChanged(boolean b);
}
