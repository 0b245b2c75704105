/*
 * Replaces the chat screen's right-hand title text with one of two actions. onCreate reads an
 * Information object from the inherited informationBundle, and the first onResume that finds the
 * text view uses it to pick the action. If the consulting content's goods URL contains "house_id",
 * the view becomes a booking button that starts an implicit intent. Otherwise the view opens a
 * SobotChatMenePopup whose items either clear the chat history or open the dialer. The static
 * accessors let the anonymous listeners reach the private dial helper and the text view through
 * the activity instance.
 */
package com.elvalio.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvalio.im.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.conversation.SobotChatActivity;
import com.sobot.chat.conversation.SobotChatFragment;

import java.io.Serializable;

public class BltSobotChatActivity extends SobotChatActivity {

    /**
     * Set only in onCreate and stays null unless the bundle holds an Information instance; null
     * sends onResume to the menu branch.
     */
    private Information information;

    /**
     * Returns exactly what getChatFragment returns; the menu listener calls it only to check for
     * null before clearing history.
     */
    public static SobotChatFragment hasChatFragment(BltSobotChatActivity activity) {
        return activity.chatFragment;
    }

    public static SobotChatFragment getChatFragment(BltSobotChatActivity activity) {
        return activity.chatFragment;
    }

    public static void callCustomerService(BltSobotChatActivity activity) {
        activity.dialCustomerService();
    }

    /**
     * Cached after the first successful lookup; a non-null value is what stops onResume from
     * wiring the view again.
     */
    private TextView rightTextView;

    public static TextView getRightTextView(BltSobotChatActivity activity) {
        return activity.rightTextView;
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the fixed number filled in rather than placing
     * the call. Any exception, such as no app handling the intent, is printed and swallowed, so
     * the menu still closes normally.
     */
    private void dialCustomerService() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", "5550100")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // informationBundle is inherited and may be null. A value of any other type under
        // "sobot_bundle_info" is ignored, and information stays null.
        if (informationBundle != null) {
            Serializable serializable = informationBundle.getSerializable("sobot_bundle_info");
            if (serializable instanceof Information) {
                information = (Information) serializable;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs on the first resume where the view is found, and the chosen branch then stays
        // fixed. If findViewById returns null, the field stays null and the lookup is retried on
        // the next resume.
        if (rightTextView == null) {
            rightTextView = findViewById(R.id.sobot_tv_right);
            if (rightTextView != null) {
                // Each step of the chain is null-checked, and the test is a plain substring match.
                // A goods URL with "house_id=7" in its query picks booking; no Information, no
                // consulting content, or a URL without that text picks the menu.
                if (information != null && information.getConsultingContent() != null
                        && information.getConsultingContent().getSobotGoodsFromUrl() != null
                        && information.getConsultingContent().getSobotGoodsFromUrl().contains("house_id")) {
                    rightTextView.setText("预约看房");
                    rightTextView.setVisibility(View.VISIBLE);
                    // Clears all four compound drawables so the view shows only the label.
                    rightTextView.setCompoundDrawables(null, null, null, null);
                    rightTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Implicit intent resolved by its action string; the two extras tag
                            // the request with its source and entrance value.
                            Intent intent = new Intent("com.bradevik.elvalio.Booking");
                            intent.putExtra("from", "IM");
                            intent.putExtra("order_entrance", "3");
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    rightTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // A new popup is built on each tap, so no menu state carries over
                            // between openings.
                            SobotChatMenePopup popup = new SobotChatMenePopup(BltSobotChatActivity.this);
                            popup.setOnMenuClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    // The popup forwards clicks from both of its items. Any id
                                    // other than clear-history is therefore handled as the call
                                    // item.
                                    if (v.getId() == R.id.tv_clear_history) {
                                        if (hasChatFragment(BltSobotChatActivity.this) != null) {
                                            getChatFragment(BltSobotChatActivity.this).clearHistory();
                                        }
                                    } else {
                                        callCustomerService(BltSobotChatActivity.this);
                                    }
                                    // Dismisses after either action, including when the fragment
                                    // was null and nothing was cleared.
                                    popup.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            popup.setClearHistoryVisible(true);
                            // Anchors the dropdown under the same text view that was tapped.
                            popup.apply().showAsDropDown(getRightTextView(BltSobotChatActivity.this));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }
}
