/*
 * Provides the submit-success layout's photo, toolbar, list link and reply text as properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each of the twelve getters resolves
 * through findViewByIdCached, passing the receiver both as the call target and as the first
 * argument. The Activity and Fragment variants reach that call by casting themselves to
 * AndroidExtensionsBase, so the caller's class must implement that type.
 */
package kotlinx.android.synthetic.main.activity_complaints_submits_successs

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.iv_photo: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_photo)

val Fragment.iv_photo: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_photo)

val AndroidExtensionsBase.iv_photo: ImageView
        get() = findViewByIdCached(this, R.id.iv_photo)

/**
 * The publicity package declares tool_bar on the same receivers. A file that imports both
 * packages' tool_bar gets an ambiguity error unless one import is aliased.
 */
val Activity.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

val Fragment.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
        get() = findViewByIdCached(this, R.id.tool_bar)

val Activity.tv_go_complaints_list: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_complaints_list)

val Fragment.tv_go_complaints_list: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_complaints_list)

val AndroidExtensionsBase.tv_go_complaints_list: TextView
        get() = findViewByIdCached(this, R.id.tv_go_complaints_list)

val Activity.tv_reply_content: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reply_content)

val Fragment.tv_reply_content: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reply_content)

val AndroidExtensionsBase.tv_reply_content: TextView
        get() = findViewByIdCached(this, R.id.tv_reply_content)
