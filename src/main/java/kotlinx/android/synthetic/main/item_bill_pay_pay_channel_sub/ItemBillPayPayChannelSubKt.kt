/*
 * Typed lookups for the child views of this layout by resource id, offered on Activity, androidx
 * Fragment and AndroidExtensionsBase receivers. Each Activity and Fragment getter casts its
 * receiver to AndroidExtensionsBase and hands that object and the id to its e member; the result
 * takes the declared view type. The getters at the end call e on an AndroidExtensionsBase
 * directly. No getter stores anything, so each read repeats the call. Sibling packages reuse some
 * of these property names, so the import a caller picks decides which definition and view type it
 * gets.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_sub

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * Two getters exist per id because Activity and Fragment share no supertype these getters extend.
 * Only the androidx Fragment imported above is covered, not android.app.Fragment.
 */
public val Activity.ivIcon: SimpleDraweeView
  get() {
    // If the Activity does not implement AndroidExtensionsBase, this cast throws
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivIcon)
  }

public val Fragment.ivIcon: SimpleDraweeView
  get() {
    // The same rule applies to a Fragment: one that does not implement AndroidExtensionsBase fails
    // at this cast.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivIcon)
  }

/**
 * Each pair repeats one body with only the id and the type changed. Adding a view to this layout
 * means adding both receivers here and an AndroidExtensionsBase getter at the end of the file.
 */
public val Activity.cl_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_container)
  }

public val Fragment.cl_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_container)
  }

public val Activity.tvChannelName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvChannelName)
  }

public val Fragment.tvChannelName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvChannelName)
  }

public val Activity.viewIndicator: TriangleView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewIndicator)
  }

public val Fragment.viewIndicator: TriangleView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewIndicator)
  }

/**
 * viewDivider is typed as plain View, so callers get only View methods from it without a further
 * cast.
 */
public val Activity.viewDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDivider)
  }

public val Fragment.viewDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDivider)
  }

/**
 * ivCheckedStatus is declared as IconFontView, the same class the normal item's View package uses
 * for iconServiceFee.
 */
public val Activity.ivCheckedStatus: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivCheckedStatus)
  }

public val Fragment.ivCheckedStatus: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivCheckedStatus)
  }

public val Activity.llReceivingInfo: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llReceivingInfo)
  }

public val Fragment.llReceivingInfo: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llReceivingInfo)
  }

/**
 * ivQrCode and ivIcon here are SimpleDraweeView, while ivIcon in the normal item's View package is
 * an ImageView; the receiver and the import decide which one a caller gets.
 */
public val Activity.ivQrCode: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivQrCode)
  }

public val Fragment.ivQrCode: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivQrCode)
  }

/**
 * tvPayTips also exists as a View extension in the normal item's package. Both can be imported at
 * once, because Kotlin resolves each name by its receiver type, View versus Activity or Fragment.
 */
public val Activity.tvPayTips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPayTips)
  }

public val Fragment.tvPayTips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPayTips)
  }

/**
 * tvLabelTop and tvLabels are declared BLTextView, unlike the other text getters in this file,
 * which are TextView.
 */
public val Activity.tvLabelTop: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLabelTop)
  }

public val Fragment.tvLabelTop: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLabelTop)
  }

public val Activity.tvLabels: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLabels)
  }

public val Fragment.tvLabels: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLabels)
  }

/**
 * Each property name here equals its R.id field name, snake_case included, so renaming one does
 * not change the id it looks up.
 */
public val Activity.default_bank_ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank_ll)
  }

public val Fragment.default_bank_ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank_ll)
  }

public val Activity.default_bank: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank)
  }

public val Fragment.default_bank: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank)
  }

public val Activity.default_bank_des: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank_des)
  }

public val Fragment.default_bank_des: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.default_bank_des)
  }

public val Activity.tvAmount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount)
  }

public val Fragment.tvAmount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount)
  }

public val Activity.tvTips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
  }

public val Fragment.tvTips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
  }

/**
 * Renaming textView2 alone still leaves R.id.textView2 as the id passed to e.
 */
public val Activity.textView2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.textView2)
  }

public val Fragment.textView2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.textView2)
  }

/**
 * These getters have no cast, so unlike the Activity and Fragment ones they cannot throw
 * ClassCastException; the result is whatever e returns for this object and id.
 */
public val AndroidExtensionsBase.ivIcon: SimpleDraweeView
  get() = e(this, R.id.ivIcon)

public val AndroidExtensionsBase.cl_container: ConstraintLayout
  get() = e(this, R.id.cl_container)

public val AndroidExtensionsBase.tvChannelName: TextView
  get() = e(this, R.id.tvChannelName)

public val AndroidExtensionsBase.viewIndicator: TriangleView
  get() = e(this, R.id.viewIndicator)

public val AndroidExtensionsBase.viewDivider: View
  get() = e(this, R.id.viewDivider)

public val AndroidExtensionsBase.ivCheckedStatus: IconFontView
  get() = e(this, R.id.ivCheckedStatus)

public val AndroidExtensionsBase.llReceivingInfo: LinearLayout
  get() = e(this, R.id.llReceivingInfo)

public val AndroidExtensionsBase.ivQrCode: SimpleDraweeView
  get() = e(this, R.id.ivQrCode)

public val AndroidExtensionsBase.tvPayTips: TextView
  get() = e(this, R.id.tvPayTips)

public val AndroidExtensionsBase.tvLabelTop: BLTextView
  get() = e(this, R.id.tvLabelTop)

public val AndroidExtensionsBase.tvLabels: BLTextView
  get() = e(this, R.id.tvLabels)

public val AndroidExtensionsBase.default_bank_ll: LinearLayout
  get() = e(this, R.id.default_bank_ll)

public val AndroidExtensionsBase.default_bank: TextView
  get() = e(this, R.id.default_bank)

public val AndroidExtensionsBase.default_bank_des: TextView
  get() = e(this, R.id.default_bank_des)

public val AndroidExtensionsBase.tvAmount: TextView
  get() = e(this, R.id.tvAmount)

public val AndroidExtensionsBase.tvTips: TextView
  get() = e(this, R.id.tvTips)

/**
 * This list of AndroidExtensionsBase getters must stay in step with the Activity and Fragment
 * pairs above, or a name usable on an Activity would be missing here.
 */
public val AndroidExtensionsBase.textView2: TextView
  get() = e(this, R.id.textView2)
