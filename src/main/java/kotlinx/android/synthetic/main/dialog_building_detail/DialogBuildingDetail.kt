/*
 * Gives each of three house-module ids an Activity, a Fragment and an AndroidExtensionsBase
 * getter. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass it
 * with the id to e, so all three forms share one lookup path and differ only in how the receiver
 * reaches that call.
 */
package kotlinx.android.synthetic.main.dialog_building_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the nullable type leaves absent views for the caller to handle.
 */
val Activity.houseInfoContent: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.houseInfoContent)
val Fragment.houseInfoContent: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.houseInfoContent)
val AndroidExtensionsBase.houseInfoContent: View?
    get() = e(this, R.id.houseInfoContent)

val Activity.ivBuildingCover: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBuildingCover)
val Fragment.ivBuildingCover: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBuildingCover)
val AndroidExtensionsBase.ivBuildingCover: ImageView?
    get() = e(this, R.id.ivBuildingCover)

val Activity.tvGoDetail: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoDetail)
val Fragment.tvGoDetail: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoDetail)
val AndroidExtensionsBase.tvGoDetail: BLTextView?
    get() = e(this, R.id.tvGoDetail)
