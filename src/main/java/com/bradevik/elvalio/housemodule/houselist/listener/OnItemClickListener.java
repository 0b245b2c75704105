/*
 * Callback that receives a clicked item's view and its list position.
 */
package com.bradevik.elvalio.housemodule.houselist.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View itemView, int position);
}
