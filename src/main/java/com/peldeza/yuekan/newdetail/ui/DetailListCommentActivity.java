/*
 * Lets the user rate a house by ticking labels in two groups and typing two free-text remarks,
 * then posts them to the server. onCreate sets the layout, binds the views, builds one CheckBox
 * per cached label in each FlowLayout, and reads the house id from the intent. On submit,
 * commitComment walks the labels and the boxes in step and gathers the checked ids into one comma
 * string. It sends that string with the remarks and shows a progress dialog while the request
 * runs. A successful reply closes the screen; the back area closes it at once.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Label;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.ismaeltoe.FlowLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情页面评论的Activity
 */
public class DetailListCommentActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds one CheckBox per entry of comment_house_labels, in the same order; commitComment
     * relies on child i matching label i.
     */
    @Bind(R.id.comment_house_list)
    FlowLayout comment_house_list;
    /**
     * Same pairing as above, for house_feture_labels.
     */
    @Bind(R.id.feture_house_list)
    FlowLayout feture_house_list;
    @Bind(R.id.detaillist_comments_house_et)
    EditText detaillist_comments_house_et;
    @Bind(R.id.detaillist_comments_featureHouse_et)
    EditText detaillist_comments_featureHouse_et;
    //存放评论有关实体类
    private List<Label> comment_house_labels = new ArrayList<Label>();
    //存放房屋特色有关实体类
    private List<Label> house_feture_labels = new ArrayList<Label>();
    /**
     * Stays null when the starting intent has no house_id extra.
     */
    private String house_id;
    //存放被checked的labelid
    private StringBuilder sb_house_comment_label_ids;
    //提交按钮完成的话出现的进度条
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before any content is set, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaillist_comment);
        // Binding has to follow setContentView so the annotated views exist, and initFlowLayout
        // below needs the bound FlowLayouts.
        ButterKnife.bind(this);
        initView();
        initFlowLayout();
        initData();
    }

    /**
     * 读取房源ID并初始化存放选中标签ID的容器
     */
    private void initData() {
        if (getIntent().hasExtra("house_id")) {
            house_id = getIntent().getStringExtra("house_id");
        }
        // Created once here; commitComment empties it before each use.
        sb_house_comment_label_ids = new StringBuilder();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        Button button_ok = (Button) findViewById(R.id.detaillist_comments_ok_bt);
        button_ok.setOnClickListener(this);
        LinearLayout ll = (LinearLayout) findViewById(R.id.detaillist_commonts_back_ll);
        ll.setOnClickListener(this);
        initProgressDialog();
    }


    /**
     * 初始化进度条
     */
    private void initProgressDialog() {
        dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        // Not cancelable, so the user cannot dismiss it; it is closed in the request's onFinish.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow()
                .getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0.0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 初始化两个flowlayout
     */
    private void initFlowLayout() {
        //动态设置样式
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Labels come from a JSON array cached under this key. With no cache the list stays empty
        // and no boxes are added; a cached array of three labels yields three CheckBoxes in that
        // order.
        String house_comment_label_type1 = (String) SharedPreUtil.getCacheSharedPreInfo(this, "house_comment_label_type1", "");
        if (Util.isNotEmpty(house_comment_label_type1)) {
            comment_house_labels = JSONArray.parseArray(house_comment_label_type1, Label.class);
        }
        for (int i = 0; i < comment_house_labels.size(); i++) {
            final CheckBox labelCheckBox = new CheckBox(this);
            labelCheckBox.setText(comment_house_labels.get(i).getDesc());
            labelCheckBox.setTextSize(14);
            // A transparent button drawable hides the tick mark, so the box looks like a tag and
            // its state shows only through its color and background.
            labelCheckBox.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            labelCheckBox.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
            labelCheckBox.setBackgroundResource(R.drawable.electric_charge_bg);
            labelCheckBox.setPadding(10, 10, 10, 10);
            //监听事件
            labelCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        labelCheckBox.setTextColor(ContextCompat.getColor(DetailListCommentActivity.this, R.color.filter_choose_text_color));
                        labelCheckBox.setBackgroundResource(R.drawable.label_selected_bg);
                    } else {
                        labelCheckBox.setTextColor(ContextCompat.getColor(DetailListCommentActivity.this, R.color.label_text_color));
                        labelCheckBox.setBackgroundResource(R.drawable.electric_charge_bg);
                    }
                }
            });
            comment_house_list.addView(labelCheckBox, layoutParams);
        }


        //将房屋特色信息取出加载
        String house_comment_label_type2 = (String) SharedPreUtil.getCacheSharedPreInfo(this, "house_comment_label_type2", "");

        // The second group uses its own cache key but the same styling and toggle behavior as the
        // first.
        if (Util.isNotEmpty(house_comment_label_type2)) {
            house_feture_labels = JSONArray.parseArray(house_comment_label_type2, Label.class);
        }

        for (int i = 0; i < house_feture_labels.size(); i++) {
            final CheckBox labelCheckBox = new CheckBox(this);
            labelCheckBox.setText(house_feture_labels.get(i).getDesc());
            labelCheckBox.setTextSize(14);
            labelCheckBox.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            labelCheckBox.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
            labelCheckBox.setBackgroundResource(R.drawable.electric_charge_bg);
            labelCheckBox.setPadding(10, 10, 10, 10);
            //监听事件
            labelCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        labelCheckBox.setTextColor(ContextCompat.getColor(DetailListCommentActivity.this, R.color.filter_choose_text_color));
                        labelCheckBox.setBackgroundResource(R.drawable.label_selected_bg);
                    } else {
                        labelCheckBox.setTextColor(ContextCompat.getColor(DetailListCommentActivity.this, R.color.label_text_color));
                        labelCheckBox.setBackgroundResource(R.drawable.electric_charge_bg);
                    }
                }
            });
            feture_house_list.addView(labelCheckBox, layoutParams);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back area and the submit button are registered with this listener, in initView.
        switch (v.getId()) {
            case R.id.detaillist_commonts_back_ll:
                finish();
                break;
            case R.id.detaillist_comments_ok_bt:
                commitComment();
                break;
        }
    }

    /**
     * 提交评论
     */
    private void commitComment() {
        //清空上次提交时收集的labelid
        sb_house_comment_label_ids.setLength(0);
        // Index i walks the label list and the FlowLayout children together, so a box is matched
        // to its label only by position. Each checked id is followed by a comma: ids 3 and 7
        // checked give "3,7,".
        for (int i = 0; i < comment_house_labels.size(); i++) {
            CheckBox current_checkBox = (CheckBox) comment_house_list.getChildAt(i);// 拿到第i个Checkbox
            if (current_checkBox.isChecked()) {
                String label_id = comment_house_labels.get(i).getId() + ",";
                sb_house_comment_label_ids.append(label_id);//将被checked的labels的id存进去
            }
        }

        // Feature ids are appended to the same builder after the comment ids, so the server
        // receives a single mixed list.
        for (int i = 0; i < house_feture_labels.size(); i++) {
            //遍历被选中的房屋特色评论ID
            CheckBox current_checkBox = (CheckBox) feture_house_list.getChildAt(i);// 拿到第i个Checkbox
            if (current_checkBox.isChecked()) {
                String label_id = house_feture_labels.get(i).getId() + ",";
                sb_house_comment_label_ids.append(label_id);//将被checked的labels的id存进去
            }
        }
        RequestParams rp = new RequestParams();
        // user_id is sent only when a user id is stored; house_id below is put regardless.
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            rp.put("user_id", CommonTool.getUserId(this));
        }
        rp.put("house_id", house_id);


        String comment_house_wb = detaillist_comments_house_et.getText().toString().trim();
        String comment_house_tz_wb = detaillist_comments_featureHouse_et.getText().toString().trim();
        // trim removes only whitespace, so the trailing comma stays in the sent string.
        String comment_house_label_ids = sb_house_comment_label_ids.toString().trim();

        // At least one of the two remarks or one checked label is required; otherwise only a toast
        // is shown and nothing is sent. Each part is added only when non-empty, so absent parts
        // are left out of the request.
        if (Util.isNotEmpty(comment_house_wb) || Util.isNotEmpty(comment_house_tz_wb) || Util.isNotEmpty(comment_house_label_ids)) {
            if (Util.isNotEmpty(comment_house_wb)) {
                rp.put("house_comment_label_type1_memo", comment_house_wb);
            }
            if (Util.isNotEmpty(comment_house_tz_wb)) {
                rp.put("house_comment_label_type2_memo", comment_house_tz_wb);
            }
            if (Util.isNotEmpty(comment_house_label_ids)) {
                rp.put("house_comment_label_ids", comment_house_label_ids);
            }

            // The callbacks below frame the request with the dialog: it is shown in onStart and
            // dismissed in onFinish whatever the outcome.
            HttpUtil.post("HouseReport/collectHouseComment.html", rp, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    dialog.show();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // Both keys must be present; a missing one throws JSONException, which is
                        // printed and leaves the screen open with no message.
                        String msg = response.getString("result");
                        String code = response.getString("code");
                        // Code "0" means the comment was accepted, so a toast is shown and the
                        // screen closes; any other code shows the server's result text.
                        if (code.equals("0")) {
                            Toast.makeText(DetailListCommentActivity.this, "评论成功咯~", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(DetailListCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // A network or HTTP failure keeps the screen and its input, so the user can
                    // submit again.
                    Toast.makeText(DetailListCommentActivity.this, "世界上最遥远的距离就是没有网~", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Guarded so that a dialog which is not showing is not dismissed.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Toast.makeText(this, "您还没有添加任何评论哦~", Toast.LENGTH_SHORT).show();
        }

    }
}
