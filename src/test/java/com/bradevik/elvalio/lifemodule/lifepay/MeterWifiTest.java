/*
 * Robolectric tests for putting the meter on Wi-Fi. The page learns the phone's network from
 * NETWORK_STATE_CHANGED broadcasts that carry a WifiInfo built through Robolectric's shadow. The
 * first test goes from the electricity pay page to the Wi-Fi page and shows that an empty password
 * is refused. It then checks that the config page receives the SSID as an extra and that its run
 * ends in a failure dialog. The second test follows a connected broadcast with one carrying no
 * Wi-Fi info, and next step then refuses with a toast and starts nothing.
 */
package com.bradevik.elvalio.lifemodule.lifepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifeWifiActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifeWifiConfigActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Putting the electricity meter on the home Wi-Fi. The page takes the Wi-Fi the phone is
 * on and asks for its password; provisioning reports back when no meter answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MeterWifiTest {

    @Test
    public void meterIsProvisionedOnTheHomeWifi() {
        LifeScreens.logInTenant();
        Intent electric = new Intent(RuntimeEnvironment.getApplication(), LifePayActivity.class);
        electric.putExtra("life_pay_name", "电费");
        // The name extra selects the electricity form; this test passes no payer extra.
        LifePayActivity pay = ModuleScreens.show(electric);
        // the meter's form, once the server answered
        ModuleScreens.await(() -> pay.findViewById(R.id.tv_rest_electric) != null
                && "86.40".contentEquals(((TextView) pay.findViewById(R.id.tv_rest_electric)).getText()));
        LifeScreens.tap(pay, R.id.tv_configure_wifi);
        // follow shows the activity that the pay page started, here the Wi-Fi page.
        LifeWifiActivity wifi = ModuleScreens.follow(pay);

        // The WifiInfo comes from the shadow, since the real class cannot be built directly; SSID
        // and BSSID are set on it.
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home-5G");
        shadowOf(home).setBSSID("aa:bb:cc:dd:ee:ff");
        // The page reads the network name from EXTRA_WIFI_INFO in this broadcast; the name field
        // is awaited because the receiver runs later.
        wifi.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_INFO, home));
        ModuleScreens.await(() -> "Home-5G".contentEquals(((TextView) wifi.findViewById(R.id.tv_wifi_name)).getText()));

        // no password: the page asks for it
        LifeScreens.tap(wifi, R.id.bt_next_step);
        // With the password empty, next step only shows a toast and opens no screen.
        assertEquals("请先输入WIFI密码", LifeScreens.lastToast());
        // Draining the main looper before typing keeps the toast's pending work from mixing with
        // the next taps.
        shadowOf(Looper.getMainLooper()).idle();

        LifeScreens.type(wifi, R.id.et_wifi_password, "secret88");
        LifeScreens.tap(wifi, R.id.bt_next_step);
        LifeWifiConfigActivity config = ModuleScreens.follow(wifi);
        // The chosen network travels to the config page as the "ssid" extra.
        assertEquals("Home-5G", config.getIntent().getStringExtra("ssid"));

        LifeScreens.tap(config, R.id.bt_wifi_config);
        // a progress first, then the result of the run
        ModuleScreens.await(() -> LifeScreens.latestDialog().isShowing() && LifeScreens.find(
                LifeScreens.latestDialog().getWindow().getDecorView(), "电表配置失败，请重试！") != null);
    }

    /** The phone left the Wi-Fi after the page had its name: the page asks to connect first. */
    @Test
    public void wifiLeftIsNotProvisioned() {
        // Opened directly, without a login, since only the Wi-Fi check is tested here.
        LifeWifiActivity wifi = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), LifeWifiActivity.class));
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home-5G");
        shadowOf(home).setBSSID("aa:bb:cc:dd:ee:ff");
        wifi.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_INFO, home));
        ModuleScreens.await(() -> "Home-5G".contentEquals(((TextView) wifi.findViewById(R.id.tv_wifi_name)).getText()));
        // This broadcast carries no Wi-Fi info, which the page takes as the phone having left the
        // network.
        wifi.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // Idling lets the receiver handle the second broadcast before the password is typed.
        shadowOf(Looper.getMainLooper()).idle();

        LifeScreens.type(wifi, R.id.et_wifi_password, "secret88");
        LifeScreens.tap(wifi, R.id.bt_next_step);
        assertEquals("请确认是否连接上WIFI网络", LifeScreens.lastToast());
        // No activity was started, so the config page never opened.
        assertNull(shadowOf(wifi).getNextStartedActivity());
    }
}
