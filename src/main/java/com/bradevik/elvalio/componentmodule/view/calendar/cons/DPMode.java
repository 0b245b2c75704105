/*
 * Selection modes read by MonthView.pick.
 */
package com.bradevik.elvalio.componentmodule.view.calendar.cons;

/**
 * 日历的选择方式：单选一天、多选，或只显示不能选。
 */
public enum DPMode {
    /**
     * NONE makes taps pick nothing.
     */
    SINGLE, MULTIPLE, NONE
}
