/*
 * Requires each presenter to supply an activity for lifecycle binding and a destroy method.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * MVP中基类[控制器]
 */
public interface BBasePresenter {
    RxAppCompatActivity getActivity();

    /**
     * 释放资源
     */
    void destroy();
}
