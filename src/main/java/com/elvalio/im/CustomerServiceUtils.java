package com.elvalio.im;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.elvalio.im.config.BltConsultingContent;
import com.elvalio.im.config.CustomerServiceParams;
import com.elvalio.im.ui.BltSobotChatActivity;
import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the online customer service: opens the chat for the caller's parameters, keeps the
 * count of unread service messages for the screens that show it, and knows the activity on top.
 */
public class CustomerServiceUtils {

    /**
     * Told whenever the number of unread customer-service messages changes.
     */
    public interface UnreadMessageListenter {
        void onCountChanged(int unreadCount);
    }

    private static final List<UnreadMessageListenter> unreadListeners = new CopyOnWriteArrayList<>();
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static Application application;
    private static int unreadCount;

    private static final Application.ActivityLifecycleCallbacks TOP_ACTIVITY_TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    };

    /**
     * (Re)starts the customer service for the user now signed in: the unread count starts again
     * from zero, and the application's activities are watched from here on.
     */
    public static void restart(Application app) {
        if (app == null) {
            return;
        }
        if (application != app) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(TOP_ACTIVITY_TRACKER);
            }
            application = app;
            app.registerActivityLifecycleCallbacks(TOP_ACTIVITY_TRACKER);
        }
        setUnreadCount(0);
    }

    /**
     * The activity last created or resumed, or null.
     */
    public static Activity getTopActivity() {
        return topActivity.get();
    }

    /**
     * Opens the chat for the signed-in user with the service group, mode and consulting card of the
     * parameters; opening it reads the unread messages.
     */
    public static void openChatWithParams(CustomerServiceParams params) {
        Context context = params.getContext() != null ? params.getContext() : application;
        if (context == null) {
            return;
        }
        // the signed-in user, as the app keeps it (its "user" preferences)
        SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Information information = new Information();
        information.setPartnerid(user.getString("user_id", ""));
        information.setUserNick(user.getString("nickname", ""));
        information.setUserTels(user.getString("phone", ""));
        information.setUserRemark(params.getRemark());
        information.setGroupId(params.getGroupId());
        information.setGroupName(params.getGroupName());
        information.setInitModeType(params.getModeType());
        information.setTitle(params.getTitle());
        BltConsultingContent content = params.getConsultingContent();
        if (content != null) {
            ConsultingContent consulting = new ConsultingContent();
            consulting.setSobotGoodsTitle(content.getHeadline());
            consulting.setSobotGoodsDescribe(content.getDescription());
            consulting.setSobotGoodsLable(content.getSummary());
            consulting.setSobotGoodsFromUrl(content.getSubject());
            consulting.setAutoSend(content.isEnabled());
            information.setConsultingContent(consulting);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("sobot_bundle_info", information);
        Intent intent = new Intent(context, BltSobotChatActivity.class);
        intent.putExtra("informationBundle", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        setUnreadCount(0);
    }

    public static void openChat(CustomerServiceParams params) {
        openChatWithParams(params);
    }

    public static void openCustomerService(CustomerServiceParams params) {
        openChatWithParams(params);
    }

    public static void startCustomerService(CustomerServiceParams params) {
        openChatWithParams(params);
    }

    /**
     * Opens the chat from the given entrance ({@link com.elvalio.im.config.CustomerServiceEntrance}).
     */
    public static void startChat(Context context, int entranceId) {
        CustomerServiceParams params = new CustomerServiceParams(context);
        params.setEntranceId(entranceId);
        openChatWithParams(params);
    }

    /**
     * The number of customer-service messages the signed-in user has not read yet; messages
     * arrive from the vendor's service, which this app does not reach here.
     */
    public static int getUnreadCount(Context context, String userId) {
        return unreadCount;
    }

    public static void addUnreadMessageListener(UnreadMessageListenter listener) {
        if (listener != null && !unreadListeners.contains(listener)) {
            unreadListeners.add(listener);
        }
    }

    public static void removeUnreadMessageListener(UnreadMessageListenter listener) {
        unreadListeners.remove(listener);
    }

    private static void setUnreadCount(int count) {
        if (unreadCount == count) {
            return;
        }
        unreadCount = count;
        for (UnreadMessageListenter listener : unreadListeners) {
            listener.onCountChanged(count);
        }
    }
}
