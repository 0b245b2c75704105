/*
 * Typed accessors for six view ids, flComment through tvComment. Each is offered on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each getter passes the receiver and the id to
 * AndroidExtensionsBase.e on every read.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_house_list_comment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast, as with every Activity and Fragment getter here.
 */
val Activity.flComment
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flComment)

val Fragment.flComment
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flComment)

val Activity.flCommentContent
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flCommentContent)

val Fragment.flCommentContent
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flCommentContent)

/**
 * The generic argument fixes the property's static type, so the view at R.id.iconClose is expected
 * to be the core module's IconFontView.
 */
val Activity.iconClose
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.iconClose)

val Fragment.iconClose
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.iconClose)

val Activity.llComment
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llComment)

val Fragment.llComment
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llComment)

val Activity.rvComment
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rvComment)

val Fragment.rvComment
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rvComment)

/**
 * tvComment is typed as BLTextView rather than a plain TextView, so callers get that class's API
 * directly.
 */
val Activity.tvComment
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvComment)

val Fragment.tvComment
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvComment)

/**
 * The receiver here is already AndroidExtensionsBase, so no cast is needed and these getters
 * cannot fail on the receiver's type.
 */
val AndroidExtensionsBase.flComment
    get() = this.e<FrameLayout>(this, R.id.flComment)

val AndroidExtensionsBase.flCommentContent
    get() = this.e<FrameLayout>(this, R.id.flCommentContent)

val AndroidExtensionsBase.iconClose
    get() = this.e<IconFontView>(this, R.id.iconClose)

val AndroidExtensionsBase.llComment
    get() = this.e<LinearLayout>(this, R.id.llComment)

val AndroidExtensionsBase.rvComment
    get() = this.e<RecyclerView>(this, R.id.rvComment)

val AndroidExtensionsBase.tvComment
    get() = this.e<BLTextView>(this, R.id.tvComment)
