package com.bradevik.elvalio.lifemodule.bill;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bill.ui.BillDetailActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.BillListActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tenant looks through the bills and opens a paid one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class BillListActivityTest {

    /** /life/bill_list by month, latest first; a paid bill opens its detail, an unpaid one its pay page. */
    @Test
    public void paidBillOpensItsDetailAndUnpaidItsPayPage() throws Exception {
        LifeScreens.logInTenant();
        BillListActivity list = ModuleScreens.open("/life/bill_list", null);
        ModuleScreens.await(() -> list.adapter != null);

        Bill latest = list.bills.get(0);
        String december = LifeScreens.date("2026-12");
        assertEquals(december.substring(0, 4), latest.getYear());
        assertEquals(String.valueOf(Integer.parseInt(december.substring(5))), latest.getMonth());
        Bill first = list.bills.get(list.bills.size() - 1);
        assertEquals("70011", first.getBill_list().get(0).getBill_all_id());

        Screens.tap(billRow(list, list.bills.size() - 1, 0));
        BillDetailActivity detail = ModuleScreens.follow(list);
        ModuleScreens.await(() -> detail.paidBillDetail != null);
        assertEquals("39200.00", detail.totalAmountView.getText().toString());
        assertEquals(LifeScreens.date("2026-03-09 20:11:05"), detail.payTimeView.getText().toString());
        assertEquals("已支付", detail.billStatusView.getText().toString());
        assertEquals(2, detail.detailListView.getAdapter().getCount());
        LifeScreens.back(detail);

        // the fee bill of September: its 去支付, then "pay" in the sheet, opens its pay page
        int september = 1;
        assertEquals(String.valueOf(Integer.parseInt(LifeScreens.date("2026-09").substring(5))), list.bills.get(september).getMonth());
        assertEquals("70014", list.bills.get(september).getBill_list().get(1).getBill_all_id());
        // a tap a while after the first (the list ignores quick repeats)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Screens.tap(billRow(list, september, 1).findViewById(R.id.tv_to_pay_status));
        LifeScreens.tapInDialog("支付租金");
        BillPayActivity pay = ModuleScreens.follow(list);
        assertEquals("70014", pay.billId);
    }

    /** The row of a bill in the list of months, scrolled into view. */
    private static android.view.View billRow(BillListActivity list, int month, int bill) {
        ExpandableListView bills = list.findViewById(R.id.lv_my_bill);
        return Screens.row(bills, bills.getFlatListPosition(ExpandableListView.getPackedPositionForChild(month, bill)));
    }
}
