/*
 * Exposes the views of the community evaluation layout as properties on three receiver types per
 * id: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment versions cast the
 * receiver to AndroidExtensionsBase and pass it, with the id, to its e function, so every lookup
 * for a screen goes through that one function. The compiler picks which version applies from the
 * static type of the expression it is called on.
 */
package kotlinx.android.synthetic.main.activity_eval_community

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The
 * receiver is both the object whose e is called and that call's first argument.
 */
val Activity.et_content
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_content)

/**
 * This has the same precondition as the Activity version: a Fragment that does not implement
 * AndroidExtensionsBase makes this getter throw.
 */
val Fragment.et_content
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_content)

/**
 * The receiver already has the needed type, so the call to e has no cast and cannot fail on the
 * receiver's type.
 */
val AndroidExtensionsBase.et_content
    get() = e<EditText>(this, R.id.et_content)

val Activity.gv_photo
    get() = (this as AndroidExtensionsBase).e<PhotoGridView>(this, R.id.gv_photo)

val Fragment.gv_photo
    get() = (this as AndroidExtensionsBase).e<PhotoGridView>(this, R.id.gv_photo)

val AndroidExtensionsBase.gv_photo
    get() = e<PhotoGridView>(this, R.id.gv_photo)

val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar
    get() = e<SimpleToolbar>(this, R.id.tool_bar)

val Activity.tv_address
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_address)

val Fragment.tv_address
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_address)

val AndroidExtensionsBase.tv_address
    get() = e<BltTextView>(this, R.id.tv_address)

val Activity.tv_input_tips
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_input_tips)

val Fragment.tv_input_tips
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_input_tips)

val AndroidExtensionsBase.tv_input_tips
    get() = e<TextView>(this, R.id.tv_input_tips)

val Activity.tv_submit
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_submit)

val Fragment.tv_submit
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_submit)

val AndroidExtensionsBase.tv_submit
    get() = e<BltTextView>(this, R.id.tv_submit)

val Activity.tv_title
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

val Fragment.tv_title
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

val AndroidExtensionsBase.tv_title
    get() = e<TextView>(this, R.id.tv_title)

val Activity.tv_title_pic
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_title_pic)

val Fragment.tv_title_pic
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_title_pic)

val AndroidExtensionsBase.tv_title_pic
    get() = e<BltTextView>(this, R.id.tv_title_pic)
