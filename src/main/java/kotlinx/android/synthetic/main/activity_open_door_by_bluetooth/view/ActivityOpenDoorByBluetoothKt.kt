/*
 * Extension functions on View that look up child views by ids from the lifemodule R class. Each
 * one calls findViewById on the receiver, which searches the receiver and its descendants. Each
 * returns null when nothing under the receiver has that id.
 */
@file:JvmName("ActivityOpenDoorByBluetoothKt")

package kotlinx.android.synthetic.main.activity_open_door_by_bluetooth.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CircleProgressbar
import com.bradevik.elvalio.lifemodule.R

public fun View.findBltTvRetry(): BltTextView? {
    return findViewById(R.id.bltTvRetry)
}

public fun View.findBarrier(): Barrier? {
    return findViewById(R.id.barrier)
}

/**
 * Group and Barrier are ConstraintLayout helper views. The declared return type becomes
 * findViewById's type argument, so a view of another class under that id fails with
 * ClassCastException instead of returning null.
 */
public fun View.findGroupStatus(): Group? {
    return findViewById(R.id.groupStatus)
}

public fun View.findIvOpenLockSuccessOrFail(): ImageView? {
    return findViewById(R.id.ivOpenLockSuccessOrFail)
}

public fun View.findTvStatus(): TextView? {
    return findViewById(R.id.tvStatus)
}

public fun View.findTvTips(): TextView? {
    return findViewById(R.id.tvTips)
}

public fun View.findCircleProgressbar(): CircleProgressbar? {
    return findViewById(R.id.circleProgressbar)
}

public fun View.findGroupOpening(): Group? {
    return findViewById(R.id.groupOpening)
}

public fun View.findTvProgress(): TextView? {
    return findViewById(R.id.tvProgress)
}
