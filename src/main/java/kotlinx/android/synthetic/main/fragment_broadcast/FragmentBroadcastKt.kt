/*
 * Gives an Activity or Fragment typed access to the broadcast screen's seven views, from the list
 * and refresh layout to the tip and delete controls. Each view has three getters: an Activity one
 * and a Fragment one cast the receiver to AndroidExtensionsBase. Both then defer to an inline
 * getter that passes the minemodule id to e.
 */
package kotlinx.android.synthetic.main.fragment_broadcast

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

val Activity.btnOperate: TextView
    get() = (this as AndroidExtensionsBase).btnOperate

val Fragment.btnOperate: TextView
    get() = (this as AndroidExtensionsBase).btnOperate

inline val AndroidExtensionsBase.btnOperate: TextView
    get() = e(this, R.id.btnOperate)

/**
 * Typed only as View, so callers must cast it to reach any subclass methods.
 */
val Activity.empty_view: View
    get() = (this as AndroidExtensionsBase).empty_view

val Fragment.empty_view: View
    get() = (this as AndroidExtensionsBase).empty_view

inline val AndroidExtensionsBase.empty_view: View
    get() = e(this, R.id.empty_view)

val Activity.ivDel: ImageView
    get() = (this as AndroidExtensionsBase).ivDel

val Fragment.ivDel: ImageView
    get() = (this as AndroidExtensionsBase).ivDel

inline val AndroidExtensionsBase.ivDel: ImageView
    get() = e(this, R.id.ivDel)

val Activity.llTip: LinearLayout
    get() = (this as AndroidExtensionsBase).llTip

val Fragment.llTip: LinearLayout
    get() = (this as AndroidExtensionsBase).llTip

inline val AndroidExtensionsBase.llTip: LinearLayout
    get() = e(this, R.id.llTip)

val Activity.lv_list: ListView
    get() = (this as AndroidExtensionsBase).lv_list

val Fragment.lv_list: ListView
    get() = (this as AndroidExtensionsBase).lv_list

inline val AndroidExtensionsBase.lv_list: ListView
    get() = e(this, R.id.lv_list)

/**
 * The type is the component module's BltRefreshLayout, while the id comes from the mine module's
 * R.
 */
val Activity.refresh_view: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_view

val Fragment.refresh_view: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_view

inline val AndroidExtensionsBase.refresh_view: BltRefreshLayout
    get() = e(this, R.id.refresh_view)

/**
 * Declared non-null, so callers do no null check. The cast fails with ClassCastException for an
 * Activity lacking AndroidExtensionsBase.
 */
val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

inline val AndroidExtensionsBase.tvContent: TextView
    get() = e(this, R.id.tvContent)
