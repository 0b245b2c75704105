package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Day;
import com.bradevik.elvalio.lifemodule.contract.adapter.CalendarAdapter;
import com.bradevik.elvalio.lifemodule.contract.ui.CalendarSelectorActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * The date selector's month grids: last month's days are past, the current month reads 今天 on
 * today's cell and keeps tomorrow as tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CalendarAdapterPastDaysTest {

    /** Last month's days are all past. */
    @Test
    public void lastMonthsDaysArePast() {
        ListView months = months();
        CalendarAdapter lastMonth = (CalendarAdapter) ((GridView) Screens.row(months, 0).findViewById(R.id.gv_calendar_layout)).getAdapter();
        for (int i = 0; i < lastMonth.getCount(); i++) {
            assertEquals(Day.DayType.NOT_ENABLE, lastMonth.getItem(i).getType());
        }
    }

    /** The current month reads 今天 on today's cell, and the day after stays tomorrow. */
    @Test
    public void theCurrentMonthKeepsTodayAndTomorrow() {
        android.view.View row = Screens.row(months(), 1);
        assertNotNull("no 今天", Screens.withText(row, "今天"));
        CalendarAdapter thisMonth = (CalendarAdapter) ((GridView) row.findViewById(R.id.gv_calendar_layout)).getAdapter();
        Calendar now = Calendar.getInstance();
        int today = thisMonth.getCount() - now.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1;
        assertEquals(Day.DayType.TODAY, thisMonth.getItem(today).getType());
        if (today + 1 < thisMonth.getCount()) {
            assertEquals(Day.DayType.TOMORROW, thisMonth.getItem(today + 1).getType());
        }
    }

    /** The selector's month list, opened for 40 days as a lease's check-in date opens it. */
    private static ListView months() {
        CalendarSelectorActivity selector = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(),
                CalendarSelectorActivity.class).putExtra("days_of_select", 40));
        return selector.findViewById(R.id.lv_calendar);
    }
}
