/*
 * Ties an Rx observable's lifecycle to a loading view. On subscribe it shows the empty state. Each
 * item then restores the view or shows an error, and a stream error shows the error state. Calls
 * made off the main thread are posted to the main looper, so the view helper is only touched
 * there. handleResult and handleError are open for subclasses.
 */
package com.bradevik.elvalio.coremodule.http

import android.os.Handler
import android.os.Looper
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.loading.LoadIngViewHelper
import rx.Observable

open class LoadingViewTransformer<T>(val viewHelper: LoadIngViewHelper) : Observable.Transformer<T, T> {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val isMainThread: Boolean
        get() {
            return Looper.myLooper() == Looper.getMainLooper()
        }


    open fun handleResult(data: T) {
        val result = data
        // Only an HttpResultBase with a nonzero code counts as a failure. For example, code 0
        // restores and code 5 shows the error. An item of any other type always restores.
        if (result is HttpResultBase<*> && result.code != 0) {
            viewHelper.showError()
        } else {
            viewHelper.restore()
        }
    }

    open fun handleError(throwable: Throwable) {
        viewHelper.showError()
    }


    override fun call(t: Observable<T>): Observable<T> {
        // Posts to the main looper run in order, so a posted showEmpty runs before any result
        // posted after it.
        return t.doOnSubscribe {
            if (isMainThread) {
                viewHelper.showEmpty()
            } else {
                handler.post {
                    viewHelper.showEmpty()
                }
            }
        }.doOnNext {
            if (isMainThread) {
                handleResult(it)
            } else {
                handler.post {
                    handleResult(it)
                }
            }
        }.doOnError {
            if (isMainThread) {
                handleError(it)
            } else {
                handler.post {
                    handleError(it)
                }
            }
        }
    }

}
