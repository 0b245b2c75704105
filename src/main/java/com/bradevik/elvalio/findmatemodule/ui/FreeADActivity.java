/*
 * Shows how many times a topic has been promoted and how many promotions remain, and lets the user
 * share the topic. onCreate binds the views, reads the topic id and tracking values from the
 * launching intent, then requests the promotion counts. The response is parsed into three text
 * views. Tapping share fetches share text for the same topic id and opens the share panel; it also
 * records an analytics event when an entrance value was supplied. Both network calls depend on the
 * topic id read in initView.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules can open the screen by its route
 * string.
 */
@Route(path = "/findmate/free_ad")
public class FreeADActivity extends BaseActivity {

    @BindView(5432)
    public TextView countTv;
    private Context context;

    @BindView(6070)
    public TextView oldCountTv;

    @BindView(6966)
    public TextView surplusTv;

    @BindView(7029)
    public SimpleToolbar toolbar;
    /**
     * Read from the topic_id extra and null when that extra is missing, in which case shareTopic
     * returns without a request.
     */
    private String topicId;
    /**
     * Created in onCreate, before any share click can reach shareTopic.
     */
    private UMShareUtil shareUtil = null;
    /**
     * This field and the ones below are copied from intent extras in initView and sent unchanged
     * in trackShareEvent; each stays null when its extra is absent.
     */
    private String topicEntrance;
    private String topicType;
    private String price;
    private String topicUserId;
    private String houseId;
    private String roommateReq;
    private String topicCheckStatus;
    private String roomType;

    /**
     * These static accessors let the anonymous HttpObserver subclasses reach private state of the
     * activity instance passed to them.
     */
    public static UMShareUtil getShareUtil(FreeADActivity freeADActivity) {
        return freeADActivity.shareUtil;
    }

    public static void handleExtensionCounts(FreeADActivity freeADActivity, String result) {
        freeADActivity.parseExtensionCounts(result);
    }

    public static String getTopicId(FreeADActivity freeADActivity) {
        return freeADActivity.topicId;
    }

    private void initData() {
        showDefaultProgress();
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a response that
        // arrives after teardown is not delivered to onSuccess.
        RetrofitUtil.getRetrofit().create(FindMateApiService.class).getExtensionNumber(this.topicId).compose(bindToLifecycle()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                FreeADActivity.handleExtensionCounts(FreeADActivity.this, result);
            }
        });
    }

    private void initView() {
        // topic_id is read without a hasExtra check, so it is null when missing. The other extras
        // are read only when present; in either case a missing extra leaves its field null.
        this.topicId = getIntent().getStringExtra("topic_id");
        if (getIntent().hasExtra("topic_entrance")) {
            this.topicEntrance = getIntent().getStringExtra("topic_entrance");
        }
        if (getIntent().hasExtra("topic_type")) {
            this.topicType = getIntent().getStringExtra("topic_type");
        }
        if (getIntent().hasExtra("price")) {
            this.price = getIntent().getStringExtra("price");
        }
        if (getIntent().hasExtra("topic_user_id")) {
            this.topicUserId = getIntent().getStringExtra("topic_user_id");
        }
        if (getIntent().hasExtra("house_id")) {
            this.houseId = getIntent().getStringExtra("house_id");
        }
        if (getIntent().hasExtra("roommate_req")) {
            this.roommateReq = getIntent().getStringExtra("roommate_req");
        }
        if (getIntent().hasExtra("topic_checkStatus")) {
            this.topicCheckStatus = getIntent().getStringExtra("topic_checkStatus");
        }
        if (getIntent().hasExtra("room_type")) {
            this.roomType = getIntent().getStringExtra("room_type");
        }
    }

    private void parseExtensionCounts(String result) {
        int leftCount;
        // A null or empty response returns early and leaves all three text views unchanged.
        if (!Util.isNotEmpty(result)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            // getString throws JSONException when a key is missing. The catch below then leaves
            // any view that was already updated as it is, for example surplusTv set but countTv
            // not.
            String leftText = json.getString("left_extension");
            if (Util.isNotEmpty(leftText)) {
                leftCount = Integer.parseInt(leftText);
                this.surplusTv.setText(String.format(Locale.getDefault(), "剩余推广数: %d", Integer.valueOf(leftCount)));
            } else {
                // An empty value counts as zero toward the total but leaves surplusTv showing
                // whatever it showed before.
                leftCount = 0;
            }
            String alreadyText = json.getString("already_extension");
            int alreadyCount;
            if (Util.isNotEmpty(alreadyText)) {
                alreadyCount = Integer.parseInt(alreadyText);
                this.oldCountTv.setText(String.format(Locale.getDefault(), "已推广数: %d", Integer.valueOf(alreadyCount)));
            } else {
                alreadyCount = 0;
            }
            // The total is the sum of both counts. For example, left_extension "3" and
            // already_extension "5" give 3 and 5 on the two lines and 8 here. If both values are
            // empty, the total reads 0.
            this.countTv.setText(String.format(Locale.getDefault(), "推广次数:%d", Integer.valueOf(leftCount + alreadyCount)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void shareTopic() {
        // Without a topic id there is nothing to fetch share text for, so the click does nothing
        // beyond the optional tracking.
        if (TextUtils.isEmpty(this.topicId)) {
            return;
        }
        RetrofitUtil.getRetrofit().create(FindMateApiService.class).getTopicShareText(this.topicId).compose(bindToLifecycle()).subscribe(new HttpObserver<UMShareData>(this) {
            @Override
            public void onSuccess(UMShareData shareData) {
                // A null body is ignored rather than opening a share panel with no content.
                if (FreeADActivity.getShareUtil(FreeADActivity.this) == null || shareData == null) {
                    return;
                }
                FreeADActivity.getShareUtil(FreeADActivity.this).showPostShare("postedDetail", shareData, FreeADActivity.getTopicId(FreeADActivity.this));
            }
        });
    }

    private void trackShareEvent() {
        HashMap<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so missing extras are sent as null entries instead of being
        // left out.
        params.put("topic_entrance", this.topicEntrance);
        params.put("topic_type", this.topicType);
        params.put("price", this.price);
        params.put("topic_id", this.topicId);
        params.put("topic_user_id", this.topicUserId);
        params.put("house_id", this.houseId);
        params.put("roommate_req", this.roommateReq);
        params.put("topic_checkStatus", this.topicCheckStatus);
        params.put("room_type", this.roomType);
        SensorsAnalysisUtil.trackWithPresetProperties(params, "renterapp_extensionTopic");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A window feature has to be requested before content is added, so this call precedes
        // setContentView; Android throws if the order is reversed.
        requestWindowFeature(1);
        super.onCreate(bundle);
        setContentView(R.layout.activity_free_ad);
        // Binding needs the inflated layout, and setStatusBarWithToolbar below needs the bound
        // toolbar, so these three calls must stay in this order.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, this.toolbar);
        this.context = this;
        this.shareUtil = new UMShareUtil(this);
        // initView must run before initData, because the counts request uses the topic id that
        // initView reads.
        initView();
        initData();
    }

    @OnClick(5298)
    public void onViewClicked(View view) {
        // Only the share button is routed here by the binder; the id check ignores any other view
        // that might be passed in.
        if (view.getId() != R.id.btn_share) {
            return;
        }
        shareTopic();
        // Sharing is attempted first regardless; the analytics event is sent only when an entrance
        // value arrived with the intent.
        if (TextUtils.isEmpty(this.topicEntrance)) {
            return;
        }
        trackShareEvent();
    }
}
