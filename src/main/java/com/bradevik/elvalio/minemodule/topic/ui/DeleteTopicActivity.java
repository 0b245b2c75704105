/*
 * Lets the user pick a reason for taking a topic down, with an optional note, and returns the
 * choice to the calling screen as an activity result. The "type" extra decides which five reasons
 * are offered. The "position" extra is passed back unchanged so the caller can match the result to
 * its item. List taps mark one reason through DeleteReasonAdapter, and the commit button reads the
 * marked id back before finishing.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.DeleteReason;
import com.bradevik.elvalio.minemodule.topic.adapter.DeleteReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeleteTopicActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R.id.reason_et)
    EditText reason_et;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.reason_list)
    ListView reason_list;

    /**
     * "2" selects the first reason set and any other value, including null, selects the second.
     */
    public String type;
    /**
     * Holds the caller's item position, which is sent back in the result.
     */
    public int position;
    public DeleteReasonAdapter reasonAdapter;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_topic);
        // Views must be bound before anything below touches the toolbar, list or button.
        ButterKnife.bind(this);
        StatusBarUtil.setTitleBar(this, toolbar);
        // This must come before initReasons, because the adapter is built with this field as its
        // context.
        context = this;
        type = getIntent().getStringExtra("type");
        // The value is -1 when the caller sent no position.
        position = getIntent().getIntExtra("position", -1);
        initReasons();
        // The lambda's position parameter is the tapped row index and hides the field of the same
        // name.
        reason_list.setOnItemClickListener((parent, view, position, id) -> {
            reasonAdapter.selectPosition(position);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        commit.setOnClickListener(this::submitReason);
    }

    /**
     * Builds five reasons whose last three ids are shared by both sets: 5, 6 and 7. Type "2" adds
     * ids 1 and 3 for the room-seeking wording, and any other type adds ids 2 and 4 for the
     * roommate wording. Each call creates a new adapter with every entry unchecked.
     */
    public final void initReasons() {
        if ("2".equals(type)) {
            List<DeleteReason> reasons = new ArrayList<>(10);
            DeleteReason reason1 = new DeleteReason("找到房子了", "1", false);
            DeleteReason reason2 = new DeleteReason("不想找房子了", "3", false);
            DeleteReason reason3 = new DeleteReason("信息发错了", "5", false);
            DeleteReason reason4 = new DeleteReason("没人回复我", "6", false);
            DeleteReason reason5 = new DeleteReason("其他", "7", false);
            reasons.add(reason1);
            reasons.add(reason2);
            reasons.add(reason3);
            reasons.add(reason4);
            reasons.add(reason5);
            reasonAdapter = new DeleteReasonAdapter(reasons, context);
            reason_list.setAdapter(reasonAdapter);
        } else {
            List<DeleteReason> reasons = new ArrayList<>(10);
            DeleteReason reason1 = new DeleteReason("找到室友了", "2", false);
            DeleteReason reason2 = new DeleteReason("不想租了", "4", false);
            DeleteReason reason3 = new DeleteReason("信息发错了", "5", false);
            DeleteReason reason4 = new DeleteReason("没人回复我", "6", false);
            DeleteReason reason5 = new DeleteReason("其他", "7", false);
            reasons.add(reason1);
            reasons.add(reason2);
            reasons.add(reason3);
            reasons.add(reason4);
            reasons.add(reason5);
            reasonAdapter = new DeleteReasonAdapter(reasons, context);
            reason_list.setAdapter(reasonAdapter);
        }
    }

    @SensorsDataInstrumented
    private void submitReason(View view) {
        String id = reasonAdapter.getCheckedId();
        if (Util.isNotEmpty(id)) {
            // The note is trimmed and may be empty. An empty note does not block submitting.
            String content = reason_et.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("shelf_reason", id);
            intent.putExtra("shelf_content", content);
            // Echoes the incoming position, which is -1 if none was given.
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showToast("请选择下架原因");
        }
        // The click is tracked on both paths, after the result or the toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
