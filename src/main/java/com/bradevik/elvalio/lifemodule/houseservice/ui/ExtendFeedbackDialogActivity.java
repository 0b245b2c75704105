/*
 * Shows a feedback dialog where the user picks one of four radio options and sends it to the
 * server through notRenewMemo together with the current user id. The radio group listener turns
 * the checked button into a type code kept in feedbackType, and submit reads that field, so a
 * choice must be made before confirming. Cancel closes the screen, and a successful submit shows a
 * thank-you toast and closes it.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

public class ExtendFeedbackDialogActivity extends BaseActivity {
    /**
     * Empty until a radio button is checked; submit treats empty as nothing chosen and shows a
     * warning instead of sending.
     */
    public String feedbackType = "";
    @BindView(R2.id.extend_myRadioGroup)
    MyRadioGroup radioGroup;

    /**
     * Maps the checked button id to a code. For example, checking rb_rent_rise stores "2". An id
     * matching none of the four leaves the previous value unchanged.
     */
    private void onFeedbackTypeChanged(MyRadioGroup radioGroup, int id) {
        if (id == R.id.rb_bad_service) {
            feedbackType = "1";
        } else if (id == R.id.rb_rent_rise) {
            feedbackType = "2";
        } else if (id == R.id.rb_change_house) {
            feedbackType = "3";
        } else if (id == R.id.rb_other) {
            feedbackType = "4";
        }
    }

    @OnClick({R2.id.cancel_fb, R2.id.confirm_fb})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_fb) {
            finish();
        } else if (id == R.id.confirm_fb) {
            submit();
        }
        // Runs after either branch, so the click is recorded for cancel and confirm alike, even
        // after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android only accepts window features before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extend_feedback_page);
        ButterKnife.bind(this);
        // Set after ButterKnife.bind, since radioGroup is null until binding fills it.
        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> onFeedbackTypeChanged(radioGroup, id));

    }

    public final void submit() {
        if (!Util.isNotEmpty(feedbackType)) {
            SnackbarUtil.showPromptSnackbar(this, "请选择反馈类型", Prompt.WARNING);
            return;
        }
        showDefaultProgress();
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        // Sends the stored code as chosen. For example, the user id with "2" after the rent-rise
        // option is checked.
        service.notRenewMemo(CommonTool.getUserId(ExtendFeedbackDialogActivity.this), feedbackType).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(ExtendFeedbackDialogActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showToast("反馈成功，感谢您的反馈");
                        finish();
                    }
                });
    }

}
