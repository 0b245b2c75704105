/*
 * Callback pair letting an implementer react to a camera or album selection.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnCommonChoosePicListener {

    void onCameraSelected();

    void onAlbumSelected();
}
