/*
 * Provides typed access to the three views of the free recommend topic dialog layout, with ids
 * taken from the find-mate module's R. For each view, the Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and call findViewByIdCached. The AndroidExtensionsBase getter
 * makes the same call on itself.
 */
package kotlinx.android.synthetic.main.free_recommend_topic_dialog

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.dialog_content: LinearLayout
    get() {
        // A receiver that is not an AndroidExtensionsBase makes this cast throw
        // ClassCastException, for Fragments as for Activities.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_content)
    }

public val Fragment.dialog_content: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_content)
    }

public val Activity.dialog_settop_cancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_settop_cancel)
    }

public val Fragment.dialog_settop_cancel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_settop_cancel)
    }

/**
 * dialog_settop_ok and dialog_settop_cancel are both TextView, so only the id tells the two apart.
 */
public val Activity.dialog_settop_ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_settop_ok)
    }

public val Fragment.dialog_settop_ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_settop_ok)
    }

public val AndroidExtensionsBase.dialog_content: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.dialog_content)
    }

public val AndroidExtensionsBase.dialog_settop_cancel: TextView
    get() {
        return findViewByIdCached(this, R.id.dialog_settop_cancel)
    }

/**
 * Read on a base directly, this getter involves no cast.
 */
public val AndroidExtensionsBase.dialog_settop_ok: TextView
    get() {
        return findViewByIdCached(this, R.id.dialog_settop_ok)
    }
