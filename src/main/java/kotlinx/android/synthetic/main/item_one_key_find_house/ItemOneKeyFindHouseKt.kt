/*
 * Exposes the three views of the one-key find-house item as nullable properties on Activity,
 * Fragment and AndroidExtensionsBase receivers, with ids from the core module's R. The Activity
 * and Fragment forms cast the receiver to AndroidExtensionsBase and then take the same path as the
 * third form: they pass the receiver and the id to its e method and cast the result to the
 * declared widget type.
 */
package kotlinx.android.synthetic.main.item_one_key_find_house

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * An Activity that does not implement AndroidExtensionsBase makes this getter throw
 * ClassCastException. A null result passes through the nullable cast unchanged, but a non-null
 * view of another type fails the cast.
 */
internal val Activity.ll_find_house: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_find_house) as LinearLayout?

internal val Fragment.ll_find_house: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_find_house) as LinearLayout?

internal val AndroidExtensionsBase.ll_find_house: LinearLayout?
    get() = (this.e(this, R.id.ll_find_house) as LinearLayout?)

internal val Activity.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

internal val Fragment.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

internal val AndroidExtensionsBase.tv_content: TextView?
    get() = (this.e(this, R.id.tv_content) as TextView?)

internal val Activity.tv_find_house: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house) as BltTextView?

internal val Fragment.tv_find_house: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house) as BltTextView?

internal val AndroidExtensionsBase.tv_find_house: BltTextView?
    get() = (this.e(this, R.id.tv_find_house) as BltTextView?)
