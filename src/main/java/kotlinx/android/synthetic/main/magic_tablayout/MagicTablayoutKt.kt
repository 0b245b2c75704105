/*
 * Typed accessors for the two tab labels, their two FrameLayout indicators and the LinearLayout
 * magic_tablayout, each available on Activity, Fragment and AndroidExtensionsBase. The Activity
 * and Fragment forms cast the receiver at run time and forward to e, so every path ends in the
 * same call with the same id.
 */
package kotlinx.android.synthetic.main.magic_tablayout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

/**
 * The cast succeeds only when the Activity also implements AndroidExtensionsBase; otherwise
 * reading the property throws ClassCastException.
 */
val Activity.indicator_tab1: FrameLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.indicator_tab1)

val Fragment.indicator_tab1: FrameLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.indicator_tab1)

val Activity.indicator_tab2: FrameLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.indicator_tab2)

val Fragment.indicator_tab2: FrameLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.indicator_tab2)

val Activity.magic_tablayout: LinearLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.magic_tablayout)

val Fragment.magic_tablayout: LinearLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.magic_tablayout)

val Activity.tab_hot: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tab_hot)

val Fragment.tab_hot: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tab_hot)

val Activity.tab_other: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tab_other)

val Fragment.tab_other: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tab_other)

/**
 * Here the receiver already is AndroidExtensionsBase, so it is passed as both receiver and first
 * argument with no cast.
 */
val AndroidExtensionsBase.indicator_tab1: FrameLayout
get() = this.e(this, R.id.indicator_tab1)

val AndroidExtensionsBase.indicator_tab2: FrameLayout
get() = this.e(this, R.id.indicator_tab2)

val AndroidExtensionsBase.magic_tablayout: LinearLayout
get() = this.e(this, R.id.magic_tablayout)

val AndroidExtensionsBase.tab_hot: TextView
get() = this.e(this, R.id.tab_hot)

val AndroidExtensionsBase.tab_other: TextView
get() = this.e(this, R.id.tab_other)
