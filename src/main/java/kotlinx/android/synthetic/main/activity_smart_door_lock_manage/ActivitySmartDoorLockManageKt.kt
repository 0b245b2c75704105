/*
 * Maps each view id of the activity_smart_door_lock_manage layout to a typed, read-only extension
 * property, so callers read a view as a property instead of passing an id. Every id gets three
 * getters: one on Activity, one on Fragment and one inline on AndroidExtensionsBase. The Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and forward to its e with the
 * receiver and the R.id value, so all three paths end in the same call. Nothing is stored here,
 * and every read calls e again.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_manage

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is checked only at run time: reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before e is reached.
 */
internal val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

/**
 * Here the Fragment object itself must implement AndroidExtensionsBase, and the Fragment is what
 * gets passed as e's first argument.
 */
internal val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

/**
 * The type argument to e and the property type are written out separately in each of the three
 * getters for an id, so changing a view's class means editing all of them.
 */
internal val Activity.tvSafePassword: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSafePassword)

internal val Fragment.tvSafePassword: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSafePassword)

internal val Activity.bltTvManageVisitorPassword: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvManageVisitorPassword)

internal val Fragment.bltTvManageVisitorPassword: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvManageVisitorPassword)

internal val Activity.bltTvOpenDoorByBlueTooth: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvOpenDoorByBlueTooth)

internal val Fragment.bltTvOpenDoorByBlueTooth: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvOpenDoorByBlueTooth)

internal val Activity.bltTvOpenDoorRecord: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvOpenDoorRecord)

internal val Fragment.bltTvOpenDoorRecord: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvOpenDoorRecord)

internal val Activity.bltTvSafePasswordValidStatus: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvSafePasswordValidStatus)

internal val Fragment.bltTvSafePasswordValidStatus: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.bltTvSafePasswordValidStatus)

internal val Activity.flVisitorPassword: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flVisitorPassword)

internal val Fragment.flVisitorPassword: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flVisitorPassword)

internal val Activity.llBluetooth: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llBluetooth)

internal val Fragment.llBluetooth: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llBluetooth)

internal val Activity.llOpenDoorRecord: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llOpenDoorRecord)

internal val Fragment.llOpenDoorRecord: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llOpenDoorRecord)

internal val Activity.llVisitorPassword: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llVisitorPassword)

internal val Fragment.llVisitorPassword: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llVisitorPassword)

internal val Activity.svContainer: ScrollView
    get() = (this as AndroidExtensionsBase).e<ScrollView>(this, R.id.svContainer)

internal val Fragment.svContainer: ScrollView
    get() = (this as AndroidExtensionsBase).e<ScrollView>(this, R.id.svContainer)

/**
 * No cast is needed because the receiver already has the AndroidExtensionsBase type, so these
 * getters also serve receivers that are neither an Activity nor a Fragment.
 */
internal val AndroidExtensionsBase.svContainer: ScrollView
    /**
     * As an inline accessor, this body is copied into each call site, so an edit here takes effect
     * only after the callers are recompiled.
     */
    inline get() = this.e<ScrollView>(this, R.id.svContainer)

/**
 * Same shape as svContainer above and every getter below, with only the id and the type argument
 * changing.
 */
internal val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() = this.e<SimpleToolbar>(this, R.id.tool_bar)

internal val AndroidExtensionsBase.tvSafePassword: TextView
    inline get() = this.e<TextView>(this, R.id.tvSafePassword)

internal val AndroidExtensionsBase.bltTvManageVisitorPassword: BltTextView
    inline get() = this.e<BltTextView>(this, R.id.bltTvManageVisitorPassword)

internal val AndroidExtensionsBase.bltTvOpenDoorByBlueTooth: BltTextView
    inline get() = this.e<BltTextView>(this, R.id.bltTvOpenDoorByBlueTooth)

internal val AndroidExtensionsBase.bltTvOpenDoorRecord: BltTextView
    inline get() = this.e<BltTextView>(this, R.id.bltTvOpenDoorRecord)

internal val AndroidExtensionsBase.bltTvSafePasswordValidStatus: BltTextView
    inline get() = this.e<BltTextView>(this, R.id.bltTvSafePasswordValidStatus)

internal val AndroidExtensionsBase.flVisitorPassword: FrameLayout
    inline get() = this.e<FrameLayout>(this, R.id.flVisitorPassword)

internal val AndroidExtensionsBase.llBluetooth: LinearLayout
    inline get() = this.e<LinearLayout>(this, R.id.llBluetooth)

internal val AndroidExtensionsBase.llOpenDoorRecord: LinearLayout
    inline get() = this.e<LinearLayout>(this, R.id.llOpenDoorRecord)

/**
 * Each of the eleven ids has exactly these three getters in this file and one View getter in the
 * view package, so a new id needs all four to be reachable in the same ways.
 */
internal val AndroidExtensionsBase.llVisitorPassword: LinearLayout
    inline get() = this.e<LinearLayout>(this, R.id.llVisitorPassword)
