/*
 * Gives Activities and Fragments typed access to nine life-module views: a progress widget with
 * its text, a result image, two constraint Groups, status and tips text, a retry view and a
 * Barrier. Each id has three overloads. The Activity and Fragment overloads cast the receiver to
 * AndroidExtensionsBase and call the base overload, so each id's lookup and cast live in one
 * place. The functions keep no state of their own and can be called in any order.
 */
@file:JvmName("ActivityOpenDoorByBluetoothKt")

package kotlinx.android.synthetic.main.activity_open_door_by_bluetooth

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CircleProgressbar

/**
 * Works only when the Activity implements AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException. The Fragment overload on the next line also needs the Fragment itself to
 * implement it.
 */
public inline fun Activity.findCircleProgressbar(): CircleProgressbar? = (this as AndroidExtensionsBase).findCircleProgressbar()
public inline fun Fragment.findCircleProgressbar(): CircleProgressbar? = (this as AndroidExtensionsBase).findCircleProgressbar()
/**
 * The base overload passes itself to findViewByIdCached with the lifemodule id. A null result
 * stays null, while a view of another class under circleProgressbar makes the cast throw. Being
 * inline, the id and cast are copied into every call site.
 */
public inline fun AndroidExtensionsBase.findCircleProgressbar(): CircleProgressbar? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.circleProgressbar) as CircleProgressbar?
public inline fun Activity.findTvProgress(): TextView? = (this as AndroidExtensionsBase).findTvProgress()
public inline fun Fragment.findTvProgress(): TextView? = (this as AndroidExtensionsBase).findTvProgress()
public inline fun AndroidExtensionsBase.findTvProgress(): TextView? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.tvProgress) as TextView?
public inline fun Activity.findIvOpenLockSuccessOrFail(): ImageView? = (this as AndroidExtensionsBase).findIvOpenLockSuccessOrFail()
public inline fun Fragment.findIvOpenLockSuccessOrFail(): ImageView? = (this as AndroidExtensionsBase).findIvOpenLockSuccessOrFail()
public inline fun AndroidExtensionsBase.findIvOpenLockSuccessOrFail(): ImageView? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.ivOpenLockSuccessOrFail) as ImageView?
public inline fun Activity.findGroupStatus(): Group? = (this as AndroidExtensionsBase).findGroupStatus()
public inline fun Fragment.findGroupStatus(): Group? = (this as AndroidExtensionsBase).findGroupStatus()
/**
 * A ConstraintLayout Group is a helper, not a drawn widget. Setting its visibility applies to
 * every view it references, so groupStatus and groupOpening change the visibility of whole sets of
 * views at once.
 */
public inline fun AndroidExtensionsBase.findGroupStatus(): Group? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.groupStatus) as Group?
public inline fun Activity.findGroupOpening(): Group? = (this as AndroidExtensionsBase).findGroupOpening()
public inline fun Fragment.findGroupOpening(): Group? = (this as AndroidExtensionsBase).findGroupOpening()
public inline fun AndroidExtensionsBase.findGroupOpening(): Group? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.groupOpening) as Group?
public inline fun Activity.findTvStatus(): TextView? = (this as AndroidExtensionsBase).findTvStatus()
public inline fun Fragment.findTvStatus(): TextView? = (this as AndroidExtensionsBase).findTvStatus()
public inline fun AndroidExtensionsBase.findTvStatus(): TextView? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.tvStatus) as TextView?
public inline fun Activity.findTvTips(): TextView? = (this as AndroidExtensionsBase).findTvTips()
public inline fun Fragment.findTvTips(): TextView? = (this as AndroidExtensionsBase).findTvTips()
public inline fun AndroidExtensionsBase.findTvTips(): TextView? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.tvTips) as TextView?
public inline fun Activity.findBltTvRetry(): BltTextView? = (this as AndroidExtensionsBase).findBltTvRetry()
public inline fun Fragment.findBltTvRetry(): BltTextView? = (this as AndroidExtensionsBase).findBltTvRetry()
public inline fun AndroidExtensionsBase.findBltTvRetry(): BltTextView? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.bltTvRetry) as BltTextView?
public inline fun Activity.findBarrier(): Barrier? = (this as AndroidExtensionsBase).findBarrier()
public inline fun Fragment.findBarrier(): Barrier? = (this as AndroidExtensionsBase).findBarrier()
/**
 * Barrier is also a ConstraintLayout helper whose position follows the views it references. It is
 * fetched like any other view but draws nothing itself.
 */
public inline fun AndroidExtensionsBase.findBarrier(): Barrier? = this.findViewByIdCached(this, com.bradevik.elvalio.lifemodule.R.id.barrier) as Barrier?
