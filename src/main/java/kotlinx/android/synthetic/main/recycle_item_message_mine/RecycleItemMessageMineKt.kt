/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable access to the mine-message
 * item's portrait, send-status progress bar, message text and service name views, using ids from
 * the mine module's R class. Each public getter first casts its receiver to AndroidExtensionsBase,
 * then hands that same object to e together with the id. The nullable cast lets a null result
 * reach the caller, while an object of another view class makes the cast throw.
 */
package kotlinx.android.synthetic.main.recycle_item_message_mine

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase fails at the
 * receiver cast, before e is called with any id.
 */
public val Activity.iv_service_portrait: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_service_portrait) as ImageView?
    }

public val Fragment.iv_service_portrait: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_service_portrait) as ImageView?
    }

public val Activity.progress_bar_send_status: ProgressBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.progress_bar_send_status) as ProgressBar?
    }

public val Fragment.progress_bar_send_status: ProgressBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.progress_bar_send_status) as ProgressBar?
    }

public val Activity.tv_message: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message) as TextView?
    }

public val Fragment.tv_message: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message) as TextView?
    }

public val Activity.tv_service_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_service_name) as TextView?
    }

public val Fragment.tv_service_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_service_name) as TextView?
    }

/**
 * The recycle_item_message_service package declares properties with these same names and the same
 * R ids, so the import a caller picks decides which set of extensions is used.
 */
internal val AndroidExtensionsBase.iv_service_portrait: ImageView?
    get() = e(this, R.id.iv_service_portrait) as ImageView?

internal val AndroidExtensionsBase.progress_bar_send_status: ProgressBar?
    get() = e(this, R.id.progress_bar_send_status) as ProgressBar?

internal val AndroidExtensionsBase.tv_message: TextView?
    get() = e(this, R.id.tv_message) as TextView?

internal val AndroidExtensionsBase.tv_service_name: TextView?
    get() = e(this, R.id.tv_service_name) as TextView?
