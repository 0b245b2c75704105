package com.bradevik.elvalio.coremodule.http

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import rx.Observable

/**
 * Shows the dialog on subscribe and dismisses it on an item, an error, completion or unsubscription. Work that arrives off the
 * main thread is posted to the main looper.
 */
open class DialogTransformer<T>(val dialog: Dialog) : Observable.Transformer<T, T> {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val isMainThread: Boolean
        get() {
            return Looper.myLooper() == Looper.getMainLooper()
        }


    open fun handleResult(data: T) {
        dismissDialogSafely()
        val result = data
        if (result is HttpResultBase<*>) {
            // Only a HttpResultBase with a nonzero code shows its message; any other item just
            // dismisses the dialog.
            if (result.code != 0) {
                ToastUtil.show(result.msg)
            }
        }
    }

    open fun handleError(throwable: Throwable) {
        dismissDialogSafely()
        ToastUtil.show(dialog.context.getString(R.string.net_error))
    }

    private fun dismissDialogSafely() {
        try {
            dialog.dismiss()
        } catch (ignore: Throwable) {
        }
    }

    private fun dismissDialogPosted() {
        handler.post {
            dismissDialogSafely()
        }
    }

    private fun showDialogSafely() {
        try {
            dialog.show()
        } catch (ignore: Throwable) {
        }
    }

    override fun call(t: Observable<T>): Observable<T> {
        return t.doOnSubscribe {
            // Skipped when the dialog is already showing, so a dialog shared by several requests
            // is shown only once.
            if (!dialog.isShowing) {
                if (isMainThread) {
                    showDialogSafely()
                } else {
                    handler.post {
                        showDialogSafely()
                    }
                }
            }
        }.doOnNext {
            // Items that arrive once the dialog is no longer showing get no handling and no toast.
            // Off the main thread the check waits its turn behind the posted show.
            if (isMainThread) {
                if (dialog.isShowing) handleResult(it)
            } else {
                handler.post {
                    if (dialog.isShowing) handleResult(it)
                }
            }
        }.doOnError {
            if (isMainThread) {
                if (dialog.isShowing) handleError(it)
            } else {
                handler.post {
                    if (dialog.isShowing) handleError(it)
                }
            }
        }.doOnCompleted {
            dismissDialogPosted()
        }.doOnUnsubscribe {
            dismissDialogPosted()
        }
    }

}
