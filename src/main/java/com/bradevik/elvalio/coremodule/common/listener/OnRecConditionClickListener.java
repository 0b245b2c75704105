/*
 * Click callbacks for a reset, an item position, a text value and a "more" action.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnRecConditionClickListener {
    void onRecConditionReset();

    void onRecConditionItemClick(int position);

    void onRecConditionTextClick(String value);

    void onRecConditionMoreClick();
}
