/*
 * Exposes the tap-action item's two buttons, content text and divider on Activity, Fragment and
 * AndroidExtensionsBase receivers. The views are typed as BLTextView, MediumBoldTextView or plain
 * View, and the ids come from the core module's R class. The Activity and Fragment forms cast to
 * AndroidExtensionsBase before calling e.
 */
package kotlinx.android.synthetic.main.item_message_custom_tap_action

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val Activity.tvButton1
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvButton1)
val Activity.tvButton2
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvButton2)
val Activity.tvContent
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_content)
val Activity.vDivider
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.v_divider)
/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or this cast throws
 * ClassCastException on access.
 */
val Fragment.tvButton1
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvButton1)
val Fragment.tvButton2
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvButton2)
val Fragment.tvContent
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_content)
val Fragment.vDivider
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.v_divider)
/**
 * These properties need no cast and work on any AndroidExtensionsBase implementation.
 */
val AndroidExtensionsBase.tvButton1
    get() = e<BLTextView>(this, R.id.tvButton1)
val AndroidExtensionsBase.tvButton2
    get() = e<BLTextView>(this, R.id.tvButton2)
val AndroidExtensionsBase.tvContent
    get() = e<MediumBoldTextView>(this, R.id.tv_content)
val AndroidExtensionsBase.vDivider
    get() = e<View>(this, R.id.v_divider)
