/*
 * Exposes each view of the header_on_site_house_viewing_detail layout as a read-only extension
 * property keyed by its R.id. Each id is declared three times, with an Activity, a Fragment and an
 * AndroidExtensionsBase receiver. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and then make the same call as the third form, e(this, R.id.x). Every
 * getter runs again on each access and no state is held in this file. The ids come from the house
 * module's R class, so removing an id there breaks compilation of its three properties.
 */
package kotlinx.android.synthetic.main.header_on_site_house_viewing_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.coremodule.widget.LabelsRow
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must also be an AndroidExtensionsBase; for an Activity that is not, the as cast
 * throws ClassCastException on access instead of yielding null.
 */
public val  Activity.tv_date: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date)

/**
 * The Fragment form passes the Fragment itself to e, not its host Activity, and fails the same
 * cast in the same way when the Fragment is not an AndroidExtensionsBase.
 */
public val  Fragment.tv_date: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date)

/**
 * Both receiver forms of one name use the same R.id constant, so tv_desc on an Activity and on a
 * Fragment differ only in the receiver handed to e.
 */
public val  Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_desc)

public val  Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_desc)

/**
 * Typed as MediumBoldTextView rather than TextView, so callers reach that subclass's members
 * without a cast of their own.
 */
public val  Activity.tv_house_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_title)

public val  Fragment.tv_house_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_title)

/**
 * The only property typed AppCompatTextView; its Fragment and AndroidExtensionsBase forms keep the
 * same type.
 */
public val  Activity.tv_location: AppCompatTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_location)

public val  Fragment.tv_location: AppCompatTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_location)

public val  Activity.tv_month_rent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_month_rent)

public val  Fragment.tv_month_rent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_month_rent)

public val  Activity.tv_qr_code_text: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_qr_code_text)

public val  Fragment.tv_qr_code_text: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_qr_code_text)

public val  Activity.tv_select_all: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_select_all)

public val  Fragment.tv_select_all: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_select_all)

public val  Activity.tv_tips1: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips1)

public val  Fragment.tv_tips1: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips1)

/**
 * Declaration order has no effect, since each property stands alone; tv_tips2 and cl_houses_header
 * interleave their Activity and Fragment forms here.
 */
public val  Activity.tv_tips2: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips2)

public val  Activity.cl_houses_header: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_houses_header)

public val  Fragment.tv_tips2: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips2)

public val  Fragment.cl_houses_header: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_houses_header)

public val  Activity.iv_main_photo: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_main_photo)

public val  Fragment.iv_main_photo: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_main_photo)

/**
 * The image and its caption, tv_qr_code_text, are separate ids and are fetched by separate calls.
 */
public val  Activity.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_qr_code)

public val  Fragment.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_qr_code)

public val  Activity.ll_add_wechat: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_add_wechat)

public val  Fragment.ll_add_wechat: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_add_wechat)

/**
 * Despite the ll prefix this is typed BLConstraintLayout; callers receive the declared type,
 * whatever the name suggests.
 */
public val  Activity.ll_house_card: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_card)

public val  Fragment.ll_house_card: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_card)

/**
 * Typed LabelsRow, so callers work with that widget's own API instead of a generic layout.
 */
public val  Activity.ll_house_labels: LabelsRow
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_labels)

public val  Fragment.ll_house_labels: LabelsRow
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_labels)

public val  Activity.tv_add_wechat_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_wechat_title)

public val  Fragment.tv_add_wechat_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_wechat_title)

public val  Activity.tv_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address)

public val  Fragment.tv_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address)

public val  Activity.tv_copy_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_copy_address)

public val  Fragment.tv_copy_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_copy_address)

/**
 * These forms call e on the receiver directly with no cast, so they cannot fail a cast; they serve
 * any AndroidExtensionsBase receiver, Activity, Fragment or neither.
 */
public val  AndroidExtensionsBase.tv_copy_address: TextView
    get() = e(this, R.id.tv_copy_address)

public val  AndroidExtensionsBase.tv_date: IconTextView
    get() = e(this, R.id.tv_date)

public val  AndroidExtensionsBase.tv_desc: TextView
    get() = e(this, R.id.tv_desc)

public val  AndroidExtensionsBase.tv_house_title: MediumBoldTextView
    get() = e(this, R.id.tv_house_title)

public val  AndroidExtensionsBase.tv_location: AppCompatTextView
    get() = e(this, R.id.tv_location)

public val  AndroidExtensionsBase.tv_month_rent: MediumBoldTextView
    get() = e(this, R.id.tv_month_rent)

public val  AndroidExtensionsBase.tv_qr_code_text: TextView
    get() = e(this, R.id.tv_qr_code_text)

public val  AndroidExtensionsBase.tv_select_all: TextView
    get() = e(this, R.id.tv_select_all)

public val  AndroidExtensionsBase.tv_tips1: MediumBoldTextView
    get() = e(this, R.id.tv_tips1)

public val  AndroidExtensionsBase.tv_tips2: MediumBoldTextView
    get() = e(this, R.id.tv_tips2)

/**
 * The same id and type as the Activity and Fragment cl_houses_header, so all three forms return
 * the view declared as BLConstraintLayout.
 */
public val  AndroidExtensionsBase.cl_houses_header: BLConstraintLayout
    get() = e(this, R.id.cl_houses_header)

public val  AndroidExtensionsBase.iv_main_photo: ImageView
    get() = e(this, R.id.iv_main_photo)

public val  AndroidExtensionsBase.iv_qr_code: ImageView
    get() = e(this, R.id.iv_qr_code)

public val  AndroidExtensionsBase.ll_add_wechat: LinearLayout
    get() = e(this, R.id.ll_add_wechat)

public val  AndroidExtensionsBase.ll_house_card: BLConstraintLayout
    get() = e(this, R.id.ll_house_card)

public val  AndroidExtensionsBase.ll_house_labels: LabelsRow
    get() = e(this, R.id.ll_house_labels)

public val  AndroidExtensionsBase.tv_add_wechat_title: MediumBoldTextView
    get() = e(this, R.id.tv_add_wechat_title)

/**
 * Last of the AndroidExtensionsBase forms; each id above has one here, so a new layout id needs
 * all three receiver forms added to stay consistent.
 */
public val  AndroidExtensionsBase.tv_address: TextView
    get() = e(this, R.id.tv_address)
