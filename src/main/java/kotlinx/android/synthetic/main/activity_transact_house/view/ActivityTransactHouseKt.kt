/*
 * Offers the transact house screen's views as inline View extension functions. Each calls
 * findViewById with an id from the lifemodule R class, searches the receiver and its descendants
 * on every call, and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_transact_house.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTransacthouseSubnameTv(): TextView? = findViewById(R.id.transacthouse_subname_tv)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTransacthouseTvRoomdetail(): TextView? = findViewById(R.id.transacthouse_tv_Roomdetail)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTransacthouseTvAddress(): TextView? = findViewById(R.id.transacthouse_tv_address)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTransacthouse2DbarcodeIv(): ImageView? = findViewById(R.id.transacthouse_2Dbarcode_iv)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvZhuanzuSubdistrict(): ImageView? = findViewById(R.id.iv_zhuanzu_subdistrict)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvZhuanzuSubdistrictAddress(): ImageView? = findViewById(R.id.iv_zhuanzu_subdistrict_address)

/**
 * The tool_bar id resolves through this file's R import, and a caller picks among same-named
 * getToolBar extensions by the package it imports.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)
