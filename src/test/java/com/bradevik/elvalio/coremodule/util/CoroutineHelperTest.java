/*
 * Checks CoroutineHelper's bridges from Observable with one that completes without emitting: await
 * throws NoSuchElementException, while safeAwait returns a result with Integer.MIN_VALUE as its
 * code.
 */
package com.bradevik.elvalio.coremodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;

import java.util.NoSuchElementException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** Awaiting a request's observable from a coroutine (given five seconds to end). */
@RunWith(RobolectricTestRunner.class)
public class CoroutineHelperTest {

    @Test
    public void awaitingAnObservableThatEndsWithoutAnItemReturns() throws Exception {
        try {
            // withTimeout turns an await that never resumes into a failure after five seconds
            // instead of a hung test.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TimeoutKt.withTimeout(5000,
                    (inner, awaiting) -> CoroutineHelperKt.await(Observable.empty(), awaiting), continuation));
            // Reached only if await returned normally; the expected exception skips it.
            fail("await returned without an item");
        } catch (NoSuchElementException expected) {
        }
        HttpResultBase<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TimeoutKt.withTimeout(5000,
                (inner, awaiting) -> CoroutineHelperKt.safeAwait(Observable.<HttpResultBase<String>>empty(), awaiting), continuation));
        // Integer.MIN_VALUE is the code safeAwait gives when no item came.
        assertEquals(Integer.MIN_VALUE, result.getCode());
    }
}
