/*
 * Shows loading, error and empty views in place of a target view, configured through the nested
 * Builder. Building wraps the target in an OverlapViewHelper at once, which changes the view
 * hierarchy, so the target must already have a parent or sit under a content view. Each state view
 * is inflated on its first show and cached, then handed to the overlap helper. restore goes back
 * to the target.
 */
package com.bradevik.elvalio.coremodule.loading;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoadIngViewHelper {

    /**
     * Created in the constructor from builder.view; a null view fails there when its parent is
     * read.
     */
    public OverlapViewHelper overlapHelper;

    public View errorView;
    public int errorLayoutId;
    public View.OnClickListener retryListener;

    public View emptyView;
    public int emptyLayoutId;

    public View loadingView;
    public int loadingLayoutId;

    public LoadIngViewHelper(Builder builder) {
        overlapHelper = new OverlapViewHelper(builder.view);

        this.errorLayoutId = builder.errorLayoutId;
        this.emptyLayoutId = builder.emptyLayoutId;
        this.loadingLayoutId = builder.loadingLayoutId;


        retryListener = builder.retryListener;
    }

    public void showLoading(String tip) {
        if (loadingView == null) {
            // Inflated only once; later calls reuse the same instance, so state set on it persists
            // between shows.
            loadingView = overlapHelper.inflate2(loadingLayoutId);
        }
        overlapHelper.showView(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = overlapHelper.inflate2(errorLayoutId);
            // The click handler is attached once, at inflation, and reads retryListener at click
            // time rather than capturing it.
            errorView.setOnClickListener(this::onRetryClick);
        }
        overlapHelper.showView(errorView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = overlapHelper.inflate2(emptyLayoutId);
        }
        overlapHelper.showView(emptyView);
    }

    @SensorsDataInstrumented()
    private void onRetryClick(View view) {
        // With no retry listener, a click only reaches the analytics call.
        if (retryListener != null) {
            retryListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void restore() {
        overlapHelper.restore();
    }

    /**
     * Layout ids left unset stay 0 and the builder does no checking, so each state that is shown
     * needs its id set.
     */
    public static class Builder {
        public View view;

        public int errorLayoutId;
        public int emptyLayoutId;
        public int loadingLayoutId;

        public View.OnClickListener retryListener;

        public Builder() {

        }

        public LoadIngViewHelper build() {
            return new LoadIngViewHelper(this);
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setLoadingLayoutId(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayoutId(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayoutId(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setRetryListener(View.OnClickListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }
    }
}
