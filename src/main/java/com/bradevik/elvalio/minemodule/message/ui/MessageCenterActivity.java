package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.minemodule.R;

import java.util.HashMap;

/**
 * 消息中心: the message tab's page (the conversation list, /mine/message_fragment) on a screen of
 * its own, opened from pushes, login and the house pages. "IM_entrance" names where it was opened
 * from and is reported with the IM page view, as the app's other IM entrances do; "currentItem"
 * "1" asks for the conversations, the one page it shows.
 */
@Route(path = "/mine/im_message_center")
public class MessageCenterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_message_center);
        StatusBarUtil.fitToolbar(this, findViewById(R.id.tool_bar));
        String entrance = getIntent().getStringExtra("IM_entrance");
        if (!TextUtils.isEmpty(entrance)) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("IM_entrance", entrance);
            SensorsAnalysisUtil.trackWithPresetProperties(properties, "IM_pageView");
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_message_center, BltRouterManager.getMessageFragment(this))
                    .commit();
        }
    }
}
