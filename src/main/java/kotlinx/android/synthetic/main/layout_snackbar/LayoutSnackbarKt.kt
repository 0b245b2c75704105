/*
 * Accessors for the snackbar layout's text and action views, in AndroidExtensionsBase, Fragment
 * and Activity forms. The Fragment and Activity getters cast themselves to AndroidExtensionsBase
 * and make the same call to e as the direct form.
 */
package kotlinx.android.synthetic.main.layout_snackbar

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.snackbarText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.snackbar_text) as TextView
    }

public val Fragment.snackbarText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.snackbar_text) as TextView
    }

public val AndroidExtensionsBase.snackbarText: TextView
    get() = e(this, R.id.snackbar_text) as TextView

/**
 * The action view is cast to BLTextView, so the layout must declare that class or a subclass for
 * this id.
 */
public val AndroidExtensionsBase.snackbarAction: BLTextView
    get() = e(this, R.id.snackbar_action) as BLTextView

public val Fragment.snackbarAction: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.snackbar_action) as BLTextView
    }

public val Activity.snackbarAction: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.snackbar_action) as BLTextView
    }
