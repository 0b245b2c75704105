/*
 * Single-method callback contract; implementers receive onBindWeibo with no arguments.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnBindWeiboListener {
    void onBindWeibo();
}
