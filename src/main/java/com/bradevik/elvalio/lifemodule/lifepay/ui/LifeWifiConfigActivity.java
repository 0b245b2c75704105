/*
 * Sends Wi-Fi credentials to a device with Esptouch. initData reads the ssid, bssid and password
 * extras from the launching intent in onCreate. A click on the config button converts them to
 * bytes and starts an EsptouchAsyncTask. That task shows a cancellable progress dialog, builds and
 * runs the Esptouch task on a background thread, then shows the outcome in a result dialog. Only
 * one task is tracked in esptouchTask, and both a new click and onDestroy call cancelTask on the
 * old one.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.EspNetUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

import java.lang.ref.WeakReference;
import java.util.List;

public class LifeWifiConfigActivity extends BaseActivity {
    /**
     * Holds the running task, or null before the first click and after onDestroy; onPostExecute
     * also clears it when the activity is still live.
     */
    public EsptouchAsyncTask esptouchTask;
    public String password;
    public String ssid;
    public String bssid;
    /**
     * Handed to every Esptouch task in doInBackground, so each result reported during the run
     * reaches onEsptouchResult.
     */
    public IEsptouchListener esptouchListener = result -> onEsptouchResult(result);

    /**
     * The nested class is static and reaches the activity only through mActivity, a WeakReference,
     * so it holds no strong reference to the activity.
     */
    public static class EsptouchAsyncTask extends AsyncTask<byte[], Void, List<IEsptouchResult>> {
        public WeakReference<LifeWifiConfigActivity> mActivity;
        public AlertDialog mResultDialog;
        public IEsptouchTask mEsptouchTask = null;
        public ProgressDialog mProgressDialog = null;
        /**
         * Guards the creation and setup of mEsptouchTask and the dialog callbacks that interrupt
         * it, so an interrupt sees either no task yet or one that is fully set up.
         */
        public final Object mLock = new Object();

        public EsptouchAsyncTask(LifeWifiConfigActivity lifeWifiConfigActivity) {
            this.mActivity = new WeakReference<>(lifeWifiConfigActivity);
        }

        /**
         * Runs when the progress dialog is cancelled, for example with the back key, and
         * interrupts the Esptouch task if doInBackground has already created it.
         */
        private void onCancel(DialogInterface dialogInterface) {
            synchronized (this.mLock) {
                IEsptouchTask iEsptouchTask = this.mEsptouchTask;
                if (iEsptouchTask != null) {
                    iEsptouchTask.interrupt();
                }
            }
        }

        @SensorsDataInstrumented
        private void onNegativeClick(DialogInterface dialog, int which) {
            try {
                synchronized (this.mLock) {
                    IEsptouchTask iEsptouchTask = this.mEsptouchTask;
                    if (iEsptouchTask != null) {
                        iEsptouchTask.interrupt();
                    }
                }
            } finally {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }

        /**
         * Runs before a new task replaces this one. It cancels the AsyncTask, dismisses whichever
         * dialogs exist, and calls interrupt() on the Esptouch task if one was created.
         */
        public void cancelTask() {
            cancel(true);
            ProgressDialog progressDialog = this.mProgressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AlertDialog alertDialog = this.mResultDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            IEsptouchTask iEsptouchTask = this.mEsptouchTask;
            if (iEsptouchTask != null) {
                iEsptouchTask.interrupt();
            }
        }

        @Override
        public void onPreExecute() {
            Activity activity = this.mActivity.get();
            ProgressDialog progressDialog = new ProgressDialog(activity);
            this.mProgressDialog = progressDialog;
            progressDialog.setMessage("电表正在配置中，请稍后...");
            this.mProgressDialog.setCanceledOnTouchOutside(false);
            this.mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public final void onCancel(DialogInterface dialogInterface) {
                    LifeWifiConfigActivity.EsptouchAsyncTask.this.onCancel(dialogInterface);
                }
            });
            this.mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    LifeWifiConfigActivity.EsptouchAsyncTask.this.onNegativeClick(dialog, which);
                }
            });
            this.mProgressDialog.show();
        }

        @Override
        public List<IEsptouchResult> doInBackground(byte[]... params) {
            LifeWifiConfigActivity lifeWifiConfigActivity = this.mActivity.get();
            int expectResultCount;
            synchronized (this.mLock) {
                byte[] ssidBytes = params[0];
                byte[] bssidBytes = params[1];
                byte[] passwordBytes = params[2];
                byte[] countBytes = params[3];
                expectResultCount = countBytes.length == 0 ? -1 : Integer.parseInt(new String(countBytes));
                this.mEsptouchTask = new EsptouchTask(ssidBytes, bssidBytes, passwordBytes, null, lifeWifiConfigActivity.getApplicationContext());
                this.mEsptouchTask.setEsptouchListener(lifeWifiConfigActivity.esptouchListener);
            }
            return this.mEsptouchTask.executeForResults(expectResultCount);
        }

        @Override
        public void onPostExecute(List<IEsptouchResult> list) {
            LifeWifiConfigActivity lifeWifiConfigActivity = this.mActivity.get();
            this.mProgressDialog.dismiss();
            if (lifeWifiConfigActivity == null || lifeWifiConfigActivity.isFinishing()) {
                return;
            }
            this.mResultDialog = new AlertDialog.Builder(lifeWifiConfigActivity).setPositiveButton(android.R.string.ok, null).create();
            this.mResultDialog.setCanceledOnTouchOutside(false);
            if (list == null) {
                this.mResultDialog.setMessage("创建任务失败，请重试！");
                this.mResultDialog.show();
                return;
            }
            IEsptouchResult iEsptouchResult = list.get(0);
            if (!iEsptouchResult.isCancelled()) {
                if (iEsptouchResult.isSuc()) {
                    this.mResultDialog.setMessage("电表配置成功！");
                } else {
                    this.mResultDialog.setMessage("电表配置失败，请重试！");
                }
                this.mResultDialog.show();
            }
            // Clears the activity's reference so the next click does not call cancelTask on this
            // finished task.
            lifeWifiConfigActivity.esptouchTask = null;
        }
    }

    /**
     * Extras that are missing leave the matching fields null.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.bssid = intent.getStringExtra("bssid");
            this.ssid = intent.getStringExtra("ssid");
            this.password = intent.getStringExtra("password");
        }
    }

    public static void onEsptouchResult(IEsptouchResult result) {
        // Intermediate results are not used.
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window features have to be requested before setContentView, so this call comes first in
        // onCreate.
        requestWindowFeature(1);
        super.onCreate(bundle);
        setContentView(R.layout.activity_life_wifi_config);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancelling here dismisses the task's dialogs and interrupts the run, so nothing keeps
        // going or shows after the activity is gone.
        EsptouchAsyncTask esptouchAsyncTask = this.esptouchTask;
        if (esptouchAsyncTask != null) {
            esptouchAsyncTask.cancelTask();
            this.esptouchTask = null;
        }
        super.onDestroy();
    }

    @OnClick(R2.id.bt_wifi_config)
    public void onViewClicked(View view) {
        if (view.getId() != R.id.bt_wifi_config) {
            return;
        }
        byte[] ssidBytes = ByteUtil.getBytesByString(this.ssid);
        byte[] passwordBytes = ByteUtil.getBytesByString(this.password);
        byte[] bssidBytes = EspNetUtil.parseBssid2bytes(this.bssid);
        // The expected result count is one, passed as text bytes and parsed back in
        // doInBackground.
        byte[] bytes = "1".getBytes();
        // The previous task is cancelled before it is replaced, so at most one provisioning run is
        // tracked at a time.
        EsptouchAsyncTask esptouchAsyncTask = this.esptouchTask;
        if (esptouchAsyncTask != null) {
            esptouchAsyncTask.cancelTask();
        }
        this.esptouchTask = new EsptouchAsyncTask(this);
        this.esptouchTask.execute(ssidBytes, bssidBytes, passwordBytes, bytes);
    }
}
