package com.bradevik.elvalio.lifemodule.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 64: paying a bill (its lines, amount and channels). The payment SDKs are stand-ins: an order is made, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class BillPayActivityTest {

    /** /life/bill_pay: the bill's amount and channels; WeChat Pay is preselected; paying leaves the bill unpaid. */
    @Test
    public void payingWithWeChatLeavesTheBillUnpaid() {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("bill_id", "70013");
        extras.putString("type", "all");
        BillPayActivity pay = ModuleScreens.open("/life/bill_pay", extras);
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);

        assertEquals("29400.00", pay.billDetail.getPay_amount());
        // the bill's line: its fee and amount, one currency sign
        assertTrue(LifeScreens.rowShows(pay.billDetailList.getAdapter(), 0, "¥ 29400.00"));
        assertEquals("4", pay.processMode);
        assertEquals("31", pay.channelId);

        pay.submitButton.performClick();
        ModuleScreens.await(() -> !pay.isDestroyed());
        assertFalse(pay.isFinishing());
        assertEquals("0", LifeApis.getService().getBillPayStatus("", "70013").toBlocking().first().getResult().getStatus());
    }
}
