/*
 * Lets the user pick one of three post types from a single-choice list and then opens the matching
 * publishing screen. onCreate binds the views, registers with EventBus and fills the list. Tapping
 * a row stores its type code as a string, and the next button forwards that code, with the
 * entrance value from the launching intent, to one of two activities. A RefreshList event whose
 * target type is "close_publish_type" closes the screen. onDestroy unregisters from the bus, which
 * pairs with the registration in onCreate.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.adapter.CommonListWithRadioAdapter;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;

import de.greenrobot.event.EventBus;

/**
 * 发布 - 选择帖子类型页
 */
@Route(path = "/findmate/publish_topic_type")
public class PublishTopicTypeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolbar;

    @BindView(R2.id.lv_topic_type)
    public ListView lv_topic_type;

    /**
     * Read from the launching intent's "topic_entrance" extra in initView and passed on unchanged
     * as the "entrance" extra.
     */
    private String topicEntrance; // 发布帖子入口

    /**
     * Stays null until a row is tapped; onClick treats an empty value as no choice made.
     */
    private String selectedTopicType;

    /**
     * The order matters because a row's index plus one becomes the type code, so reordering these
     * labels changes the code that is sent.
     */
    private String[] topicTypeNames = new String[]{"我有空房间，要找个好室友", "我没有房子，要找个人一起拼租", "我租的房子不住了，要转租"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, because window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_topic_type);
        // Must run after setContentView so the views exist; StatusBarUtil and initView both use
        // bound fields that are null before this.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolbar);
        initView();
    }

    private void initView() {
        topicEntrance = IntentTool.getStringFromIntent(getIntent(), "topic_entrance");
        CommonListWithRadioAdapter adapter = new CommonListWithRadioAdapter(this, topicTypeNames, -1);
        lv_topic_type.setAdapter(adapter);
        lv_topic_type.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setPos(position);
            // 帖子类型：1：合租帖 2：求租帖 3：转租帖子
            selectedTopicType = String.valueOf(position + 1);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @Override
    @OnClick({R2.id.btn_topic_next})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the next button is handled, and only when Util.isClickEnabled() allows it; any
        // other case just falls through to the click tracking at the end.
        if (v.getId() == R.id.btn_topic_next && Util.isClickEnabled()) {
            if (TextUtils.isEmpty(selectedTopicType)) {
                SnackbarUtil.showSnackbar(this, "您还没有选择帖子类型哦~", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The early return skips the tracking call at the end, so the call just above
                // makes sure this click is still tracked once.
                return;
            }
            // 合租帖子，转租帖子
            if ("1".equals(selectedTopicType) || "3".equals(selectedTopicType)) {
                Intent publish_topic = new Intent(this, PublishTopicActivity.class);
                publish_topic.putExtra("topic_type", selectedTopicType);
                publish_topic.putExtra("entrance", topicEntrance);
                startActivity(publish_topic);

            } else {
                // 求租帖子
                Intent publish_qiuzu_topic = new Intent(this, PublishQiuzuTopicActivity.class);
                publish_qiuzu_topic.putExtra("topic_type", selectedTopicType);
                publish_qiuzu_topic.putExtra("entrance", topicEntrance);
                startActivity(publish_qiuzu_topic);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshList; a null event or any
     * other target type is ignored.
     */
    public void onEventMainThread(RefreshList refreshData) {
        if (refreshData != null) {
            if ("close_publish_type".equals(refreshData.getTargetType())) {
                finish();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
