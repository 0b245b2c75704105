/*
 * Hosts the lease-creation prompt as a centered dialog holding a two-page ViewPager. Page 0 is the
 * hint page; page 1 is the payment choice page, which receives the three rent strings, this dialog
 * and the listener so it can dismiss the dialog and report the choice. The strings come from the
 * arguments or, when those are absent, from the state written in onSaveInstanceState.
 * onPageSelected keeps two radio buttons in step with the page, onStart sizes the window, and the
 * tracked overrides forward lifecycle events to the Sensors fragment tracker.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.adapter.MyViewPagerAdapter;
import com.bradevik.elvalio.lifemodule.contract.interfaces.FlatOutMonthRentListener;

import java.util.ArrayList;
import java.util.List;

/*描述 创建租赁合同申请 新租金模式  */
public class CustomDialogFragment extends DialogFragment {
    /**
     * The listener is handed to the choice page when the view is built, so setListener must be
     * called before onCreateView for the choice to be reported.
     */
    public FlatOutMonthRentListener listener;
    public String activityReductionPrice;
    public String flatoutMonthRent;
    public String wayRent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.alertView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_lease_tip_container, container);
        Bundle bundle = getArguments();
        // Arguments take precedence over saved state. When both are null, the three strings keep
        // their current values and may stay null.
        if (null != bundle) {
            activityReductionPrice = bundle.getString("activity_reduction_price");
            flatoutMonthRent = bundle.getString("flatout_month_rent");
            wayRent = bundle.getString("way_rent");
        } else if (null != savedInstanceState) {
            activityReductionPrice = savedInstanceState.getString("activity_reduction_price");
            flatoutMonthRent = savedInstanceState.getString("flatout_month_rent");
            wayRent = savedInstanceState.getString("way_rent");
        }
        //初始化ViewPager及相关内容
        final ViewPager viewPager = view.findViewById(R.id.create_lease_vp);
        final RadioButton radioButton1 = view.findViewById(R.id.radio_btn1);
        final RadioButton radioButton2 = view.findViewById(R.id.radio_btn2);
        // Page order matters here, because onPageSelected assumes index 0 is the hint page and
        // index 1 is the choice page.
        ArrayList<Fragment> fragments = new ArrayList<>(2);
        fragments.add(CreateLeaseHintFragment.newInstance());
        fragments.add(CreateLeaseLevelFragment.newInstance(activityReductionPrice, flatoutMonthRent,
                wayRent, this, listener));
        // The child fragment manager ties both pages to this dialog's lifecycle.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 leaves the radio buttons unchanged.
                if (0 == position) {
                    radioButton1.setChecked(true);
                    radioButton2.setChecked(false);
                } else if (1 == position) {
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager opens on the hint page.
        viewPager.setCurrentItem(0);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved so that a recreated dialog without arguments can read the three strings back in
        // onCreateView.
        outState.putCharSequence("activity_reduction_price", activityReductionPrice);
        outState.putCharSequence("flatout_month_rent", flatoutMonthRent);
        outState.putCharSequence("way_rent", wayRent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //获取屏幕的宽高
            DisplayMetrics dm = new DisplayMetrics();
            // getActivity is used without a null check, so this code relies on the dialog being
            // attached when it starts.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            //设置窗口背景调暗属性
            dialog.getWindow().setDimAmount(0.6f);
            dialog.getWindow().setGravity(Gravity.CENTER);
            //宽度自适应，高度为屏幕高度的72%
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (dm.heightPixels * 0.72));
        }
    }

    //显示对话框
    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, such as a show after state has been saved, is
        // printed and swallowed, so the caller gets neither a dialog nor an error.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setListener(FlatOutMonthRentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracked override calls super first and then reports the same event to
        // FragmentTrackHelper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
