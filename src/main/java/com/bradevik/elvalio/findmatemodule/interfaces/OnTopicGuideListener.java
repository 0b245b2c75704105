/*
 * A single no-argument callback fired when a topic guide is clicked.
 */
package com.bradevik.elvalio.findmatemodule.interfaces;

public interface OnTopicGuideListener {
    void onTopicGuideClick();
}
