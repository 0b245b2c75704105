/*
 * Holds the view and model of a presenter and releases both in destroy.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import com.bradevik.elvalio.minemodule.evaluate.model.BaseModel;
import com.bradevik.elvalio.minemodule.evaluate.view.BaseView;

/**
 * 基类[控制器]
 */
public abstract class ABasePresenter<V extends BaseView<? extends BBasePresenter>, M extends BaseModel> implements BBasePresenter {
    public M model;
    public V view;

    public ABasePresenter(V view) {
        this.view = view;
        // createModel runs before any subclass field initializer, so it can rely only on view,
        // which is set just above.
        model = createModel();
    }

    public abstract M createModel();

    @Override
    public void destroy() {
        this.view = null;
        if (model != null) {
            model.destroy();
            model = null;
        }
    }
}
