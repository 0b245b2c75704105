/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable access to the
 * service-message item's views: portrait, button list, message text, message time and service
 * name. The public getters cast the receiver to AndroidExtensionsBase and call e with it and an id
 * from the mine module's R class. The internal getters at the end call e on themselves directly.
 * Every result is cast to a nullable type, so callers need safe calls or null checks before using
 * a view.
 */
package kotlinx.android.synthetic.main.recycle_item_message_service

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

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

/**
 * Typed as RecyclerView?, so an adapter or layout manager can only be set after a non-null check;
 * a null from e passes through this cast unchanged.
 */
public val Activity.rv_buttons: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_buttons) as RecyclerView?
    }

public val Fragment.rv_buttons: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_buttons) as RecyclerView?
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

/**
 * Only this package declares tv_message_time; the mine-message package has no property for that
 * id.
 */
public val Activity.tv_message_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message_time) as TextView?
    }

public val Fragment.tv_message_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message_time) as TextView?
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
 * The receiver already is an AndroidExtensionsBase, so no cast is needed and e gets this as its
 * first argument; being internal, these getters are visible only inside the same module.
 */
internal val AndroidExtensionsBase.iv_service_portrait: ImageView?
    get() = e(this, R.id.iv_service_portrait) as ImageView?

internal val AndroidExtensionsBase.rv_buttons: RecyclerView?
    get() = e(this, R.id.rv_buttons) as RecyclerView?

internal val AndroidExtensionsBase.tv_message: TextView?
    get() = e(this, R.id.tv_message) as TextView?

internal val AndroidExtensionsBase.tv_message_time: TextView?
    get() = e(this, R.id.tv_message_time) as TextView?

internal val AndroidExtensionsBase.tv_service_name: TextView?
    get() = e(this, R.id.tv_service_name) as TextView?
