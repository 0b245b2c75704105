/*
 * Exposes three views of the item_notice_message_card_message layout on Activity, Fragment and
 * AndroidExtensionsBase receivers, using ids from the core module's R class. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and pass it with the id to e. The
 * AndroidExtensionsBase getters call e on themselves. Nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.item_notice_message_card_message

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.btn_btn_add: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_btn_add)
  }

public val Fragment.btn_btn_add: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_btn_add)
  }

public val Activity.tv_message_content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_content)
  }

public val Fragment.tv_message_content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_content)
  }

/**
 * The declared type is MediumBoldTextView, so callers get that class's API without a cast, unlike
 * the two TextView properties.
 */
public val Activity.tv_message_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_title)
  }

public val Fragment.tv_message_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_message_title)
  }

/**
 * These forms skip the cast and suit code whose static receiver type is already
 * AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.btn_btn_add: TextView
  get() = e(this, R.id.btn_btn_add)

public val AndroidExtensionsBase.tv_message_content: TextView
  get() = e(this, R.id.tv_message_content)

public val AndroidExtensionsBase.tv_message_title: MediumBoldTextView
  get() = e(this, R.id.tv_message_title)
