/*
 * Callbacks for a picture removal by parent and child indices, or a deletion by one position.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnDeleteHousePicListener {

    void onHousePicRemoved(int parentPosition, int childPosition);

    void onHousePicDeleted(int position);
}
