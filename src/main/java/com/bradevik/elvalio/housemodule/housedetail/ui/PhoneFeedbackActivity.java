/*
 * Shows a full-window, bottom-anchored page where the user picks one of four fixed reasons about
 * phone contact for a listing and submits it. onCreate binds the cancel, empty-area and confirm
 * views, builds a single-choice list, then reads the house id from the launching intent. Tapping a
 * row stores a type code in feedbackType, which submit reads. Confirm calls submit, which posts
 * the code with the house, device and optional user ids and closes the page on success; cancel and
 * the empty area close it without sending.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.adapter.CommonListWithRadioAdapter;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApiService;

import java.util.HashMap;
import java.util.Map;

public class PhoneFeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Row labels in display order. onFeedbackItemSelected turns the row index into a type code, so
     * reordering this array changes which code each label sends.
     */
    public static final String[] feedbackOptions = {"已约房东", "房源已出租", "虚假房源", "电话没打通"};
    public String houseId = "";
    /**
     * Empty until a row is tapped, and submit refuses to send while it is empty.
     */
    public String feedbackType = "";
    public ListView feedbackList;

    public final void bindViews(View view) {
        // The list is looked up on the activity, while the three click targets are looked up under
        // the passed decor view.
        feedbackList = findViewById(R.id.lv_singlechoice_feedback);
        View cancelBtn = view.findViewById(R.id.cancel_fb);
        View emptyArea = view.findViewById(R.id.ll_empty);
        View confirmBtn = view.findViewById(R.id.confirm_fb);
        cancelBtn.setOnClickListener(this);
        emptyArea.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    private void onFeedbackItemSelected(CommonListWithRadioAdapter adapter, AdapterView<?> parent, View view, int pos, long id) {
        // Moves the radio mark to the tapped row and redraws the list so the old mark disappears.
        adapter.setPos(pos);
        adapter.notifyDataSetChanged();
        // Maps the list position to the server's feedback type code
        switch (pos) {
            // For example, tapping the third row (pos 2) stores "6". A position outside 0..3 keeps
            // the previous value.
            case 1:
                feedbackType = "1";
                break;
            case 2:
                feedbackType = "6";
                break;
            case 3:
                feedbackType = "5";
                break;
            case 0:
                feedbackType = "0";
                break;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("house_id")) {
            houseId = intent.getStringExtra("house_id");
        }
    }

    public final void initView() {
        feedbackList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        CommonListWithRadioAdapter adapter =
                new CommonListWithRadioAdapter(this, feedbackOptions, -1);
        feedbackList.setAdapter(adapter);
        feedbackList.setOnItemClickListener(
                (parent, view, pos, id) -> onFeedbackItemSelected(adapter, parent, view, pos, id));
    }

    public final void submit() {
        if (!Util.isNotEmpty(feedbackType)) {
            ToastUtil.showHint("请选择反馈类型");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // user_id is sent only when a non-empty one is stored; device_id, house_id and type are
        // always sent.
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            params.put("user_id", CommonTool.getUserId(this));
        }
        params.put("device_id", DeviceIdUtils.getUdid(this));
        params.put("house_id", houseId);
        params.put("type", feedbackType);
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .callLandlordFeedback(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtil.showSuccess("反馈成功，感谢您的反馈");
                        // The page closes only from onSuccess, so other outcomes are left to
                        // HttpObserver and the page stays open.
                        PhoneFeedbackActivity.this.finish();
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the empty area around the panel behaves like cancel.
        if (id == R.id.cancel_fb || id == R.id.ll_empty) {
            finish();
        } else if (id == R.id.confirm_fb) {
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this has to come before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_feedback_page);
        bindViews(getWindow().getDecorView());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A full-size window with bottom gravity keeps the layout pinned to the bottom of the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        // initData runs after initView; houseId is read only in submit, so that order is enough.
        initData();
    }
}
