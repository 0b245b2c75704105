package com.bradevik.elvalio.coremodule.msgcount;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 未读消息数：IM会话未读数(由 RongIMManager 更新)与消息中心广播未读数(third count)之和。
 * Observers are told the total on the main thread whenever either part changes.
 */
public class MsgCountManager {
    private static final MsgCountManager INSTANCE = new MsgCountManager();

    private final List<UnReadMessageObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int imCount;
    private volatile int thirdCount;

    private MsgCountManager() {
    }

    public static MsgCountManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(UnReadMessageObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(UnReadMessageObserver observer) {
        observers.remove(observer);
    }

    public void register(UnReadMessageObserver observer) {
        addObserver(observer);
    }

    public void unregister(UnReadMessageObserver observer) {
        removeObserver(observer);
    }

    public int getTotalCount() {
        return imCount + thirdCount;
    }

    public int getUnreadCount() {
        return getTotalCount();
    }

    public int getImCount() {
        return imCount;
    }

    public void setImCount(int imCount) {
        this.imCount = Math.max(imCount, 0);
        notifyObservers();
    }

    public int getThirdCount() {
        return thirdCount;
    }

    public void setThirdCount(int thirdCount) {
        this.thirdCount = Math.max(thirdCount, 0);
        notifyObservers();
    }

    private void notifyObservers() {
        mainHandler.post(() -> {
            int total = getTotalCount();
            for (UnReadMessageObserver observer : observers) {
                observer.onUnreadCountChanged(total);
            }
        });
    }
}
