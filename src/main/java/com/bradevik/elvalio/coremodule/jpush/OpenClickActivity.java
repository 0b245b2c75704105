/*
 * A short-lived activity that takes a notification-click payload, reports the open to JPush and
 * routes to the target page before finishing. handleOpenIntent reads the payload from the intent's
 * data URI, falling back to the "JMessageExtra" extra, and parses it as JSON. It reports msg_id
 * and rom_type to JPush and passes the n_extras string to PushUtil.handlePushMessage.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于接收JPush通知点击时发出的Intent，匹配相应页面打开
 */
public class OpenClickActivity extends AppCompatActivity {

    public static final String TAG = "OpenClickActivity";
    /**
     * JSON keys of the click payload; of these, only msg_id, rom_type and n_extras are read here.
     */
    public static final String MSG_ID_KEY = "msg_id";
    public static final String ROM_TYPE_KEY = "rom_type";
    public static final String N_TITLE_KEY = "n_title";
    public static final String N_CONTENT_KEY = "n_content";
    public static final String N_EXTRAS_KEY = "n_extras";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenIntent();
    }

    /**
     * 处理点击推送通知的跳转操作
     */
    public final void handleOpenIntent() {
        String url = null;
        if (null != getIntent().getData()) {
            url = getIntent().getData().toString();
        }
        // Consulted only when the data URI is absent or empty.
        if (TextUtils.isEmpty(url) && null != getIntent().getExtras()) {
            url = getIntent().getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(url);
            String msgId = json.optString(MSG_ID_KEY);
            // optInt yields 0 for a missing key, and the cast keeps only the low byte, e.g. 257
            // becomes 1.
            byte romType = (byte) json.optInt(ROM_TYPE_KEY);
            String extras = json.optString(N_EXTRAS_KEY);
            JPushInterface.reportNotificationOpened(this, msgId, romType);
            PushUtil.handlePushMessage(this, extras);

        } catch (JSONException e) {
            // A payload that is not a JSON object, such as a plain URI string, falls back to the
            // main screen.
            BltRouterManager.startActivity(this,"/core/main_activity");
        } finally {
            // Runs after both the success and the parse-failure branch, so no screen of this
            // activity stays behind.
            finish();
        }
    }
}
