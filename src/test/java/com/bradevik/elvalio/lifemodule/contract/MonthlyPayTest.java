package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bill.ui.TemporaryBillListActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.MakeSureLeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Monthly instalments. The lease page offers 月付 beside the quarter's bill; chosen and paid,
 * the monthly plan opens: the unpaid rent spread over its months, every month in its list, the
 * first month paid now; applying opens its payment, and a second application is refused. The
 * application, not paid, is given up on its temporary bills (取消申请), and 月付 is offered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MonthlyPayTest {

    @Test
    public void applyForMonthlyPayPayTheFirstMonthOrGiveItUp() throws Exception {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        // the 月付 card (its title opens what monthly pay is)
        LifeScreens.tap(lease, "按月支付，每月一期");
        LifeScreens.tap(lease, "去支付");
        MakeSureLeaseActivity plan = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> plan.contractId != null);
        Screens.settle(Duration.ZERO);

        // the two unpaid quarters of 29400 become six months of 9800, each month a row of the list
        assertEquals(6, plan.previewBills.size());
        assertEquals("¥9800.00", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView months = plan.findViewById(R.id.recycler);
        for (int i = 0; i < 6; i++) {
            months.scrollToPosition(i);
            Screens.settle(Duration.ZERO);
            TextView date = months.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_data);
            LifeScreens.reachable(date);
            assertEquals(plan.previewBills.get(i).getPay_date(), date.getText().toString());
        }
        assertEquals(LifeScreens.date("2026-09-10"), plan.previewBills.get(0).getPay_date());

        LifeScreens.tap(plan, "申请月付");
        ModuleScreens.await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        Intent payment = shadowOf(plan).getNextStartedActivity();
        assertEquals("70013", payment.getStringExtra("bill_id"));
        LifeScreens.tap(plan, "申请月付");
        ModuleScreens.await(() -> LifeScreens.find(plan.getWindow().getDecorView(), "已开通月付") != null);
        // its payment: the first month, which the application may be given up from
        BillPayActivity pay = ModuleScreens.show(payment);
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);
        assertEquals("9800.00", pay.billDetail.getPay_amount());
        LifeScreens.tapHolder(pay.submitButton);
        LifeScreens.reachable(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "取消申请"));
        LifeScreens.latestDialog().onBackPressed();

        // not paid: its temporary bills (as the app opens them) give it up
        Bundle application = new Bundle();
        application.putString("contract_id", "5001");
        TemporaryBillListActivity bills = ModuleScreens.open("/life/temporary_bill_list", application);
        Screens.settle(Duration.ofSeconds(1));
        LifeScreens.tap(bills, "取消申请");
        assertNotNull(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "放弃支付兔君将视为取消月付申请哦"));
        LifeScreens.tapInDialog("确定");
        ModuleScreens.await(() -> LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "已取消月付申请") != null);

        NewLeaseActivity again = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> again.leaseInfo != null);
        Screens.settle(Duration.ZERO);
        assertNotNull("月付 is offered again", com.peldeza.main.activity.Screens.withText(again.getWindow().getDecorView(), "月付"));
    }
}
