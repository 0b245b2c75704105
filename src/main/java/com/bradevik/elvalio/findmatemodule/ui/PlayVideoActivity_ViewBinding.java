/*
 * Assigns PlayVideoActivity's progress bar and player view from a root view and clears both on
 * unbind. No click handlers are attached, so there is nothing to detach. A second unbind finds
 * target null and throws.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.bradevik.elvalio.findmatemodule.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity playVideoActivity) {
        // Uses the decor view as root, so the layout must already be set on the activity.
        this(playVideoActivity, playVideoActivity.getWindow().getDecorView());
    }

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity playVideoActivity, View view) {
        this.target = playVideoActivity;
        playVideoActivity.progressBar = (ProgressBar) Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // Throws IllegalStateException when the id is missing or the view is not a
        // SuperPlayerView.
        playVideoActivity.superPlayerView = (SuperPlayerView) Utils.findRequiredViewAsType(view, R.id.superPlayer, "field 'superPlayer'", SuperPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoActivity playVideoActivity = this.target;
        if (playVideoActivity != null) {
            this.target = null;
            playVideoActivity.progressBar = null;
            playVideoActivity.superPlayerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
