/*
 * Exposes this item layout's label view to Activity, Fragment and AndroidExtensionsBase receivers,
 * with the id taken from the findmate module's R.
 */
package kotlinx.android.synthetic.main.public_topic_title_label_item

import android.app.Activity
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.cb_label: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_label) as CheckedTextView
    }

public val Fragment.cb_label: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_label) as CheckedTextView
    }

/**
 * Despite the cb_ prefix, the result is cast to CheckedTextView, so the layout element must be
 * that class or a subclass of it.
 */
public val AndroidExtensionsBase.cb_label: CheckedTextView
    get() = e(this, R.id.cb_label) as CheckedTextView
