/*
 * Exposes the fl_container and toolbar views as nullable properties on both Activity and Fragment.
 * Each getter casts its receiver to AndroidExtensionsBase and calls a find function. That function
 * passes the receiver and a minemodule id to e and casts the result. A host that does not
 * implement AndroidExtensionsBase throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.activity_real_name_authentication

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * 访问Activity ID为fl_container的View
 */
public val Activity.fl_container: FrameLayout? get() = (this as AndroidExtensionsBase).findFlContainer()
/**
 * 访问Fragment ID为fl_container的View
 */
public val Fragment.fl_container: FrameLayout? get() = (this as AndroidExtensionsBase).findFlContainer()
/**
 * The cast to FrameLayout? lets a null result through, but throws ClassCastException if a non-null
 * view of another class comes back.
 */
public fun AndroidExtensionsBase.findFlContainer(): FrameLayout? = e(this,
    R.id.fl_container) as FrameLayout?


/**
 * 访问Activity ID为toolbar的View
 */
public val Activity.toolbar: SimpleToolbar? get() = (this as AndroidExtensionsBase).findToolbar()
/**
 * 访问Fragment ID为toolbar的View
 */
public val Fragment.toolbar: SimpleToolbar? get() = (this as AndroidExtensionsBase).findToolbar()
public fun AndroidExtensionsBase.findToolbar(): SimpleToolbar? = e(this,
    R.id.toolbar) as SimpleToolbar?
