/*
 * Gives each submit-proof widget three access paths: from an Activity, from a Fragment, or from
 * any AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, together with the id, to its e. The receiver must therefore
 * implement that interface.
 */
package kotlinx.android.synthetic.main.activity_submit_proof

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.divider : View? get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val Fragment.divider : View? get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val AndroidExtensionsBase.divider : View? get() = e(this, R.id.divider)

val Activity.gv_topic_photo : PhotoGridView? get() = (this as AndroidExtensionsBase).e(this, R.id.gv_topic_photo)

val Fragment.gv_topic_photo : PhotoGridView? get() = (this as AndroidExtensionsBase).e(this, R.id.gv_topic_photo)

val AndroidExtensionsBase.gv_topic_photo : PhotoGridView? get() = e(this, R.id.gv_topic_photo)

val Activity.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

val Fragment.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar : SimpleToolbar? get() = e(this, R.id.tool_bar)
