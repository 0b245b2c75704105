package com.peldeza.paylease.lifepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L5: the electricity meter's months, readings and top-ups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ElectricDetailActivityTest {

    @Test
    public void showsTheMetersMonths() throws Exception {
        CommonTool.saveUserId("100", RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectricDetailActivity.class);
        intent.putExtra("house_device_id", "D8001");
        Activity meter = Screens.open(intent).get();
        ExpandableListView months = meter.findViewById(R.id.electric_detail_lv);
        assertEquals(2, months.getExpandableListAdapter().getGroupCount());
        assertNotNull(Screens.withText(meter.getWindow().getDecorView(), "2025年3月"));
    }
}
