/*
 * Collects the Wi-Fi network the device is on and a password, then starts LifeWifiConfigActivity
 * with them. A receiver registered in onCreate and unregistered in onDestroy listens for
 * network-state changes. Through dispatchWifiInfo it updates the stored ssid and bssid and the
 * displayed name. The next-step button will not continue until an ssid is known and a password is
 * typed. A tip text carries a clickable phrase that opens a customer service chat.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.EspUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

public class LifeWifiActivity extends BaseActivity {

  @BindView(R2.id.tv_wifi_name)
  TextView mTvWifiName;
  @BindView(R2.id.et_wifi_password)
  EditText mEtWifiPassword;
  @BindView(R2.id.bt_next_step)
  Button mBtNextStep;
  @BindView(R2.id.tvTips)
  TextView tvTips;

  /**
   * Both stay null until a connected network-state broadcast arrives, and become null again after
   * a disconnected one.
   */
  public String ssid;
  public String bssid;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_life_wifi);
    ButterKnife.bind(this);

    initView();
    initData();
  }

  public final void initData() {
    IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    // The network-state broadcast is sticky, so registering usually delivers the current state at
    // once and fills the name without waiting for a change.
    registerReceiver(wifiStateReceiver, filter);
  }

  public final void initView() {
    RichTextHelper.from(this, "请先查看其他房间是否有电，在其他房间正常用电的情况下，可能是电表出现问题，建议您联系安居猫客服报修~")
            .addText("安居猫客服")
            .setTextColorRes(R.color.colorPrimary)
            .setClickListener(view -> startCustomerService(view))
            .applyTo(tvTips);
  }

  @SensorsDataInstrumented
  private void startCustomerService(View view) {
    CustomerServiceParams params = new CustomerServiceParams(this);
    params.setSessionType(38);
    CustomerServiceUtils.openChatWithParams(params);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Reports the broadcast to the analytics SDK before any filtering.
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      String action = intent.getAction();
      if (action == null) {
        return;
      }
      if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
        // EXTRA_WIFI_INFO is only present while connected, so wifiInfo can be null; updateWifiInfo
        // then clears the stored ssid and bssid.
        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
        dispatchWifiInfo(LifeWifiActivity.this, wifiInfo);
      }
    }
  };

  /**
   * Stores bssid and ssid from non-null info and shows the ssid; null info clears both, so the
   * next-step check fails.
   */
  public final void updateWifiInfo(WifiInfo wifiInfo) {
    if (wifiInfo != null) {
      bssid = wifiInfo.getBSSID();
      ssid = wifiInfo.getSSID();
      // 去掉SSID两端的引号
      if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
        // For example, "Home" of length 6 becomes Home through substring(1, 5).
        ssid = ssid.substring(1, ssid.length() - 1);
      }
      mTvWifiName.setText(ssid);
      mTvWifiName.setTag(ByteUtil.getBytesByString(ssid));
      byte[] ipAddress = EspUtils.getIPAddress(wifiInfo);
      mTvWifiName.setTag(ipAddress);
    } else {
      ssid = null;
      bssid = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the single registration in initData.
    unregisterReceiver(wifiStateReceiver);
  }

  @OnClick(R2.id.bt_next_step)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.bt_next_step) {
      String password = mEtWifiPassword.getText().toString();
      // The ssid check comes first, so with no network the user is told to connect even if the
      // password is empty.
      if (TextUtils.isEmpty(ssid)) {
        ToastUtil.show("请确认是否连接上WIFI网络");
        return;
      }
      if (TextUtils.isEmpty(password)) {
        ToastUtil.show("请先输入WIFI密码");
        return;
      }
      // All three values travel as string extras named bssid, ssid and password.
      Intent intent = new Intent(getApplicationContext(), LifeWifiConfigActivity.class);
      intent.putExtra("bssid", bssid);
      intent.putExtra("ssid", ssid);
      intent.putExtra("password", password);

      startActivity(intent);
    }
  }

  /**
   * Static forwarder the receiver uses to reach the outer activity's updateWifiInfo.
   */
  public static void dispatchWifiInfo(LifeWifiActivity activity, WifiInfo wifiInfo) {
    activity.updateWifiInfo(wifiInfo);
  }
}
