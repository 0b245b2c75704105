/*
 * Exposes the views of one layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase. Each of the nine views gets three properties that share one getter name.
 * The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then follow
 * the same path as the AndroidExtensionsBase getter: a call to findViewByIdCached with that base
 * and an id from the lifemodule R class. Any Activity or Fragment that reads these properties must
 * therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_contract_change_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The getter reads through findViewByIdCached on the base rather than calling the Activity's own
 * findViewById.
 */
public val Activity.btv_change_tip: BltTextView
    @JvmName(name = "getBtv_change_tip")
    get() {
    // This is a hard cast. An Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here on the first read.
    val base = this as AndroidExtensionsBase
    // The base is both the receiver and the first argument, so the lookup is tied to this same
    // object.
    return base.findViewByIdCached<BltTextView>(base, R.id.btv_change_tip)
}

/**
 * Same path as the Activity getter. The Fragment must implement AndroidExtensionsBase or the cast
 * below throws.
 */
public val Fragment.btv_change_tip: BltTextView
    @JvmName(name = "getBtv_change_tip")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<BltTextView>(base, R.id.btv_change_tip)
}

/**
 * SinceKotlin 1.1 hides this declaration from callers compiling against an older Kotlin API
 * version; the Activity and Fragment variants carry no such limit.
 */
@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.btv_change_tip: BltTextView
    @JvmName(name = "getBtv_change_tip")
    get() {
    // No cast is needed because the receiver already is the base; it is passed again as the
    // argument.
    return findViewByIdCached<BltTextView>(this, R.id.btv_change_tip)
}

public val Activity.cl_contract_change_status: ConstraintLayout
    /**
     * The three getters named getCl_contract_change_status compile to static methods that differ
     * only in receiver type (Activity, Fragment, AndroidExtensionsBase), so they overload rather
     * than clash.
     */
    @JvmName(name = "getCl_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_contract_change_status)
}

public val Fragment.cl_contract_change_status: ConstraintLayout
    @JvmName(name = "getCl_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_contract_change_status)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.cl_contract_change_status: ConstraintLayout
    @JvmName(name = "getCl_contract_change_status")
    get() {
    return findViewByIdCached<ConstraintLayout>(this, R.id.cl_contract_change_status)
}

/**
 * Typed as plain View, so any view under this id passes the cast.
 */
public val Activity.divider: View
    @JvmName(name = "getDivider")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.divider)
}

public val Fragment.divider: View
    @JvmName(name = "getDivider")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.divider)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.divider: View
    @JvmName(name = "getDivider")
    get() {
    return findViewByIdCached<View>(this, R.id.divider)
}

/**
 * The declared ImageView type is enforced by a cast at the call site, so a non-ImageView under
 * this id fails when read.
 */
public val Activity.iv_contract_change_status: ImageView
    @JvmName(name = "getIv_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.iv_contract_change_status)
}

public val Fragment.iv_contract_change_status: ImageView
    @JvmName(name = "getIv_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.iv_contract_change_status)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.iv_contract_change_status: ImageView
    @JvmName(name = "getIv_contract_change_status")
    get() {
    return findViewByIdCached<ImageView>(this, R.id.iv_contract_change_status)
}

/**
 * Same cast-then-lookup order as every Activity getter above. The cast must succeed before the id
 * is looked up.
 */
public val Activity.ll_add_contract_change_item: LinearLayout
    @JvmName(name = "getLl_add_contract_change_item")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_add_contract_change_item)
}

public val Fragment.ll_add_contract_change_item: LinearLayout
    @JvmName(name = "getLl_add_contract_change_item")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_add_contract_change_item)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.ll_add_contract_change_item: LinearLayout
    @JvmName(name = "getLl_add_contract_change_item")
    get() {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_add_contract_change_item)
}

/**
 * Both LinearLayout properties in this file depend on the layout defining these ids with
 * LinearLayout views.
 */
public val Activity.ll_contract_change_detail: LinearLayout
    @JvmName(name = "getLl_contract_change_detail")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_contract_change_detail)
}

public val Fragment.ll_contract_change_detail: LinearLayout
    @JvmName(name = "getLl_contract_change_detail")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_contract_change_detail)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.ll_contract_change_detail: LinearLayout
    @JvmName(name = "getLl_contract_change_detail")
    get() {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_contract_change_detail)
}

/**
 * The RecyclerView is returned as is; adapters and layout managers are set by callers.
 */
public val Activity.rv_change_item: RecyclerView
    @JvmName(name = "getRv_change_item")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.rv_change_item)
}

public val Fragment.rv_change_item: RecyclerView
    @JvmName(name = "getRv_change_item")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.rv_change_item)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.rv_change_item: RecyclerView
    @JvmName(name = "getRv_change_item")
    get() {
    return findViewByIdCached<RecyclerView>(this, R.id.rv_change_item)
}

/**
 * The result and status views share the TextView type and differ only in id.
 */
public val Activity.tv_contract_change_result: TextView
    @JvmName(name = "getTv_contract_change_result")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_contract_change_result)
}

public val Fragment.tv_contract_change_result: TextView
    @JvmName(name = "getTv_contract_change_result")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_contract_change_result)
}

@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.tv_contract_change_result: TextView
    @JvmName(name = "getTv_contract_change_result")
    get() {
    return findViewByIdCached<TextView>(this, R.id.tv_contract_change_result)
}

/**
 * The Activity receiver reaches findViewByIdCached only through the AndroidExtensionsBase cast, as
 * in every Activity getter in this file.
 */
public val Activity.tv_contract_change_status: TextView
    @JvmName(name = "getTv_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_contract_change_status)
}

public val Fragment.tv_contract_change_status: TextView
    @JvmName(name = "getTv_contract_change_status")
    get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_contract_change_status)
}

/**
 * The last of the AndroidExtensionsBase variants: the same SinceKotlin limit applies and the base
 * is passed as its own argument.
 */
@SinceKotlin(version = "1.1")
public val AndroidExtensionsBase.tv_contract_change_status: TextView
    @JvmName(name = "getTv_contract_change_status")
    get() {
    return findViewByIdCached<TextView>(this, R.id.tv_contract_change_status)
}
