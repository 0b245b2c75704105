/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to four views of the pay
 * way dialog by ID. Each name comes in three forms, and all of them end in findViewByIdCached,
 * with the same base object passed as both receiver and argument. The Activity and Fragment forms
 * first cast themselves to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.iv_close: ImageView
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so these properties work only on such hosts.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close)
    }

val Fragment.iv_close: ImageView
    get() {
        // The same rule holds for Fragments: a Fragment that does not implement
        // AndroidExtensionsBase fails here before any lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close)
    }

/**
 * Receivers that already are AndroidExtensionsBase skip the cast.
 */
val AndroidExtensionsBase.iv_close: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_close)

val Activity.ll_rent_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_rent_container)
    }

val Fragment.ll_rent_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_rent_container)
    }

val AndroidExtensionsBase.ll_rent_container: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_rent_container)

val Activity.tv_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tip)
    }

val Fragment.tv_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tip)
    }

val AndroidExtensionsBase.tv_tip: TextView
    get() = this.findViewByIdCached(this, R.id.tv_tip)

val Activity.tv_tip_icon: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tip_icon)
    }

val Fragment.tv_tip_icon: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tip_icon)
    }

val AndroidExtensionsBase.tv_tip_icon: TextView
    get() = this.findViewByIdCached(this, R.id.tv_tip_icon)
