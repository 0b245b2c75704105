/*
 * Tests the fee screen for a new lease's meter readings, driving it only through intent extras and
 * its result. The device_read_items extra is a JSON array of fee items, each with a cost name, a
 * price and a unit. The screen lists one row per item, and its save button returns the typed
 * amounts together with their total.
 */
package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.PreChargeActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The meter readings of a new lease: the fee items handed in are listed by their kind and
 * price, the amounts typed go back with their sum.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class PreChargeTest {

    @Test
    public void typedAmountsGoBackWithTheirSum() {
        LifeScreens.logInTenant();
        // Two items go in, so the list should show two rows, the first priced 1.5 with the unit
        // 元/度.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreChargeActivity.class)
                .putExtra("device_read_items", "[{\"cost_name\":\"1\",\"cost_price\":\"1.5\",\"describe\":\"元/度\"},"
                        + "{\"cost_name\":\"3\",\"cost_price\":\"5\",\"describe\":\"元/吨\"}]");
        PreChargeActivity charge = ModuleScreens.show(intent);
        ListView list = charge.findViewById(R.id.fee_items_lv);
        assertEquals(2, list.getChildCount());
        assertTrue(ModuleScreens.shows(charge, "房间电费"));
        // The price and its unit are expected to show joined, as "1.5元/度".
        assertTrue(ModuleScreens.shows(charge, "1.5元/度"));

        LifeScreens.type((EditText) list.getChildAt(0).findViewById(R.id.et_fee_amount), "120.5");
        // The amounts 120.5 and 30 should come back as the total 150.5.
        LifeScreens.type((EditText) list.getChildAt(1).findViewById(R.id.et_fee_amount), "30");
        LifeScreens.tap(charge, R.id.btn_save_fee);

        assertEquals(Activity.RESULT_OK, shadowOf(charge).getResultCode());
        Intent result = shadowOf(charge).getResultIntent();
        assertEquals("150.5", result.getStringExtra("total_cb_fee_amount"));
        // all_fee_items is checked as JSON text, and the first row's amount is expected as a
        // quoted string.
        assertTrue(result.getStringExtra("all_fee_items").contains("\"amount\":\"120.5\""));
    }
}
