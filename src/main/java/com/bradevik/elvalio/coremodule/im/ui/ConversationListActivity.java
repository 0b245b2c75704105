/*
 * Shows the user's chat list, with a single toolbar text menu that opens the customer-service
 * conversation and displays its unread count. The count is read fresh in onResume.
 * CustomerServiceUtils pushes changes through onCountChanged while this activity is registered,
 * from onCreate until onDestroy.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.elvalio.im.CustomerServiceUtils;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;

/**
 * Des:我的聊天列表
 */
public class ConversationListActivity extends BaseActivity implements CustomerServiceUtils.UnreadMessageListenter {

    public SimpleToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);

        toolbar = findViewById(R.id.tool_bar);
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);

        toolbar.addTextMenu("联系客服");

        toolbar.setMenuClickListener((v, menuId) -> openConversation(v, menuId));

        // Registration here is matched by removal in onDestroy, so the utility does not keep
        // calling a destroyed activity.
        CustomerServiceUtils.addUnreadMessageListener(this);
    }

    @Override
    public void onDestroy() {
        CustomerServiceUtils.removeUnreadMessageListener(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading on resume catches changes made while the screen was paused, for the current
        // user id from CommonTool.
        int count = CustomerServiceUtils.getUnreadCount(this, CommonTool.getUserId(this));
        updateUnreadCount(count);
    }

    public final void updateUnreadCount(int count) {
        // For example, a count of 3 shows "联系客服(3)", while zero or a negative count restores the
        // plain label on menu index 0.
        if (count > 0) {
            toolbar.setMenuText(0, String.format("联系客服(%d)", count));
        } else {
            toolbar.setMenuText(0, "联系客服");
        }
    }

    /**
     * 打开平台聊天窗口
     */
    private void openConversation(View v, int menuId) {

        // Every menu click opens the chat whatever menuId is; 16 is passed through as it stands.
        RongIMManager.getInstance().startCustomerServiceChat(this, 16);
    }


    @SuppressLint("DefaultLocale")
    @Override
    public void onCountChanged(int unreadCount) {
        updateUnreadCount(unreadCount);
    }
}
