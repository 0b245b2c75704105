/*
 * Callbacks for a tap on a photo and for a tap on one of its child views.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.contract;

import android.view.View;

public interface OnPhotoClickListener {
    void onPhotoClick(View view, int flag, Object model, int id);
    void onPhotoChildClick(int id,View clickView);
}
