/*
 * Shows a confirmation step with a toggle row and a commit button. Checking the row enables the
 * button and unchecking it disables it again. initView takes the label text and the contract from
 * the fragment arguments. Committing sends the user id and contract id to preDoSublet behind a
 * loading dialog. On success, this fragment is replaced in transferhouse_fl by
 * TransferHouseApplyFragment, which is given the same contract.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 房东沟通界面
 */
public class CommunicationLandlordFragment extends BaseFragment {

    @BindView(R2.id.communication_check_iv)
    ImageView communication_check_iv;
    @BindView(R2.id.communication_check_tv)
    TextView communication_check_tv;
    @BindView(R2.id.communication_commit_bt)
    Button btn_communication_commit;
    /**
     * Set in onAttach and null before it; it serves as the context for the user id, the HTTP
     * observer and the fragment manager in submitCommunication.
     */
    public Activity attachedActivity;
    /**
     * State 1 goes with the unchecked image and a disabled button, and state 2 with the checked
     * image and an enabled button. It starts at 1 and onClick flips it.
     */
    public int checkedState = 1;
    /**
     * Read from the "recodeItem" argument. If the argument is absent it stays null, so the request
     * omits contract_id and the next fragment receives a null item.
     */
    public TransferContractEntity transferContractEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_communication_landlord, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // The unchecked image is set whenever the "textword" key exists, even when its text is
        // empty; an empty text keeps the layout's own label.
        if (bundle != null && bundle.containsKey("textword")) {
            String text = bundle.getString("textword");
            if (Util.isNotEmpty(text)) {
                communication_check_tv.setText(text);
            }
            communication_check_iv.setImageResource(R.mipmap.choice_unchecked);
        }
        if (bundle != null && bundle.containsKey("recodeItem")) {
            transferContractEntity = (TransferContractEntity) bundle.getSerializable("recodeItem");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedActivity = activity;
    }

    @OnClick({R2.id.communication_check_ll, R2.id.communication_commit_bt})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        // Each tap on the row flips between the two states. The background and the enabled flag
        // change together, so the button looks clickable only while it accepts clicks.
        if (i == R.id.communication_check_ll) {
            if (checkedState == 1) {
                checkedState = 2;
                communication_check_iv.setImageResource(R.mipmap.choice_checked_red);
                btn_communication_commit.setBackgroundResource(R.drawable.red_button_bg_selector);
                btn_communication_commit.setEnabled(true);
            } else {
                checkedState = 1;
                communication_check_iv.setImageResource(R.mipmap.choice_unchecked);
                btn_communication_commit.setBackgroundResource(R.color.commit_gray);
                btn_communication_commit.setEnabled(false);
            }

        } else if (i == R.id.communication_commit_bt) {
            submitCommunication();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void submitCommunication(){
        // Keys are added only when there is a source value, so a missing user id or a missing
        // entity leaves that key out of the request.
        Map<String, Object> map = new HashMap<>();
        String userId = CommonTool.getUserId(attachedActivity);
        if (Util.isNotEmpty(userId)) {
            map.put("user_id", userId);
        }
        if(transferContractEntity!=null){
            map.put("contract_id", transferContractEntity.getContract_id());
        }
        // The dialog opened here is closed in onCompleted once the request finishes.
        showLoadingDialog();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .preDoSublet(map)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(attachedActivity) {

                    @Override
                    public void onSuccess(String s) {
                        TransferHouseApplyFragment trasnferhouseapplyfragment = new TransferHouseApplyFragment();
                        Bundle bun = new Bundle();
                        bun.putSerializable("recodeItem", transferContractEntity);
                        trasnferhouseapplyfragment.setArguments(bun);
                        // The cast requires the host to be a FragmentActivity.
                        // commitAllowingStateLoss lets the swap go through even after the host's
                        // state has been saved, though the change is then lost on restore.
                        FragmentManager fm = ((FragmentActivity) attachedActivity).getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.transferhouse_fl, trasnferhouseapplyfragment).commitAllowingStateLoss();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressDialog();
                    }
                });
    }


}
