/*
 * Exposes the activity_delete_topic views as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase and make the same e call that the AndroidExtensionsBase getters make
 * directly, so all three receiver kinds resolve an id the same way. Each result is then cast to
 * its expected widget type.
 */
package kotlinx.android.synthetic.main.activity_delete_topic

import android.app.Activity
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the extension base's cached lookup.
public val Activity.commit: TextView
    get() {
        // Fails with ClassCastException when this Activity does not implement
        // AndroidExtensionsBase, and there is no fallback to findViewById.
        val base = this as AndroidExtensionsBase
        // The receiver is both the call target and the first argument. The cast fails if the
        // returned view is missing or of another type.
        return base.e(base, R.id.commit) as TextView
    }

public val Fragment.commit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.commit) as TextView
    }

public val Activity.reason_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.reason_et) as EditText
    }

public val Fragment.reason_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.reason_et) as EditText
    }

public val Activity.reason_list: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.reason_list) as ListView
    }

public val Fragment.reason_list: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.reason_list) as ListView
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val AndroidExtensionsBase.commit: TextView
    get() = e(this, R.id.commit) as TextView

public val AndroidExtensionsBase.reason_et: EditText
    get() = e(this, R.id.reason_et) as EditText

public val AndroidExtensionsBase.reason_list: ListView
    get() = e(this, R.id.reason_list) as ListView

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar
