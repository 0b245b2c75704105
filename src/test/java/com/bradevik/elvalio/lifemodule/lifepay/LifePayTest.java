package com.bradevik.elvalio.lifemodule.lifepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayDetailActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.AmmeterDetailActivity;
import com.bradevik.elvalio.minemodule.MineApp;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Topping up electricity, and the meter's use and the month's utility payments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LifePayTest {

    /** The meter's balance is shown; 100 yuan of electricity becomes a bill on the pay page, the meter being offline. */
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
        LifeScreens.type(pay, R.id.et_electric_charge, "100");
        LifeScreens.tap(pay, R.id.life_pay_add);
        ModuleScreens.await(pay::isFinishing);
        ModuleScreens.await(() -> home.lifePayItems.size() == 1);
        assertEquals("100", home.lifePayItems.get(0).getMoney());

        // the meter is offline: the page tells so once (with how to reconnect it), then pays
        LifeScreens.tap(home, R.id.life_pay_confirm);
        LifeScreens.tapInDialog("知道了");
        LifeScreens.tap(home, R.id.life_pay_confirm);
        Intent[] next = new Intent[1];
        ModuleScreens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()) != null);
        BillPayActivity bill = ModuleScreens.show(next[0]);
        ModuleScreens.await(() -> bill.billDetail != null);
        assertEquals("100.00", bill.billDetail.getPay_amount());
    }

    /**
     * Rent from the bill list paid with 100 yuan of electricity, and the server refuses (it no longer
     * has the rent bill): the rent is back in the list with its amount.
     */
    @Test
    public void refusedPaymentPutsTheRentBackWithItsAmount() {
        LifeScreens.logInTenant();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifePayHomePageActivity.class);
        open.putExtra("total_amount", "1500.00");
        open.putExtra("bill_all_id", "79999");
        open.putExtra("from", "bill_list");
        LifePayHomePageActivity home = ModuleScreens.show(open);

        Intent electric = new Intent(RuntimeEnvironment.getApplication(), LifePayActivity.class);
        electric.putExtra("life_pay_name", "电费");
        electric.putExtra("pay_obj", "孙晓雨");
        LifePayActivity pay = ModuleScreens.show(electric);
        ModuleScreens.await(() -> pay.findViewById(R.id.tv_rest_electric) != null
                && "86.40".contentEquals(((TextView) pay.findViewById(R.id.tv_rest_electric)).getText()));
        LifeScreens.type(pay, R.id.et_electric_charge, "100");
        LifeScreens.tap(pay, R.id.life_pay_add);
        ModuleScreens.await(() -> home.lifePayItems.size() == 2);

        LifeScreens.tap(home, R.id.life_pay_confirm);
        LifeScreens.tapInDialog("知道了");
        LifeScreens.tap(home, R.id.life_pay_confirm);
        ModuleScreens.await(() -> home.lifePayItems.size() == 2);
        assertEquals("租金", home.lifePayItems.get(0).getName());
        assertEquals("1500.00", home.lifePayItems.get(0).getMoney());
    }

    /**
     * Rent from the bill list paid with the water bill and its photo, and the server refuses: the
     * rent is back, and each item keeps its own photo, the water's and the network bill's added
     * after.
     */
    @Test
    public void refusedPaymentKeepsEachItemsPhoto() throws Exception {
        LifeScreens.logInTenant();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifePayHomePageActivity.class);
        open.putExtra("total_amount", "1500.00");
        open.putExtra("bill_all_id", "79999");
        open.putExtra("from", "bill_list");
        LifePayHomePageActivity home = ModuleScreens.show(open);
        addWithPhoto(home, R.id.water_ll, "30");
        ModuleScreens.await(() -> home.lifePayItems.size() == 2);

        LifeScreens.tap(home, R.id.life_pay_confirm);
        ModuleScreens.await(() -> home.lifePayItems.size() == 2);
        assertEquals("租金", home.lifePayItems.get(0).getName());
        addWithPhoto(home, R.id.net_ll, "20");
        ModuleScreens.await(() -> home.lifePayItems.size() == 3);

        // each item's photo where the page keeps it for that item (and sends it with it): none for the rent
        assertEquals(home.lifePayItems.size(), home.lifePayImages.size());
        for (int item = 0; item < 3; item++) {
            assertEquals(home.lifePayItems.get(item).getName() + "'s photo", home.lifePayItems.get(item).isHas_detail(), home.lifePayImages.get(item) != null);
        }
    }

    /** Closes the open list of items as a finger does (a tap on its cover), adds the bill that the entry opens, with a photo. */
    private static void addWithPhoto(LifePayHomePageActivity home, int entry, String amount) throws Exception {
        Screens.settle(java.time.Duration.ofSeconds(1));
        if (home.payPanelShown) {
            LifeScreens.tap(home, R.id.life_pay_cover);
            Screens.settle(java.time.Duration.ofSeconds(1));
        }
        LifeScreens.tap(home, entry);
        LifePayActivity pay = ModuleScreens.show(LifeScreens.nextScreen());
        Screens.settle(java.time.Duration.ZERO);
        LifeScreens.tap(pay, R.id.life_pay_photo);
        LifeScreens.tapInDialog("拍照");
        Screens.settle(java.time.Duration.ZERO);
        MineApp.pickPhoto(pay, MineApp.photo("bill.png"));
        LifeScreens.type(pay, R.id.et_fee_amount, amount);
        LifeScreens.tap(pay, R.id.life_pay_add);
        ModuleScreens.await(pay::isFinishing);
    }

    /**
     * The meter's daily use this month, from the lease page's 智能设备: the chart over the table, each
     * day a row of its values side by side; and this month's payments.
     */
    @Test
    public void meterUseAndTheMonthsPayments() throws Exception {
        LifeScreens.logInTenant();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);
        LifeScreens.tap(lease, "智能设备");
        AmmeterDetailActivity meter = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> meter.adapter != null);
        Screens.settle(java.time.Duration.ZERO);
        assertEquals("1", meter.isMeter);
        View chart = meter.findViewById(R.id.chart);
        LifeScreens.reachable(chart);
        assertTrue("the chart can be read", chart.getHeight() >= chart.getResources().getDisplayMetrics().density * 150);
        // a title row, then one row a day up to today, which ends with what the meter holds (86.40元 at 0.62元/kWh)
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        assertEquals(today.getDayOfMonth() + 1, meter.adapter.getData().size());
        assertEquals(today.toString(), meter.adapter.getData().get(today.getDayOfMonth()).getDate());
        assertEquals("139.35", meter.adapter.getData().get(today.getDayOfMonth()).getRead_value());
        // the first day's values in one row
        View day = Screens.withText(meter.getWindow().getDecorView(), meter.adapter.getData().get(1).getDate());
        LifeScreens.reachable(day);
        View reading = ((View) day.getParent()).findViewById(R.id.tv3);
        int[] at = new int[2];
        int[] next = new int[2];
        day.getLocationOnScreen(at);
        reading.getLocationOnScreen(next);
        assertEquals(at[1], next[1]);
        assertTrue(next[0] > at[0]);
        // the month chooser under the list: its wheel's choice shows on it
        LifeScreens.tap(meter, R.id.check_date);
        android.app.Dialog months = LifeScreens.latestDialog();
        assertEquals("取消", ((TextView) months.findViewById(R.id.tv_cancel)).getText().toString());
        View wheel = months.findViewById(R.id.single_wheel_view);
        LifeScreens.reachable(wheel);
        assertTrue(wheel.getWidth() > 0 && wheel.getHeight() >= 80 * wheel.getResources().getDisplayMetrics().density);
        LifeScreens.tapInDialog("确定");
        assertTrue(((TextView) meter.findViewById(R.id.check_date)).getText().toString().contains("年   |   "));

        LifePayDetailActivity detail = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), LifePayDetailActivity.class));
        ModuleScreens.await(() -> detail.adapter != null && detail.adapter.getCount() > 0);
        assertEquals("电费", detail.adapter.items.get(0).getFee_name());
        assertEquals("50.00", detail.adapter.items.get(0).getAmount());
    }
}
