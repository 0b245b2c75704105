package com.bradevik.elvalio.lifemodule.bill;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;
import com.bradevik.elvalio.lifemodule.bill.ui.BillListActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Two fee bills paid together ("一起付") become one bill to pay, and the merged bill is
 * split again, each by a tap on its row in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MergeBillsTest {

    @Test
    public void twoBillsArePaidTogetherAndSplitAgain() throws Exception {
        LifeScreens.logInTenant();
        BillListActivity list = ModuleScreens.open("/life/bill_list", null);
        ModuleScreens.await(() -> list.adapter != null);

        LifeScreens.tapHolder(((SimpleToolbar) list.findViewById(R.id.tool_bar)).getMenuItem(0));
        // the two fee bills ticked in the list
        tapRow(list, "物业及网络费");
        tapRow(list, "水费");
        assertEquals("¥ 445.00", ((TextView) list.findViewById(R.id.tv_bill_pay_total_money)).getText().toString());

        LifeScreens.tap(list, R.id.bill_pay_confirm);
        BillPayActivity pay = ModuleScreens.show(awaitStarted(list));
        ModuleScreens.await(() -> pay.billDetail != null);
        assertEquals("top", pay.billType);
        assertEquals("445.00", pay.billDetail.getPay_amount());

        ModuleScreens.await(() -> item(list, "70014") != null && "1".equals(item(list, "70014").getIs_merged()));
        String top = item(list, "70014").getBill_top_id();
        assertEquals(top, item(list, "70016").getBill_top_id());

        // back on the list (once the pay page's location prompt over its bar has gone), split again from the merged bill's row
        com.peldeza.main.activity.Screens.settle(java.time.Duration.ofSeconds(4));
        LifeScreens.back(pay);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        LifeScreens.tapHolder(row(list, "物业及网络费").findViewById(R.id.tv_split_bill));
        LifeScreens.tapInDialog("确定");
        ModuleScreens.await(() -> item(list, "70014") != null && "0".equals(item(list, "70014").getIs_merged()));
        assertEquals("0", item(list, "70016").getIs_merged());
    }

    /** Under the 费 tab, a tap on the water bill, the tab's second row, ticks it. */
    @Test
    public void aBillIsTickedUnderTheFeeTab() throws Exception {
        LifeScreens.logInTenant();
        BillListActivity list = ModuleScreens.open("/life/bill_list", null);
        ModuleScreens.await(() -> list.adapter != null);

        LifeScreens.tapHolder(((SimpleToolbar) list.findViewById(R.id.tool_bar)).getMenuItem(0));
        LifeScreens.tap(list, R.id.tv_bill_fee_filter);
        tapRow(list, "水费");
        assertEquals("¥ 85.00", ((TextView) list.findViewById(R.id.tv_bill_pay_total_money)).getText().toString());
    }

    private static android.content.Intent awaitStarted(BillListActivity list) {
        android.content.Intent[] next = new android.content.Intent[1];
        ModuleScreens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()) != null);
        return next[0];
    }

    private static BillItem item(BillListActivity list, String billId) {
        for (Bill month : list.bills) {
            for (BillItem item : month.getBill_list()) {
                if (billId.equals(item.getBill_all_id())) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The list's row showing this title. */
    private static View row(BillListActivity list, String title) {
        ExpandableListView bills = list.findViewById(R.id.lv_my_bill);
        View row = LifeScreens.find(bills, title);
        // bills that other tests of this JVM added may list above it: scrolled to, as a finger scrolls
        for (int i = 0; row == null && bills.canScrollList(1) && i < 50; i++) {
            bills.scrollListBy(bills.getHeight() / 2);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            row = LifeScreens.find(bills, title);
        }
        while (row.getParent() != bills) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A tap on the list's row showing this title. */
    private static void tapRow(BillListActivity list, String title) {
        ExpandableListView bills = list.findViewById(R.id.lv_my_bill);
        View row = row(list, title);
        LifeScreens.tapHolder(row);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
