/*
 * Screen for opening a door over Bluetooth that declares only its view fields: a circular progress
 * bar with a progress text, a status text, a result icon and two view groups, each bound by R2 id.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.bradevik.elvalio.componentmodule.view.base.CircleProgressbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R2;

public class OpenDoorByBluetoothActivity extends BaseActivity {

    @BindView(R2.id.circleProgressbar)
    CircleProgressbar circleProgressbar;
    @BindView(R2.id.tvProgress)
    TextView tvProgress;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.groupOpening)
    Group groupOpening;
    @BindView(R2.id.groupStatus)
    Group groupStatus;
    @BindView(R2.id.ivOpenLockSuccessOrFail)
    ImageView ivOpenLockSuccessOrFail;
}
