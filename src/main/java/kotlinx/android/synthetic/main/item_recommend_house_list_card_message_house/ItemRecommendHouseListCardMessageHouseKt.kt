/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to three views by
 * resource id. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase. They
 * then make the same e(base, id) call as the direct variant, so all three forms share one lookup
 * path. The result is then cast to the property's declared view type.
 */
package kotlinx.android.synthetic.main.item_recommend_house_list_card_message_house

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.iv_photo: ImageView
  get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase. The
    // Fragment getters below have the same requirement.
    val base = this as AndroidExtensionsBase
    // A null result, or a view of another class under R.id.iv_photo, makes this cast throw instead
    // of returning null.
    return base.e(base, R.id.iv_photo) as android.widget.ImageView
  }

public val Fragment.iv_photo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_photo) as android.widget.ImageView
  }

public val AndroidExtensionsBase.iv_photo: ImageView
  get() = this.e(this, R.id.iv_photo) as android.widget.ImageView

public val Activity.tv_desc: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Fragment.tv_desc: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.tv_desc: MediumBoldTextView
  get() = this.e(this, R.id.tv_desc) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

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
