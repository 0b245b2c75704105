package com.elvalio.baseui.toast.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * A toast that subclasses show by their own means instead of the system toast queue: it holds the
 * view to show and where and how long to show it.
 */
public abstract class BaseSupportToast {

    protected View view;
    protected int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    protected int xOffset;
    protected int yOffset;
    protected int duration = Toast.LENGTH_SHORT;

    public BaseSupportToast(Context context) {
    }

    public abstract void show();

    public abstract void cancel();
}
