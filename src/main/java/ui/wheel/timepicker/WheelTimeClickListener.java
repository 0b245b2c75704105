/*
 * Click handler that captures three wheel views, their three lists, an index, an activity, a
 * dialog and a chooser callback when built, then on each click passes all of them plus the clicked
 * view to DateUtil.handleDateWheelConfirm, which handles everything.
 */
package ui.wheel.timepicker;

import android.app.Activity;
import android.view.View;

import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;

import java.util.List;

public final class WheelTimeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final List dayList;
    public final WheelView dayWheel;
    public final BottomSheetDialogFx dialog;
    public final List monthList;
    public final WheelView monthWheel;
    /**
     * Passed through unchanged; this class never reads or adjusts it, so its meaning is set by the
     * constructor's caller and DateUtil.
     */
    public final int selectedIndex;
    public final OnTimeChooseListener timeChooseListener;
    public final List yearList;
    public final WheelView yearWheel;

    /**
     * Stores references as given, with no null checks or copies, so later changes the caller makes
     * to these lists or wheels are what DateUtil sees at click time.
     */
    public WheelTimeClickListener(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, List yearList, List monthList, List dayList, int selectedIndex, Activity activity, BottomSheetDialogFx dialog, OnTimeChooseListener timeChooseListener) {
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        this.yearList = yearList;
        this.monthList = monthList;
        this.dayList = dayList;
        this.selectedIndex = selectedIndex;
        this.activity = activity;
        this.dialog = dialog;
        this.timeChooseListener = timeChooseListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DateUtil.handleDateWheelConfirm(this.yearWheel, this.monthWheel, this.dayWheel, this.yearList, this.monthList, this.dayList, this.selectedIndex, this.activity, this.dialog, this.timeChooseListener, view);
    }
}
