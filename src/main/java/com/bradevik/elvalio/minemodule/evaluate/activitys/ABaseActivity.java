/*
 * Base activity that fulfils the ViewUnion view contract for presenters of type P. onCreate lays
 * out the screen through initLayout, which by default sets getLayoutId as the content view, and
 * then stores the presenter from createPresenter. The presenter is destroyed and cleared when the
 * window detaches. Inline loading states go through loadingHelper, which stays null, making those
 * calls no-ops, unless a subclass builds it. One lazily created dialog is shared by setRefreshing,
 * showError and dismissLoading.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.coremodule.loading.LoadIngViewHelper;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.ViewUnion;

public abstract class ABaseActivity<P extends BBasePresenter> extends RxAppCompatActivity implements
        ViewUnion {

    public Dialog dialog;
    public LoadIngViewHelper loadingHelper;

    static {
        // 允许从资源中加载矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Retry entry point: returns the content view from any loading, empty or error state before
     * asking the subclass to fetch again.
     */
    public void reloadPage() {
        if (loadingHelper != null) {
            loadingHelper.restore();
        }
        loadData();
    }

    @Override
    public void startActivity2(Class<? extends AppCompatActivity> clazz, Bundle bundle, boolean finish) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.restore();
        }
    }

    @Override
    public void startIntent(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.showLoading(null);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Builds the loading dialog on first use and reuses that instance on later calls;
        // dismissLoading hides it.
        if (dialog == null) {
            dialog = CoreDialogUtil.createLoadingDialog(this);
        }
        CoreDialogUtil.showDialogSafely(dialog, ABaseActivity.this);
    }

    @Override
    public void setTitleRes(int titleLine) {
        if (loadingHelper != null) {
            loadingHelper.restore();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before the presenter is made; a subclass that overrides onCreate
        // and calls super first finds both the views and presenter ready.
        initLayout();
        setPresenter(createPresenter());
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check keeps a second detach from calling destroy again; after this, any later
        // use of presenter by a subclass sees null.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void showError(boolean retry, String message) {
        // Shares the dialog field with setRefreshing, so the message is used only when no dialog
        // has been built yet; otherwise the existing dialog is shown again.
        if (dialog == null) {
            dialog = CoreDialogUtil.createLoadingDialogWithText(this, message);
        }
        CoreDialogUtil.showDialogSafely(dialog, this);
    }

    public abstract void loadData();

    public void initLayout() {
        setContentView(getLayoutId());
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    /**
     * Set once in onCreate and cleared on window detach.
     */
    public P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dismissLoading() {
        // Hides whichever dialog setRefreshing or showError built; the instance is kept for reuse.
        CoreDialogUtil.dismissDialogSafely(dialog, ABaseActivity.this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
