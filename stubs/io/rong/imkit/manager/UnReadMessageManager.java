// Stand-in for RongCloud IMKit's io.rong.imkit.manager.UnReadMessageManager (vendor SDK, not served):
// observers of the unread count of some conversation types. Each observer gets the count when added and
// again whenever it changes in the local message store.
package io.rong.imkit.manager;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager {

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> lastCounts = new LinkedHashMap<>();

    private UnReadMessageManager() {
        RongIMClient.getInstance().addOnMessageChangedListener((type, targetId) -> refresh(false));
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** Null or empty types mean every type. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        synchronized (this) {
            observers.put(observer, types == null || types.length == 0 ? Conversation.ConversationType.values() : types);
            lastCounts.remove(observer);
        }
        mainHandler.post(() -> refresh(true));
    }

    public synchronized void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        lastCounts.remove(observer);
    }

    private void refresh(boolean newOnly) {
        Map<IUnReadMessageObserver, Integer> changed = new LinkedHashMap<>();
        synchronized (this) {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
                Integer last = lastCounts.get(entry.getKey());
                if (newOnly && last != null) {
                    continue;
                }
                int count = RongIMClient.getInstance().getUnreadCount(entry.getValue());
                if (last == null || last != count) {
                    lastCounts.put(entry.getKey(), count);
                    changed.put(entry.getKey(), count);
                }
            }
        }
        for (Map.Entry<IUnReadMessageObserver, Integer> entry : changed.entrySet()) {
            entry.getKey().onCountChanged(entry.getValue());
        }
    }
}
