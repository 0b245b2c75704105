/*
 * Adds a lazily inflated toolbar and a LoadIngViewHelper to the base activity. initLayout replaces
 * the plain content view with a shared root layout, places the subclass layout inside it and wraps
 * that layout in a helper whose retry button calls reloadPage. The toolbar lives in a ViewStub and
 * exists only after setToolbarVisible(true); setToolbarTitle and the onStart navigation setup skip
 * it while it is null.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.loading.LoadIngViewHelper;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.evaluate.presenter.BBasePresenter;
import com.bradevik.elvalio.minemodule.evaluate.view.ViewUnion;

public abstract class ABaseToolbarActivity<P extends BBasePresenter> extends ABaseActivity<P> implements
        ViewUnion {

    public SimpleToolbar toolbar;

    public void setToolbarTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Needs the toolbar already inflated, since getToolbar returns the field without a check.
     */
    public final void initNavigation() {
        getToolbar().setNavigationIcon(R.drawable.ic_back_white);
        getToolbar().setNavigationOnClickListener(this::onNavigationClick);
    }

    public void setToolbarVisible(boolean visible) {
        if (visible) {
            // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
            // stub is looked up only while the toolbar field is still null.
            if (toolbar == null) {
                ViewStub vs = findViewById(R.id.vs_toolbar);
                toolbar = (SimpleToolbar) vs.inflate();
            }
            toolbar.setVisibility(View.VISIBLE);
        } else {
            if (toolbar != null) {

                toolbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigation icon and back handling are wired here only on API 21 and below, and only
        // when the toolbar has been shown and isToolbarEnabled returns true.
        if (getToolbar() != null && isToolbarEnabled() &&
                (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)) {
            initNavigation();
        }

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_toolbar_base);
        LinearLayout llRoot = findViewById(R.id.root);
        // Inflated with the root as parent for its layout params but attached by hand, so the same
        // view can be handed to the loading helper.
        View contentView = LayoutInflater.from(this).inflate(getLayoutId(), llRoot, false);
        llRoot.addView(contentView);
        loadingHelper = new LoadIngViewHelper.Builder()
                .setView(contentView)
                .setEmptyLayoutId(R.layout.empty_layout)
                .setErrorLayoutId(R.layout.layout_errorview)
                .setLoadingLayoutId(R.layout.layout_loadingview)
                .setRetryListener(this::onLoadRetry)
                .build();
    }

    @SensorsDataInstrumented
    private void onLoadRetry(View view) {
        reloadPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNavigationClick(View view) {
        // Tracking runs after the back action, on the view that was clicked.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    public String getTitleText() {
        return toolbar.getTitle();
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
