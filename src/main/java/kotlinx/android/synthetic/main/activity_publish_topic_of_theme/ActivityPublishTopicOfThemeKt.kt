/*
 * Extension properties that fetch the theme topic-publishing layout's widgets through
 * AndroidExtensionsBase, with one set for Fragment receivers and one for AndroidExtensionsBase
 * receivers. The Fragment getters cast the receiver first and then pass it to e with the view id.
 */
package kotlinx.android.synthetic.main.activity_publish_topic_of_theme

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which resolves the view by id.
public val Fragment.divider
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.divider) }
/**
 * The Fragment getters cast e's result to a nullable type, so a missing view gives null. A
 * fragment that does not implement AndroidExtensionsBase throws ClassCastException before any
 * lookup.
 */
public val Fragment.et_topic_content
    get() = (this as AndroidExtensionsBase).let { base -> base.e<EditText>(base, R.id.et_topic_content) as EditText? }
public val Fragment.gv_topic_photo
    get() = (this as AndroidExtensionsBase).let { base -> base.e<PhotoGridView>(base, R.id.gv_topic_photo) as PhotoGridView? }
public val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.tool_bar) as SimpleToolbar? }
public val Fragment.tv_content_size
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_content_size) as TextView? }
/**
 * divider returns e's result with no cast, while the other getters below cast to non-null types.
 * If e yields null for those, the read throws instead of returning null.
 */
public val AndroidExtensionsBase.divider
    get() = e<View>(this, R.id.divider)
public val AndroidExtensionsBase.et_topic_content
    get() = e<EditText>(this, R.id.et_topic_content) as EditText
public val AndroidExtensionsBase.gv_topic_photo
    get() = e<PhotoGridView>(this, R.id.gv_topic_photo) as PhotoGridView
public val AndroidExtensionsBase.tool_bar
    get() = e<SimpleToolbar>(this, R.id.tool_bar) as SimpleToolbar
public val AndroidExtensionsBase.tv_content_size
    get() = e<TextView>(this, R.id.tv_content_size) as TextView
