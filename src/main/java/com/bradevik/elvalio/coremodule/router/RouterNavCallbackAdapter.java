/*
 * Base class for ARouter navigation callbacks that supplies onArrival and onInterrupt bodies that
 * only log, so a subclass has to write only the remaining callbacks of the interface.
 */
package com.bradevik.elvalio.coremodule.router;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * @Desc NavigationCallback适配器
 */

public abstract class RouterNavCallbackAdapter implements NavigationCallback{

    @Override
    public void onArrival(Postcard postcard) {
        // Only logs at debug level under the tag "CallbackAdapter"; a subclass overrides this to
        // act on arrival.
        Log.d("CallbackAdapter", "onArrival default implements");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.d("CallbackAdapter", "onInterrupt default implements");
    }
}
