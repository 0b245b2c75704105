/*
 * Turns RxJava 1 Observables into suspending calls. Each function subscribes on the io scheduler,
 * resumes the coroutine with the first item, and unsubscribes if the coroutine is cancelled. await
 * throws on errors and on empty completion. safeAwait instead wraps those outcomes in an
 * HttpResultBase and returns it as a value, rethrowing only CancellationException.
 */
package com.bradevik.elvalio.coremodule.util

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Observer
import rx.schedulers.Schedulers

/**
 * Resumes the coroutine with the value from onNext and passes any error on as an exception;
 * completing without an item ends it with NoSuchElementException.
 */
suspend fun <T> Observable<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        this.subscribeOn(Schedulers.io()).subscribe(object : Observer<T> {
            override fun onCompleted() {
                // onCompleted arrives after onNext has already resumed the continuation, so the
                // isActive check skips a second resume, which would throw.
                if (continuation.isActive) {
                    continuation.resumeWithException(NoSuchElementException("Observable completed without an item"))
                }
            }

            override fun onError(e: Throwable) {
                if (e is CancellationException) {
                    continuation.resumeWithException(e)
                } else {
                    continuation.resumeWithException(e)
                }
            }

            override fun onNext(t: T) {
                continuation.resume(t)
            }
        }).also { subscription ->
            continuation.invokeOnCancellation {
                subscription.unsubscribe()
            }
        }
    }
}

suspend fun <T> Observable<HttpResultBase<T>>.safeAwait(): HttpResultBase<T> {
    return suspendCancellableCoroutine { continuation ->
        this.subscribeOn(Schedulers.io()).subscribe(object : Observer<HttpResultBase<T>> {
            override fun onNext(t: HttpResultBase<T>) {
                continuation.resume(t)
            }

            override fun onCompleted() {
                if (continuation.isActive) {
                    continuation.resume(HttpResultBase(NoSuchElementException("Observable completed without an item")))
                }
            }

            override fun onError(e: Throwable) {
                if (e is CancellationException) {
                    continuation.resumeWithException(e)
                } else {

                    // Any other error comes back as HttpResultBase(e), so callers check the result
                    // instead of catching.
                    continuation.resume(HttpResultBase(e))
                }
            }

        }).also { subscription ->
            continuation.invokeOnCancellation {
                subscription.unsubscribe()
            }
        }

    }
}
