package com.peldeza.zhaofang.housemap.ui;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The map of houses, as the home page's map button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class FindHouseMapActivityTest {

    /** A volume key pressed on the map leaves it open: only back closes it. */
    @Test
    public void aVolumeKeyLeavesTheMapOpen() throws Exception {
        // the city the home page has chosen
        Constant.CURRENT_CITY_NAME = "上海";
        Activity map = Screens.open(new Intent(RuntimeEnvironment.getApplication(), FindHouseMapActivity.class)).get();
        Screens.settle(Duration.ofSeconds(1));
        map.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        map.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        Screens.settle(Duration.ZERO);
        assertFalse(map.isFinishing());
    }
}
