/*
 * Confirms a submitted complaint and tells the user the time by which it will be handled. The time
 * arrives as an intent extra from start, or from saved state after re-creation, always under the
 * key "tartgetTime", and is formatted into the reply text. The button opens the complaints list
 * and closes this screen.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;

/**
 * 投诉或者投诉提交成功界面
 */
public class ComplaintsSubmitsSuccesssActivity extends BaseActivity {
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    //处理投诉对象
    @BindView(R2.id.iv_photo)
    ImageView ivPhoto;

    //回复内容
    @BindView(R2.id.tv_reply_content)
    TextView tvReplyContent;

    @BindView(R2.id.tv_go_complaints_list)
    TextView tvGoComplaintsList;

    //投诉完成目标时间
    public String targetTime;

    /**
     * The extra key is spelled "tartgetTime" here and in onCreate and onSaveInstanceState. All
     * three must match, or the time reads as null.
     */
    public static void start(Activity context, String targetTime) {
        Intent intent = new Intent(context, ComplaintsSubmitsSuccesssActivity.class);
        intent.putExtra("tartgetTime", targetTime);
        context.startActivity(intent);
    }

    @OnClick(R2.id.tv_go_complaints_list)
    public void goComplaintsList() {
        startActivity(ComplaintsListActivity.class);
        // Finishing removes this screen, so going back from the list does not return to the
        // confirmation.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaints_submits_successs);
        ButterKnife.bind(this);

        //恢复数据
        if (savedInstanceState == null) {
            //初始化数据
            targetTime = getIntent().getStringExtra("tartgetTime");
        } else {

            targetTime = savedInstanceState.getString("tartgetTime");
        }
        // A null time is formatted as the text "null" by %s.
        tvReplyContent.setText(String.format("非常抱歉给您的生活带来不便，我们已收到您的投诉。我们将在%s前受理您提交的投诉单，请您关注新的反馈", targetTime));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the time so re-creation can rebuild the reply text without the intent.
        outState.putString("tartgetTime", targetTime);
    }
}
