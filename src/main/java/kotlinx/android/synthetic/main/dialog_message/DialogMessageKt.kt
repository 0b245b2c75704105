/*
 * Exposes the TextViews with ids tv_message and tv_submit as read-only properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each getter passes its receiver and an id from the
 * minemodule R class to e and casts the result to TextView, so no view is stored here between
 * reads.
 */
package kotlinx.android.synthetic.main.dialog_message

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.tv_message: TextView
    get() {
        // The Activity must also implement AndroidExtensionsBase, or this first cast throws
        // ClassCastException before e is reached.
        return ((this as AndroidExtensionsBase).e(this, R.id.tv_message) as TextView)
    }
public val Fragment.tv_message: TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tv_message) as TextView)
    }
public val Activity.tv_submit: TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tv_submit) as TextView)
    }
public val Fragment.tv_submit: TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tv_submit) as TextView)
    }
public val AndroidExtensionsBase.tv_message: TextView
    get() {
        return (e(this, R.id.tv_message) as TextView)
    }
public val AndroidExtensionsBase.tv_submit: TextView
    get() {
        return (e(this, R.id.tv_submit) as TextView)
    }
