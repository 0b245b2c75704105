/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this screen only shows what the app handed it: a title
 * bar (back, the service group as title, a right-hand action that subclasses wire up) over the
 * chat fragment.
 */
package com.sobot.chat.conversation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sobot.chat.api.model.Information;

public class SobotChatActivity extends FragmentActivity {

    /** The extras the chat was started with; "sobot_bundle_info" holds the {@link Information}. */
    protected Bundle informationBundle;
    protected SobotChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        informationBundle = getIntent().getBundleExtra("informationBundle");
        Information information = informationBundle == null ? null
                : (Information) informationBundle.getSerializable("sobot_bundle_info");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);

        FrameLayout titleBar = new FrameLayout(this);
        titleBar.setBackgroundColor(Color.WHITE);
        int barHeight = dp(48);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        TextView back = barText("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        back.setOnClickListener(v -> finish());
        titleBar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.START));

        String title = information == null ? null
                : !TextUtils.isEmpty(information.getTitle()) ? information.getTitle() : information.getGroupName();
        TextView titleView = barText(TextUtils.isEmpty(title) ? "在线客服" : title, Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER));

        TextView right = barText("更多", Gravity.END | Gravity.CENTER_VERTICAL);
        int rightId = getResources().getIdentifier("sobot_tv_right", "id", getPackageName());
        if (rightId != 0) {
            right.setId(rightId);
        }
        titleBar.addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END));

        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        chatFragment = (SobotChatFragment) getSupportFragmentManager().findFragmentByTag("sobot_chat");
        if (chatFragment == null) {
            chatFragment = new SobotChatFragment();
            chatFragment.setArguments(informationBundle);
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), chatFragment, "sobot_chat")
                    .commitNow();
        }
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(gravity);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
