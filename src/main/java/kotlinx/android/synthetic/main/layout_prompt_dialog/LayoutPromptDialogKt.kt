/*
 * Exposes the five ids of the core module's prompt dialog layout as nullable properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment versions cast
 * the receiver to AndroidExtensionsBase and then make the same e call that the third version
 * makes, so all three share one lookup path. The view subpackage repeats these names for View
 * receivers, so the import decides which set a call site uses.
 */
package kotlinx.android.synthetic.main.layout_prompt_dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tv_cancel: TextView?
    get() {
        // The receiver must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        // A null result passes through the nullable cast, but a non-null view of another type
        // throws ClassCastException.
        return base.e(base, R.id.tv_cancel) as TextView?
    }

public val Fragment.tv_cancel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel) as TextView?
    }

/**
 * The receiver is already an AndroidExtensionsBase, so no receiver cast is needed, and it is
 * passed to e as both the receiver and the first argument.
 */
public val AndroidExtensionsBase.tv_cancel: TextView?
    get() = e(this, R.id.tv_cancel) as TextView?

public val Activity.tv_message_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message_text) as TextView?
    }

public val Fragment.tv_message_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_message_text) as TextView?
    }

public val AndroidExtensionsBase.tv_message_text: TextView?
    get() = e(this, R.id.tv_message_text) as TextView?

public val Activity.tv_sure: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView?
    }

public val Fragment.tv_sure: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView?
    }

public val AndroidExtensionsBase.tv_sure: TextView?
    get() = e(this, R.id.tv_sure) as TextView?

public val Activity.tv_title_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_text) as TextView?
    }

public val Fragment.tv_title_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_text) as TextView?
    }

public val AndroidExtensionsBase.tv_title_text: TextView?
    get() = e(this, R.id.tv_title_text) as TextView?

public val Activity.vertical_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        // No result cast follows, because the declared type is plain View.
        return base.e(base, R.id.vertical_divider)
    }

public val Fragment.vertical_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vertical_divider)
    }

public val AndroidExtensionsBase.vertical_divider: View?
    get() = e(this, R.id.vertical_divider)
