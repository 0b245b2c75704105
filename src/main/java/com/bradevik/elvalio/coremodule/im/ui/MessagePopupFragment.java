/*
 * Shows one MessagePopup per incoming chat message across the top of the activity's content view.
 * Before showing, it reads a JSON "extra" from the message content, and a message whose "not_show"
 * is 1 gets no popup. The popup field is the only state. showPopup dismisses any earlier popup
 * before building the next, and onPause and onDestroy dismiss and clear it when it is still
 * showing.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.app.Activity;
import android.app.Fragment;
import android.view.Gravity;
import android.view.View;

import com.bradevik.elvalio.componentmodule.util.ScreenUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Field;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class MessagePopupFragment extends Fragment {
    public static String popupTag = "MessagePopup";
    public MessagePopup popup;

    // Reads the content's "extra" field by reflection and parses it as JSON
    @Nullable
    public final JSONObject getExtraJson(MessageContent content) {
        Class<? extends MessageContent> clz = content.getClass();
        Field field = null;
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones. A missing field, a null value (toString throws) or text that is not
            // a JSON object all land in the catch and give null.
            field = clz.getDeclaredField("extra");
            field.setAccessible(true);
            String extraStr = field.get(content).toString();
            return new JSONObject(extraStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void showPopup(Activity activity, Message next) {
        // Only one popup is kept. An earlier one is dismissed even if this message ends up
        // suppressed or the activity is finishing.
        if (popup != null) {
            popup.dismiss();
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            JSONObject jsonObject = getExtraJson(next.getContent());
            if (jsonObject != null) {
                // optInt returns 0 for a missing or non-numeric key, so only an explicit 1
                // suppresses the popup. A null JSON result lets the popup show.
                if (jsonObject.optInt("not_show") == 1) {
                    return;
                }
            }
            View rootView = activity.findViewById(android.R.id.content);
            popup = MessagePopup.newInstance(next);
            // The popup is full screen width, wrap-content height (-2 is WRAP_CONTENT), and
            // anchored at the top of the content view.
            popup.attachActivity(activity)
                    .setPopupWidth(ScreenUtil.getScreenWidth(activity))
                    .setPopupHeight(-2)
                    .build().showAtLocation(rootView, Gravity.TOP, 0, 0);
            popup.trackDialogShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
    }

    @Override
    public void onPause() {
        // The popup is dismissed before super.onPause, so it is not left over a paused activity.
        // The field is cleared only when it was showing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
        super.onPause();
    }
}
