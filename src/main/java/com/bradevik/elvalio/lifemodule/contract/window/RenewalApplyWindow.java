/*
 * Shows a dimmed popup where the user picks a renewal length in months and confirms it.
 * initMonthData builds a mixed list of label entries and month beans, which a flexbox-laid-out
 * adapter shows. A child click moves the single selection, and confirm reports the chosen month
 * count to the listener once something is selected.
 */
package com.bradevik.elvalio.lifemodule.contract.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RenewalApplyMonthBean;
import com.bradevik.elvalio.lifemodule.contract.adapter.RenewalApplyWindowAdapter;
import com.bradevik.elvalio.lifemodule.util.popwindow.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class RenewalApplyWindow extends BasePopup<RenewalApplyWindow> implements View.OnClickListener {
    public Context context;
    public TextView cancelView;
    public TextView confirmView;
    public RecyclerView monthList;

    /**
     * Becomes true on the first month click and is never reset, so confirm is allowed from then
     * on.
     */
    public boolean hasSelection;
    /**
     * Index into monthItems, which also holds the label entries, so it is a list position rather
     * than a month value.
     */
    public int selectedPosition = -1;
    public int selectedMonthCount;
    public List<MultiItemEntity> monthItems;
    public OnSelectMonthListener monthListener;

    public interface OnSelectMonthListener {
        void onMonthSelect(int count);
    }

    public void setOnSelectMonthListener(OnSelectMonthListener listener) {
        this.monthListener = listener;
    }

    public RenewalApplyWindow(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    public void initPopupLayout() {
        setContentView(R.layout.popwindow_renewal_month, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not dismiss the popup, and the background is dimmed to half.
        setFocusAndOutsideEnable(false).setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    @Override
    public void initViews(View mPopView, RenewalApplyWindow basePopup) {
        // The data must exist before the adapter is given it below.
        initMonthData();
        cancelView = (TextView) findViewById(R.id.tv_window_renewal_cancel);
        confirmView = (TextView) findViewById(R.id.tv_window_renewal_confirm);
        monthList = (RecyclerView) findViewById(R.id.rv_window_renewal);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        RenewalApplyWindowAdapter monthAdapter = new RenewalApplyWindowAdapter();
        FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
        monthList.setLayoutManager(lm);
        monthAdapter.bindToRecyclerView(monthList);
        monthAdapter.setNewData(monthItems);
        // Example: clicking position 2 (the 12-month bean) first sets selectedPosition to 2 and
        // selectedMonthCount to 12. A later click on position 1 unselects position 2, selects the
        // 6-month bean and sets the count to 6. The whole list is then re-submitted so the
        // highlights redraw.
        monthAdapter.setOnItemChildClickListener((clickedAdapter, clickedView, position) -> {
            hasSelection = true;
            // Deselect the previously chosen month before selecting the new one
            if (-1 == selectedPosition) {
                selectedPosition = position;
            } else {
                ((RenewalApplyMonthBean) monthItems.get(selectedPosition)).setSelect(false);
                selectedPosition = position;
            }
            RenewalApplyMonthBean monthBean = (RenewalApplyMonthBean) monthItems.get(selectedPosition);
            monthBean.setSelect(true);
            selectedMonthCount = monthBean.getMonthCount();
            monthAdapter.setNewData(monthItems);
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_window_renewal_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_window_renewal_confirm) {
            if(!hasSelection) {
                ToastUtil.showToast("请您先选择租期");
            } else {
                // The popup is dismissed before the listener receives the count.
                dismiss();
                monthListener.onMonthSelect(selectedMonthCount);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds 14 entries: a label, the 6- and 12-month beans, a second label, then beans for months
     * 1 to 11. Month 6 is skipped because it already appears, leaving 1, 2, 3, 4, 5, 7, 8, 9, 10
     * and 11.
     */
    public final void initMonthData() {
        monthItems = new ArrayList<>();
        monthItems.add(new SimpleMultiItemEntity("88%的租客选择", 1));

        RenewalApplyMonthBean bean6 = new RenewalApplyMonthBean();
        bean6.setMonth("6个月");
        bean6.setMonthCount(6);
        bean6.setSelect(false);
        monthItems.add(bean6);

        RenewalApplyMonthBean bean12 = new RenewalApplyMonthBean();
        bean12.setMonth("12个月");
        bean12.setMonthCount(12);
        bean12.setSelect(false);
        monthItems.add(bean12);

        monthItems.add(new SimpleMultiItemEntity("其他", 1));

        // 6 months is already offered above
        for (int i = 1; i <= 11; i++) {
            if (i == 6) {
                continue;
            }

            RenewalApplyMonthBean bean = new RenewalApplyMonthBean();
            bean.setMonthCount(i);
            bean.setMonth(String.format("%d个月", i));
            bean.setSelect(false);
            monthItems.add(bean);
        }
    }
}
