/*
 * Shows the complaint entry screen: a launch button and, when the user has history, a link to
 * their complaint list. Data arrives through onProcessLoaded, which stores the complaint
 * dictionary and detail types and then updates both controls; until then setupLoadingViewById
 * keeps the launch button hidden. The launch button reaches onClick through the ButterKnife
 * binding, and the list link through setOnClickListener(this). onClick then routes by view id to
 * the new-complaint form or the list activity. The host activity saved in onAttach is the context
 * for the form and the publicity screen.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailType;
import com.bradevik.elvalio.minemodule.bean.FeedbackProcessBean;
import com.bradevik.elvalio.minemodule.bean.SuggestBeans;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "投诉")
public class ComplaintsFragment extends BaseFragment {
    @BindView(R2.id.tv_go_complaint)
    TextView tvGoComplaint;

    @BindView(R2.id.ctv_step1)
    CheckedTextView ctvStep1;

    @BindView(R2.id.iv_step1)
    CheckedImageView ivStep1;

    @BindView(R2.id.ctv_step2)
    CheckedTextView ctvStep2;

    @BindView(R2.id.iv_step2)
    CheckedImageView ivStep2;

    @BindView(R2.id.ctv_step3)
    CheckedTextView ctvStep3;

    @BindView(R2.id.iv_step3)
    CheckedImageView ivStep3;

    @BindView(R2.id.ctv_step4)
    CheckedTextView ctvStep4;

    @BindView(R2.id.iv_step4)
    CheckedImageView ivStep4;

    @BindView(R2.id.ctv_step5)
    CheckedTextView ctvStep5;

    @BindView(R2.id.iv_step5)
    CheckedImageView ivStep5;


    @BindView(R2.id.view_flag1)
    View viewFlag1;

    @BindView(R2.id.view_flag2)
    View viewFlag2;

    @BindView(R2.id.view_flag3)
    View viewFlag3;

    @BindView(R2.id.view_flag4)
    View viewFlag4;

    @BindView(R2.id.tv_time_waitting_step2)
    TextView tvTimeWaittingStep2;

    @BindView(R2.id.tv_time_waitting_step3)
    TextView tvTimeWaittingStep3;

    @BindView(R2.id.tv_show_list)
    TextView tvShowList;

    /**
     * Only onProcessLoaded sets suggestBeans and detailTypes. openComplaintForm reads both, so it
     * depends on data having been loaded.
     */
    public SuggestBeans suggestBeans;
    public Activity hostActivity;
    public ArrayList<ArrayList<ComplaintsDetailType>> detailTypes;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Hides the launch button while the loading view is in place; updateViews makes it visible
     * again once data arrives.
     */
    @Override
    public void setupLoadingViewById(View container, int errorLayoutId) {
        super.setupLoadingViewById(container, errorLayoutId);
        tvGoComplaint.setVisibility(View.GONE);
    }

    public void openPublicity() {
        if (suggestBeans != null) {
            ComplaintsPublicityActivity.start(hostActivity, suggestBeans.getComplain());
        }
    }

    /**
     * A null result is ignored, which leaves the earlier data and visibility untouched.
     */
    public void onProcessLoaded(FeedbackProcessBean result) {
        if (result != null) {
            suggestBeans = result.getFeedbackDic();
            detailTypes = result.getFeedbackDetailDic();
            updateViews(result);
        }
    }

    /**
     * ableLaunch 1 enables the launch button and any other value disables it. history is compared
     * as the string "1", so null or any other value hides the list link.
     */
    public final void updateButtons(FeedbackProcessBean resultBean) {
        if (resultBean.getAbleLaunch() == 1) {
            tvGoComplaint.setEnabled(true);
        } else {
            tvGoComplaint.setEnabled(false);
        }

        if ("1".equals(resultBean.getHistory())) {
            tvShowList.setVisibility(View.VISIBLE);
            tvShowList.setText("查看我的投诉");
            // Registering this fragment routes a tap on the link to the tv_show_list branch of
            // onClick.
            tvShowList.setOnClickListener(this);

        } else {
            tvShowList.setVisibility(View.GONE);
        }
    }

    public final void updateViews(FeedbackProcessBean result) {
        tvGoComplaint.setVisibility(View.VISIBLE);
        updateButtons(result);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @OnClick(R2.id.tv_go_complaint)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_complaint) {
            openComplaintForm();

        } else if (id == R.id.tv_show_list) {
            startActivity(ComplaintsListActivity.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaints, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Passes request code 0x74 together with the complaint dictionary and the detail types.
     * suggestBeans must already have been set by onProcessLoaded.
     */
    public final void openComplaintForm() {
        NewComplaintsActivity.start(hostActivity, 0x74, suggestBeans.getComplain(), detailTypes);
    }
}
