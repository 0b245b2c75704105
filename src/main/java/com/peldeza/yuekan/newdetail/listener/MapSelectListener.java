/*
 * Callback contract that reports a selected position, as an int index, to an implementer.
 */
package com.peldeza.yuekan.newdetail.listener;

public interface MapSelectListener {
    void select(int position);
}
