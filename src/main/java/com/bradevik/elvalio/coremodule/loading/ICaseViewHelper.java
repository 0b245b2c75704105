/*
 * Defines how to swap the view shown in one layout slot, by view or layout id, and restore the
 * original.
 */
package com.bradevik.elvalio.coremodule.loading;

import android.content.Context;
import android.view.View;

public interface ICaseViewHelper {
    View getOriginalView();

    View getCurrentView();

    void restore();

    View inflate2(int layoutId);

    void showLayout(int layoutId);

    void showView(View view);

    Context getContext();
}
