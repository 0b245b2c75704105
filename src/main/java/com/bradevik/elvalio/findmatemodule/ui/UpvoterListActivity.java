/*
 * Shows the users who upvoted a topic, given a topic id passed in the starting intent. onCreate
 * binds the views and then calls initData. initData requests the upvote list and attaches the row
 * click handler. The response text is parsed into Upvote objects and handed to a list adapter, and
 * a row tap opens that user's profile through the router. Request failures and malformed JSON both
 * end in the base activity's error view.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.adapter.UpvoteListAdapter;
import com.bradevik.elvalio.findmatemodule.bean.Upvote;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 点赞者列表
 */
public class UpvoterListActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    public SimpleToolbar toolbar;
    @BindView(R.id.lv_upvoter)
    public ListView lv_upvoter;
    /**
     * Filled only by a successful response. The click handler indexes into it by row position, and
     * the adapter is built from this same list, so rows and entries stay aligned.
     */
    private List<Upvote> upvotes;

    private void loadUpvoters(String topicId) {
        // The call passes through the lifecycle transformer from BaseActivity before subscribing.
        // Success goes to handleResponse and any error goes to onLoadFailed.
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getUpvoteList(topicId)
                .compose(bindToLifecycle())
                .subscribe(response -> handleResponse(response),
                        error -> onLoadFailed(error));
    }

    /**
     * Expects a JSON body with "code" and "result". "0" means success, and then "result" is itself
     * a JSON string holding "list". An empty response is ignored, and a JSONException is printed
     * and shows the error view.
     */
    private void handleResponse(String response) {
        String code;
        String result;
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                code = jsonObject.getString("code");
                result = jsonObject.getString("result");
                if ("0".equals(code)) {
                    JSONObject obUpvoter = new JSONObject(result);
                    String list = obUpvoter.getString("list");
                    upvotes = JSON.parseArray(list, Upvote.class);
                    // An empty or null list leaves the ListView without an adapter, so the screen
                    // shows no rows and no error.
                    if (upvotes != null && upvotes.size() > 0) {
                        UpvoteListAdapter adapter = new UpvoteListAdapter(upvotes,this);
                        lv_upvoter.setAdapter(adapter);
                    }
                } else {
                    // On a non-"0" code, the result text is shown to the user as the message.
                    ToastUtil.showMessage(result);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showErrorView();
        }

    }

    private void onLoadFailed(Throwable error) {
        showErrorView();
    }

    @SensorsDataInstrumented
    private void onUpvoterClick(AdapterView parent, View view, int position, long id) {
        // Opens the profile of the tapped row's user, passing its user id under "others_id". This
        // relies on upvotes having been loaded, since rows exist only once an adapter was set from
        // it.
        BltRouterManager.navigate(this, "/mine/others_info", "others_id", upvotes.get(position).getUser_id());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void initData() {
        // The topic id may be null if the extra is missing. It is passed straight to the request.
        String topicId = getIntent().getStringExtra("topic_id");
        loadUpvoters(topicId);

        lv_upvoter.setOnItemClickListener((parent, view, position, id) -> onUpvoterClick(parent, view, position, id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before content is set. ButterKnife.bind must follow
        // setContentView and come before initData, which uses lv_upvoter.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upvoter_list);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolbar);
        initData();
    }
}
