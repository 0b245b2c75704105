/*
 * Exposes seven views, looked up by resource id, as typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each property comes in those three forms. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and call e with that base
 * and the id, which is what the third form does directly. The value from e is cast to the declared
 * type, so that type must match the class of the view under the id. Nothing is stored between
 * calls here, and every access calls e again.
 */
package kotlinx.android.synthetic.main.item_recommend_one_house_card_message

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.btn_look_house: MediumBoldTextView
  get() {
    // The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException
    // before any lookup happens. The same holds for every Activity and Fragment getter in this
    // file.
    val base = this as AndroidExtensionsBase
    // Passing base as both receiver and first argument matches the AndroidExtensionsBase getter
    // below, so both routes reach e with identical arguments.
    return base.e(base, R.id.btn_look_house) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Fragment.btn_look_house: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_look_house) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.btn_look_house: MediumBoldTextView
  get() = this.e(this, R.id.btn_look_house) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val Activity.iv_image: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_image) as android.widget.ImageView
  }

public val Fragment.iv_image: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_image) as android.widget.ImageView
  }

public val AndroidExtensionsBase.iv_image: ImageView
  get() = this.e(this, R.id.iv_image) as android.widget.ImageView

/**
 * Declared as a plain LinearLayout here, while the view package for
 * item_recommend_house_list_card_message types ll_content as BLLinearLayout. The imported package
 * decides which cast runs at the call site.
 */
public val Activity.ll_content: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content) as android.widget.LinearLayout
  }

public val Fragment.ll_content: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_content) as android.widget.LinearLayout
  }

public val AndroidExtensionsBase.ll_content: LinearLayout
  get() = this.e(this, R.id.ll_content) as android.widget.LinearLayout

public val Activity.tv_bottom_tips: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bottom_tips) as com.noober.background.view.BLTextView
  }

public val Fragment.tv_bottom_tips: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bottom_tips) as com.noober.background.view.BLTextView
  }

public val AndroidExtensionsBase.tv_bottom_tips: BLTextView
  get() = this.e(this, R.id.tv_bottom_tips) as com.noober.background.view.BLTextView

/**
 * tv_desc is a TextView here but a MediumBoldTextView in the
 * item_recommend_house_list_card_message_house package. Importing both sets into one file makes
 * the name ambiguous for the same receiver type.
 */
public val Activity.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as android.widget.TextView
  }

public val Fragment.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as android.widget.TextView
  }

public val AndroidExtensionsBase.tv_desc: TextView
  get() = this.e(this, R.id.tv_desc) as android.widget.TextView

public val Activity.tv_month_rent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_month_rent) as android.widget.TextView
  }

public val Fragment.tv_month_rent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_month_rent) as android.widget.TextView
  }

public val AndroidExtensionsBase.tv_month_rent: TextView
  get() = this.e(this, R.id.tv_month_rent) as android.widget.TextView

/**
 * A null result from e, or a view that is not a MediumBoldTextView, makes this cast throw.
 */
public val Activity.tv_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Fragment.tv_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.tv_title: MediumBoldTextView
  get() = this.e(this, R.id.tv_title) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
