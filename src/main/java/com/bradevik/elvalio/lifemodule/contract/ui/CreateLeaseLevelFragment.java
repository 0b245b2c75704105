/*
 * Lets the user pick between two rent payment options and passes the pick to a
 * FlatOutMonthRentListener. newInstance stores three display strings in the arguments and keeps
 * the listener and the owning dialog in fields. initView copies the strings into the bound views.
 * onClick records the pick in payType, restyles both options through updatePayMethodStyle and
 * enables the join button. A join click dismisses the dialog, then maps payType to a listener
 * callback. ButterKnife binds the views in onCreateView, so any code that touches the bound fields
 * needs that to have run first.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.interfaces.FlatOutMonthRentListener;

public class CreateLeaseLevelFragment extends BaseFragment {

    @BindView(R.id.ll_old_pay_method)
    RelativeLayout ll_old_pay_method;

    @BindView(R.id.tv_old_pay_way)
    TextView tv_old_pay_way;
    @BindView(R.id.tv_old_pay_month)
    TextView tv_old_pay_month;
    @BindView(R.id.iv_old_pay_selected)
    ImageView iv_old_pay_selected;
    @BindView(R.id.rl_new_pay_method)
    RelativeLayout rl_new_pay_method;
    @BindView(R.id.tv_month_pay)
    TextView tv_month_pay;
    @BindView(R.id.tv_month_text)
    TextView tv_month_text;
    @BindView(R.id.iv_month_pay_selected)
    ImageView iv_month_pay_selected;

    @BindView(R.id.tv_join)
    TextView tv_join;

    /**
     * Holds "3" after the one-time option is clicked and "4" after the monthly option; it stays
     * null until either is clicked.
     */
    public String payType;
    /**
     * The listener and the dialog are plain fields rather than arguments. They are set only
     * through newInstance or the setters and are not part of the Bundle.
     */
    public FlatOutMonthRentListener listener;
    public DialogFragment dialogFragment;

    public static CreateLeaseLevelFragment newInstance(String activityReductionPrice, String flatoutMonthRent, String wayRent,
                                                       DialogFragment dialogFragment, FlatOutMonthRentListener listener) {
        CreateLeaseLevelFragment createLeaseLevelFragment = new CreateLeaseLevelFragment();
        createLeaseLevelFragment.setListener(listener);
        createLeaseLevelFragment.setDialogFragment(dialogFragment);
        Bundle bundle = new Bundle();
        bundle.putString("activity_reduction_price", activityReductionPrice);
        bundle.putString("flatout_month_rent", flatoutMonthRent);
        bundle.putString("way_rent", wayRent);
        createLeaseLevelFragment.setArguments(bundle);
        return createLeaseLevelFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_lease_tip_level, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        if (null != getArguments()) {
            String activityReductionPrice = getArguments().getString("activity_reduction_price");
            // The reduction text goes to tv_month_text unchanged; a null or empty value becomes an
            // empty string.
            tv_month_text.setText(Util.isNotEmpty(activityReductionPrice) ? activityReductionPrice : "");
            String flatoutMonthRent = getArguments().getString("flatout_month_rent");
            // For example, a flatoutMonthRent of "3600" is shown as 一次性支付¥3600元, and an empty
            // value clears the text.
            tv_old_pay_month.setText(Util.isNotEmpty(flatoutMonthRent) ? String.format("一次性支付¥%s元", flatoutMonthRent) : "");
            String wayRent = getArguments().getString("way_rent");
            // Only the part before the first dot is shown: "1200.50" splits on the escaped dot to
            // "1200", and "1200" is shown as is. An empty value leaves whatever text the layout
            // gave the view.
            if (Util.isNotEmpty(wayRent)) {
                if (wayRent.contains(".")) {
                    String rent = wayRent.split("\\.")[0];
                    tv_old_pay_way.setText(rent);
                } else {
                    tv_old_pay_way.setText(wayRent);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_old_pay_method, R.id.rl_new_pay_method, R.id.tv_join})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.ll_old_pay_method) {
            // The fast-click check guards only the two selection branches; the join branch does
            // not check it.
            if (Util.isNotFastClick()) {
                updatePayMethodStyle(false);
                payType = "3";
                tv_join.setEnabled(true);
            }
        } else if (v.getId() == R.id.rl_new_pay_method) {
            if (Util.isNotFastClick()) {
                updatePayMethodStyle(true);
                payType = "4";
                tv_join.setEnabled(true);
            }
        } else if (v.getId() == R.id.tv_join) {
            // The dialog is dismissed first, so it closes even when no option was picked. With
            // payType still null, neither callback runs.
            if(null != dialogFragment)dialogFragment.dismiss();
            if (null != listener) {
                // The one-time option ("3") reports onRentCancel, and the monthly option ("4")
                // reports onRentConfirm.
                if ("3".equals(payType)) {
                    listener.onRentCancel();
                } else if ("4".equals(payType)) {
                    listener.onRentConfirm();
                }
            }
        }
        // Every click reaches analytics, including selection clicks that the fast-click check
        // ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //更新支付方式样式
    public final void updatePayMethodStyle(boolean isSecond) {
        if (isSecond) {
            //老租金方案选择
            ll_old_pay_method.setBackgroundResource(R.drawable.wide_pink_dash_border);
            tv_old_pay_way.setTextColor(Color.parseColor("#FFA2A2"));
            tv_old_pay_month.setTextColor(Color.parseColor("#FFA2A2"));
            iv_old_pay_selected.setImageResource(R.mipmap.img_unselected_pink);
            //新租金方案选择
            rl_new_pay_method.setBackgroundResource(R.drawable.wide_red_border);
            tv_month_pay.setTextColor(Color.parseColor("#EE3943"));
            tv_month_text.setTextColor(Color.parseColor("#EE3943"));
            iv_month_pay_selected.setImageResource(R.mipmap.img_selected_red);
        } else {
            //老租金方案选择
            ll_old_pay_method.setBackgroundResource(R.drawable.wide_red_border);
            tv_old_pay_way.setTextColor(Color.parseColor("#EE3943"));
            tv_old_pay_month.setTextColor(Color.parseColor("#EE3943"));
            iv_old_pay_selected.setImageResource(R.mipmap.img_selected_red);
            //新租金方案选择
            rl_new_pay_method.setBackgroundResource(R.drawable.wide_pink_dash_border);
            tv_month_pay.setTextColor(Color.parseColor("#FFA2A2"));
            tv_month_text.setTextColor(Color.parseColor("#FFA2A2"));
            iv_month_pay_selected.setImageResource(R.mipmap.img_unselected_pink);
        }
    }

    public void setListener(FlatOutMonthRentListener listener) {
        this.listener = listener;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
