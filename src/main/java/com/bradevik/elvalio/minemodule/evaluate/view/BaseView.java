/*
 * Binds a presenter type parameter to the ViewUnion UI operations.
 */
package com.bradevik.elvalio.minemodule.evaluate.view;

import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;

public interface BaseView<P extends BBasePresenter> extends ViewUnion {

}
