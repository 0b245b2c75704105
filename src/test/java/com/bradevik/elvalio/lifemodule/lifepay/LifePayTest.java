package com.bradevik.elvalio.lifemodule.lifepay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayDetailActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.AmmeterDetailActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 74: topping up electricity, and the meter's use and the month's utility payments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LifePayTest {

    /** The meter's balance is shown; 100 yuan of electricity becomes a bill on the pay page. */
    @Test
    public void electricityTopUpBecomesABillToPay() {
        LifeScreens.logInTenant();
        LifePayHomePageActivity home = ModuleScreens.open("/life/life_pay_home", null);

        Intent electric = new Intent(RuntimeEnvironment.getApplication(), LifePayActivity.class);
        electric.putExtra("life_pay_name", "电费");
        electric.putExtra("pay_obj", "孙晓雨");
        LifePayActivity pay = ModuleScreens.show(electric);
        ModuleScreens.await(() -> pay.findViewById(R.id.tv_rest_electric) != null
                && "86.40".contentEquals(((TextView) pay.findViewById(R.id.tv_rest_electric)).getText()));
        ((TextView) pay.findViewById(R.id.et_electric_charge)).setText("100");
        pay.findViewById(R.id.life_pay_add).performClick();
        ModuleScreens.await(pay::isFinishing);
        ModuleScreens.await(() -> home.lifePayItems.size() == 1);
        assertEquals("100", home.lifePayItems.get(0).getMoney());

        home.findViewById(R.id.life_pay_confirm).performClick();
        Intent[] next = new Intent[1];
        ModuleScreens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()) != null);
        BillPayActivity bill = ModuleScreens.show(next[0]);
        ModuleScreens.await(() -> bill.billDetail != null);
        assertEquals("100.00", bill.billDetail.getPay_amount());
    }

    /** The meter's daily use this month, and this month's payments. */
    @Test
    public void meterUseAndTheMonthsPayments() {
        LifeScreens.logInTenant();
        AmmeterDetailActivity meter = ModuleScreens.open("/BLTSmartDeviceModule/electronicDetailPage", null);
        ModuleScreens.await(() -> meter.adapter != null);
        assertEquals("1", meter.isMeter);
        // a title row, then one row a day up to today, which ends with what the meter holds (86.40元 at 0.62元/kWh)
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        assertEquals(today.getDayOfMonth() + 1, meter.adapter.getData().size());
        assertEquals(today.toString(), meter.adapter.getData().get(today.getDayOfMonth()).getDate());
        assertEquals("139.35", meter.adapter.getData().get(today.getDayOfMonth()).getRead_value());

        LifePayDetailActivity detail = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), LifePayDetailActivity.class));
        ModuleScreens.await(() -> detail.adapter != null && detail.adapter.getCount() > 0);
        assertEquals("电费", detail.adapter.items.get(0).getFee_name());
        assertEquals("50.00", detail.adapter.items.get(0).getAmount());
    }
}
