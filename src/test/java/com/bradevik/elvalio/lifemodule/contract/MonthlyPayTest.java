package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.MakeSureLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 67: monthly instalments. Once the identity card is checked the app opens the monthly plan:
 * the unpaid rent spread over its months, the first month paid now; applying opens its payment,
 * and a second application is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MonthlyPayTest {

    @Test
    public void applyForMonthlyPayAndPayTheFirstMonth() {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("entrance", "23");
        MakeSureLeaseActivity plan = ModuleScreens.open("/life/make_sure_lease", extras);
        ModuleScreens.await(() -> plan.contractId != null);

        // the two unpaid quarters of 29400 become six months of 9800
        assertEquals(6, plan.previewBills.size());
        assertEquals(LifeScreens.date("2026-09-10"), plan.previewBills.get(0).getPay_date());
        assertEquals("¥9800.00", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());

        plan.findViewById(R.id.btn_commit).performClick();
        ModuleScreens.await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        Intent pay = shadowOf(plan).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("70013", pay.getStringExtra("bill_id"));

        plan.findViewById(R.id.btn_commit).performClick();
        ModuleScreens.await(() -> LifeScreens.find(plan.getWindow().getDecorView(), "已开通月付") != null);
        assertNotNull(LifeScreens.find(plan.getWindow().getDecorView(), "已开通月付"));
    }
}
