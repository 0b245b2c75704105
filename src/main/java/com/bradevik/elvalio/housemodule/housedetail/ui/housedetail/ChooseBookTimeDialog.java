/*
 * Bottom-sheet prompt whose title and description can be replaced by server-provided pop data,
 * with a confirm button that hands control to a caller callback. The constructor stores the
 * show-count values and sets the layout. setPopData and setCallback belong before showDialog,
 * which binds the views from popData and shows the sheet. When the sheet is cancelled and counting
 * is on, the incremented count and first show time are written to the shared cache.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

public class ChooseBookTimeDialog extends BottomSheetDialogFx {
    /**
     * Read only in setupViews, so changes after showDialog do not reach a shown sheet.
     */
    public NewHouseDetailBean.PopDataBean popData;
    public boolean recordShowCount;
    public int collectDialogCount;
    public long firstShowTime;
    public ChooseTimeCallback callback;

    public interface ChooseTimeCallback {
        void onConfirmClick();
    }

    public final void setupViews(Context context) {
        TextView descView = findViewById(R.id.tv_arrange_time_tip);
        findViewById(R.id.iv_close)
                .setOnClickListener(this::onCloseClicked);
        BltTextView confirmBtn = findViewById(R.id.btn_arrange_right_now);
        TextView titleView = findViewById(R.id.tv_choose_book_time_tip);
        // The layout's own texts remain when popData is null or its title or description is empty.
        if (popData != null) {
            if (Util.isNotEmpty(popData.getTitle())) {
                titleView.setText(popData.getTitle());
            }
            if (Util.isNotEmpty(popData.getDesc())) {
                descView.setText(popData.getDesc());
            }
        }
        confirmBtn.setOnClickListener(this::onConfirmClicked);
        // Runs only when the sheet is cancelled, for example by a touch outside. The close and
        // confirm buttons call dismiss(), which does not fire it, so only cancels are recorded.
        setOnCancelListener(this::onCancelled);
        show();
    }

    private void onCancelled(DialogInterface dialog) {
        if (recordShowCount) {
            SharedPreUtil.putCacheInfo(
                    "collect_dialog_count", collectDialogCount + 1);
            SharedPreUtil.putCacheInfo(
                    "collect_first_show_time", firstShowTime);
        }
    }

    public final void setupWindow() {
        setContentView(R.layout.dialog_choose_book_time);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog(Context context) {
        setupViews(context);
    }

    public void setCallback(ChooseTimeCallback callback) {
        this.callback = callback;
    }

    public void setPopData(NewHouseDetailBean.PopDataBean popData) {
        this.popData = popData;
    }

    public ChooseBookTimeDialog(@NonNull Context context, boolean recordShowCount,
                                int collectDialogCount, long firstShowTime) {
        super(context);
        this.recordShowCount = recordShowCount;
        this.collectDialogCount = collectDialogCount;
        this.firstShowTime = firstShowTime;
        // The layout is set here, so views can be found once showDialog calls setupViews.
        setupWindow();
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        // The callback runs before the sheet is dismissed; without one, confirm just closes it.
        if (callback != null) {
            callback.onConfirmClick();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
