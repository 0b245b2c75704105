/*
 * Wraps an Android Handler so that the queue holds posted Runnables and the message callback only
 * through weak references. Each post puts the Runnable in a ChainedRef node, links that node just
 * after the head of a doubly linked list, and gives the node's WeakRunnable to the inner
 * ExecHandler. The list keeps the Runnable strongly reachable from this object, while the queue
 * holds only weak references. Running or removing a callback unlinks its node, and every node
 * shares this object's one lock. Messages go straight to ExecHandler, which passes them to the
 * callback only while the callback is still reachable.
 */
package com.elvalio.baseui.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 不会引起内存泄露的 Handler
 */
@SuppressWarnings("unused")
public class WeakHandler {
    /**
     * Does the actual queueing; it sees only WeakRunnable wrappers and a weak reference to the
     * callback.
     */
    public final ExecHandler handler;

    @VisibleForTesting
    public final ChainedRef head;
    /**
     * Strong reference kept here so that the callback, which ExecHandler holds only weakly, stays
     * alive as long as this WeakHandler does.
     */
    public final Handler.Callback callback;
    /**
     * Passed to every node, so all link and unlink steps on the list are serialized on this single
     * lock.
     */
    public Lock lock = new ReentrantLock();

    public WeakHandler() {
        // lock is already set here because field initializers run before the constructor body.
        head = new ChainedRef(lock, null);
        this.callback = null;
        handler = new ExecHandler();
    }

    public WeakHandler(@Nullable Handler.Callback callback) {
        head = new ChainedRef(lock, null);
        this.callback = callback;
        handler = new ExecHandler(new WeakReference<>(callback));
    }

    public WeakHandler(@NonNull Looper l) {
        head = new ChainedRef(lock, null);
        callback = null;
        handler = new ExecHandler(l);
    }

    public WeakHandler(@NonNull Looper l, @NonNull Handler.Callback callback) {
        head = new ChainedRef(lock, null);
        this.callback = callback;
        handler = new ExecHandler(l, new WeakReference<>(callback));
    }

    public final void removeCallbacks(Runnable action) {
        // Looks for the most recently linked node whose Runnable is this same object. If action
        // was never posted, has already run or was already removed, nothing is found and the queue
        // is left untouched. When one Runnable is posted twice, only the newer wrapper is unlinked
        // and removed.
        WeakRunnable runnable = head.unlinkRunnable(action);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public final void removeCallbacks(Runnable action, Object token) {
        // Same lookup as above; the token then limits which queued entries of that wrapper are
        // removed.
        WeakRunnable runnable = head.unlinkRunnable(action);
        if (runnable != null) {
            handler.removeCallbacks(runnable, token);
        }
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    /**
     * A null token makes the Handler clear every queued callback and message.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Creates the node, links it under the lock and returns its WeakRunnable for the queue. The
     * explicit check rejects null even though the parameter is annotated.
     */
    public final WeakRunnable wrapRunnable(@NonNull Runnable r) {
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        // From here until it is unlinked, the list is the only strong holder of this node, and
        // through it of r.
        ChainedRef hardRef = new ChainedRef(lock, r);
        head.link(hardRef);
        return hardRef.weakRunnable;
    }

    /**
     * The object the queue actually holds: weak references to the user Runnable and to its node,
     * so a queued message does not by itself keep either one alive.
     */
    public static class WeakRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<ChainedRef> chainedRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<ChainedRef> chainedRef) {
            this.runnableRef = runnableRef;
            this.chainedRef = chainedRef;
        }

        @Override
        public void run() {
            // Reads the Runnable into a local first, so it stays reachable for the call below even
            // after its node is unlinked.
            Runnable runnable = this.runnableRef.get();
            ChainedRef reference = this.chainedRef.get();
            // Unlinking before running removes the node from the list even if the Runnable throws.
            // A node that was already collected needs no unlinking.
            if (reference != null) {
                reference.unlink();
            }
            // A Runnable that has been collected is skipped silently.
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Doubly linked list node; prev and next change only while lock is held.
     */
    public static class ChainedRef {
        @Nullable
        public ChainedRef next;
        @Nullable
        public ChainedRef prev;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable weakRunnable;
        @NonNull
        public Lock lock;

        public ChainedRef(@NonNull Lock lock, @NonNull Runnable r) {
            this.runnable = r;
            this.lock = lock;
            this.weakRunnable = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        @Nullable
        public WeakRunnable unlinkRunnable(Runnable runnable) {
            this.lock.lock();
            try {
                // Walks from the node after this one and compares by identity, so an equal but
                // distinct Runnable does not match.
                for (ChainedRef curr = this.next; curr != null; curr = curr.next) {
                    if (curr.runnable == runnable) {
                        // unlink takes the same lock again, which works only because the lock is a
                        // ReentrantLock.
                        return curr.unlink();
                    }
                }
            } finally {
                this.lock.unlock();
            }
            return null;
        }

        /**
         * Detaches this node by joining its neighbours, then clears its own links. On a node that
         * is already detached nothing changes, and its WeakRunnable is still returned.
         */
        public WeakRunnable unlink() {
            this.lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.weakRunnable;
        }

        /**
         * Inserts ref right after this node, so newest nodes come first: with head -> A, linking B
         * gives head -> B -> A.
         */
        public void link(@NonNull ChainedRef ref) {
            this.lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = ref;
                }
                ref.next = this.next;
                this.next = ref;
                ref.prev = this;
            } finally {
                this.lock.unlock();
            }
        }
    }

    /**
     * Handler that passes its messages to a callback it holds only weakly.
     */
    public static class ExecHandler extends Handler {
        public final WeakReference<Callback> callbackRef;

        public ExecHandler() {
            // Without a callback, handleMessage drops every message; the no-argument super
            // constructor uses the current thread's Looper.
            this.callbackRef = null;
        }

        public ExecHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public ExecHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public ExecHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages are dropped when no callback was given or when it has been collected.
            if (callbackRef == null) {
                return;
            }
            Callback callback = this.callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

}
