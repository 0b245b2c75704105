/*
 * Exposes three house-module views, fl_container, rv_content and btn_submit, to Activities,
 * Fragments and any AndroidExtensionsBase. Each Activity or Fragment overload casts its receiver
 * to AndroidExtensionsBase and forwards to the matching base overload. Only the base overload
 * performs the lookup, through findViewByIdCached.
 */
@file:JvmName("ActivityOnSiteHouseViewingDetailKt")

package kotlinx.android.synthetic.main.activity_on_site_house_viewing_detail

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView

/**
 * A receiver that does not implement AndroidExtensionsBase fails here with ClassCastException
 * before any lookup runs.
 */
public inline fun Activity.findFlContainer(): FrameLayout? = (this as AndroidExtensionsBase).findFlContainer()
public inline fun Fragment.findFlContainer(): FrameLayout? = (this as AndroidExtensionsBase).findFlContainer()
/**
 * Passes the base object as both receiver and first argument. A null result passes through, but a
 * found view that is not a FrameLayout makes the cast throw.
 */
public inline fun AndroidExtensionsBase.findFlContainer(): FrameLayout? = this.findViewByIdCached(this, com.bradevik.elvalio.housemodule.R.id.fl_container) as FrameLayout?
public inline fun Activity.findRvContent(): RecyclerView? = (this as AndroidExtensionsBase).findRvContent()
public inline fun Fragment.findRvContent(): RecyclerView? = (this as AndroidExtensionsBase).findRvContent()
public inline fun AndroidExtensionsBase.findRvContent(): RecyclerView? = this.findViewByIdCached(this, com.bradevik.elvalio.housemodule.R.id.rv_content) as RecyclerView?
public inline fun Activity.findBtnSubmit(): BLTextView? = (this as AndroidExtensionsBase).findBtnSubmit()
public inline fun Fragment.findBtnSubmit(): BLTextView? = (this as AndroidExtensionsBase).findBtnSubmit()
public inline fun AndroidExtensionsBase.findBtnSubmit(): BLTextView? = this.findViewByIdCached(this, com.bradevik.elvalio.housemodule.R.id.btn_submit) as BLTextView?
